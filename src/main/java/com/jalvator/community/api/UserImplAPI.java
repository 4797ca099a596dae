/*
 * Builds RxJava request chains for account and profile work: registration, login by account, phone
 * or token, SMS codes, profile edits, passwords, real-name checks, follows and follow lists. Each
 * method gets the shared Retrofit from RetrofitUtils, creates a UserApi proxy and composes one
 * transformer, so no request is sent until the returned Observable is subscribed. Only info adds a
 * step of its own, merging fields from a User the caller already holds. The methods keep no state
 * between calls and need no order among themselves.
 */
package com.jalvator.community.api;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalvator.community.entity.Auth;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.ResetPasswordCode;
import com.jalvator.community.entity.User;
import com.jalvator.community.k.http.RetrofitUtils;
import com.jalvator.community.utils.transformer.FullResponseTransformer;
import com.jalvator.community.network.transform.DataExtractTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Static wrappers over UserApi. Calls whose result is a payload unwrap it with
 * DataExtractTransformer; calls that only report status keep the whole BaseResponse through
 * FullResponseTransformer.
 */
public class UserImplAPI {

    /**
     * Phone sign-up. All five strings are passed to registerByPhone by position, so their order
     * here must match that method's parameters.
     */
    public static Observable<User> phoneRegister(@NonNull String phone,
                                                 @NonNull String username,
                                                 @NonNull String area,
                                                 @NonNull String code,
                                                 @NonNull String pwd) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse<User>> observable = userAPI.registerByPhone(phone, username, area, code, pwd);

        return observable.compose(new DataExtractTransformer<>());
    }

    /**
     * Password login; emits the User payload from the response.
     */
    public static Observable<User> accountLogin(@NonNull String username,
                                                @NonNull String pwd) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse<User>> observable = userAPI.loginByAccount(username, pwd);

        return observable.compose(new DataExtractTransformer<>());
    }

    /**
     * Login with an SMS code; area is sent together with the phone number.
     */
    public static Observable<User> phoneLogin(@NonNull String phone,
                                        @NonNull String area,
                                        @NonNull String code) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse<User>> observable = userAPI.loginByPhone(phone, area, code);

        return observable.compose(new DataExtractTransformer<>());
    }

    /**
     * Requests an SMS code. type is forwarded unchanged to sendSmsCode, and only the status comes
     * back.
     */
    public static Observable<BaseResponse> getCode(@NonNull String phone,
                                             @NonNull String area,
                                             int type) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse> observable = userAPI.sendSmsCode(phone, area, type);

        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * Signs in again with a stored token and emits the User from the response.
     */
    public static Observable<User> autoLogin(@NonNull String token) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse<User>> observable = userAPI.autoLogin(token);

        return observable.compose(new DataExtractTransformer<>());
    }

    /**
     * Every field is nullable and forwarded as it is. Whether a null field is left out of the
     * request depends on how setUserInfo declares its parameters.
     */
    public static Observable<User> updateInfo(@Nullable String nickname,@Nullable String birthday,@Nullable String head,@Nullable String location,@Nullable String introduction,@Nullable String user_label) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse<User>> observable = userAPI.setUserInfo(nickname, birthday, head, location, introduction, user_label);

        return observable.compose(new DataExtractTransformer<>());
    }

    /**
     * Status-only call; the full BaseResponse is kept.
     */
    public static Observable<BaseResponse> logout() {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse> observable = userAPI.logout();

        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * Binds a phone number with its SMS code; only the status comes back.
     */
    public static Observable<BaseResponse> bindPhone(@NonNull String phone, @NonNull String code) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse> observable = userAPI.bindPhone(phone, code);

        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * Loads a profile: with an openid it asks getUserInfoById for that user, and with null it asks
     * getUserInfo. If oldUser is given, login_token, phone_certificated and use_type are copied
     * from it onto the new User, so the result keeps the caller's values for those fields rather
     * than the response's. With a null oldUser, the response User is returned untouched.
     */
    public static Observable<User> info(@Nullable String openid, User oldUser) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse<User>> observable;

        if(openid != null){
            observable = userAPI.getUserInfoById(openid);
        } else {
            observable = userAPI.getUserInfo();
        }

        return observable.compose(new DataExtractTransformer<>())
                .map(new Function<User, User>() {
                    @Override
                    public User apply(User newUser) throws Exception {
                        if(oldUser != null){
                            newUser.login_token = oldUser.login_token;
                            newUser.phone_certificated = oldUser.phone_certificated;
                            newUser.use_type = oldUser.use_type;
                        }
                        return newUser;
                    }
                });
    }

    /**
     * Emits the Auth payload from getRealInfo.
     */
    public static Observable<Auth> authInfo() {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse<Auth>> observable = userAPI.getRealInfo();

        return observable.compose(new DataExtractTransformer<>());
    }

    /**
     * Sends name and idCard to validateRealName and emits the resulting Auth.
     */
    public static Observable<Auth> auth(@NonNull String name, @NonNull String idCard) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse<Auth>> observable = userAPI.validateRealName(name, idCard);

        return observable.compose(new DataExtractTransformer<>());
    }

    /**
     * The new password fills both the second and third arguments of setPassword.
     */
    public static Observable<BaseResponse> setPassword(@NonNull String oldPassword, @NonNull String password) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse> observable = userAPI.setPassword(oldPassword, password, password);

        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * Verifies an SMS code for phone and area and emits the ResetPasswordCode payload.
     */
    public static Observable<ResetPasswordCode> checkCode(@NonNull String phone, @NonNull String area, @NonNull String code) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse<ResetPasswordCode>> observable = userAPI.getResetPasswordCode(phone, area, code);

        return observable.compose(new DataExtractTransformer<>());
    }

    /**
     * Sends the same setPassword request as setPassword above, with pwd in both trailing
     * arguments.
     */
    public static Observable<BaseResponse> changePassword(@NonNull String oldPwd, @NonNull String pwd) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse> observable = userAPI.setPassword(oldPwd, pwd, pwd);

        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * Resets a password by phone. password is sent twice, and sign goes last to editPhonePassword.
     */
    public static Observable<BaseResponse> resetPassword(@NonNull String phone, @NonNull String password, @NonNull String sign) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse> observable = userAPI.editPhonePassword(phone, password, password, sign);

        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * Follows openId through focusUser with the action "add"; unAttend sends "del".
     */
    public static Observable<BaseResponse> attend(String openId){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        Observable<BaseResponse> observable = retrofit.create(UserApi.class)
                .focusUser("add", openId);

        return observable.compose(new FullResponseTransformer<>());
    }

    public static Observable<BaseResponse> unAttend(String openId){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        Observable<BaseResponse> observable = retrofit.create(UserApi.class)
                .focusUser("del", openId);

        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * openId may be null and is forwarded as it is; create_time goes with it unchanged.
     */
    public static Observable<List<User>> fansList(@Nullable String openId, long create_time) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse<List<User>>> observable = userAPI.getFansList(openId, create_time);

        return observable.compose(new DataExtractTransformer<>());
    }

    /**
     * Same shape as fansList, but reads getFocusList.
     */
    public static Observable<List<User>> attentionList(@Nullable String openId, long create_time) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        UserApi userAPI = retrofit.create(UserApi.class);
        Observable<BaseResponse<List<User>>> observable = userAPI.getFocusList(openId, create_time);

        return observable.compose(new DataExtractTransformer<>());
    }
}
