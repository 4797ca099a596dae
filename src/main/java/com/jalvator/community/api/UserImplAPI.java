package com.jalvator.community.api;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalvator.community.entity.Auth;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.ResetPasswordCode;
import com.jalvator.community.entity.User;
import com.jalvator.community.utils.RetrofitUtils;
import com.jalvator.community.utils.transformer.FullResponseTransformer;
import com.jalvator.community.utils.transformer.ResponseTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Static wrappers over UserAPI. Calls whose result is a payload unwrap it with
 * ResponseTransformer; calls that only report status keep the whole BaseResponse through
 * FullResponseTransformer.
 */
public class UserImplAPI {

    public static Observable<User> phoneRegister(@NonNull String phone,
                                                 @NonNull String username,
                                                 @NonNull String area,
                                                 @NonNull String code,
                                                 @NonNull String pwd) {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse<User>> observable = userAPI.phoneRegister(phone, username, area, code, pwd);

        return observable.compose(new ResponseTransformer<>());
    }

    public static Observable<User> accountLogin(@NonNull String username,
                                                @NonNull String pwd) {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse<User>> observable = userAPI.accountLogin(username, pwd);

        return observable.compose(new ResponseTransformer<>());
    }

    public static Observable<User> phoneLogin(@NonNull String phone,
                                        @NonNull String area,
                                        @NonNull String code) {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse<User>> observable = userAPI.phoneLogin(phone, area, code);

        return observable.compose(new ResponseTransformer<>());
    }

    public static Observable<BaseResponse> getCode(@NonNull String phone,
                                             @NonNull String area,
                                             int type) {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse> observable = userAPI.getCode(phone, area, type);

        return observable.compose(new FullResponseTransformer<>());
    }

    public static Observable<User> autoLogin(@NonNull String token) {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse<User>> observable = userAPI.autoLogin(token);

        return observable.compose(new ResponseTransformer<>());
    }

    /**
     * Every field may be null, and null fields are left out of the form.
     */
    public static Observable<User> updateInfo(@Nullable String nickname,@Nullable String birthday,@Nullable String head,@Nullable String location,@Nullable String introduction,@Nullable String user_label) {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse<User>> observable = userAPI.updateInfo(nickname, birthday, head, location, introduction, user_label);

        return observable.compose(new ResponseTransformer<>());
    }

    public static Observable<BaseResponse> logout() {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse> observable = userAPI.logout();

        return observable.compose(new FullResponseTransformer<>());
    }

    public static Observable<BaseResponse> bindPhone(@NonNull String phone, @NonNull String code) {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse> observable = userAPI.bindPhone(phone, code);

        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * A null openid picks the current-user endpoint; any other value asks for that user.
     */
    public static Observable<User> info(@Nullable String openid, User oldUser) {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse<User>> observable;

        if(openid != null){
            observable = userAPI.info(openid);
        } else {
            observable = userAPI.info();
        }

        // When oldUser is given, its login_token, phone_certificated and use_type are copied onto
        // the fresh profile, so refreshing a profile does not wipe those three fields; everything
        // else comes from the server.
        return observable.compose(new ResponseTransformer<>())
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

    public static Observable<Auth> authInfo() {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse<Auth>> observable = userAPI.authInfo();

        return observable.compose(new ResponseTransformer<>());
    }

    public static Observable<Auth> auth(@NonNull String name, @NonNull String idCard) {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse<Auth>> observable = userAPI.auth(name, idCard);

        return observable.compose(new ResponseTransformer<>());
    }

    /**
     * The server expects a confirmation field, so the single password is sent as both upass and
     * reupass.
     */
    public static Observable<BaseResponse> setPassword(@NonNull String phone, @NonNull String password) {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse> observable = userAPI.setPassword(phone, password, password);

        return observable.compose(new FullResponseTransformer<>());
    }

    public static Observable<ResetPasswordCode> checkCode(@NonNull String phone, @NonNull String area, @NonNull String code) {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse<ResetPasswordCode>> observable = userAPI.checkCode(phone, area, code);

        return observable.compose(new ResponseTransformer<>());
    }

    /**
     * Same duplication as setPassword; only the old password is checked apart from the new one.
     */
    public static Observable<BaseResponse> changePassword(@NonNull String oldPwd, @NonNull String pwd) {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse> observable = userAPI.changePassword(oldPwd, pwd, pwd);

        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * sign must come from a successful checkCode; the new password fills both password fields.
     */
    public static Observable<BaseResponse> resetPassword(@NonNull String phone, @NonNull String password, @NonNull String sign) {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse> observable = userAPI.resetPassword(phone, password, password, sign);

        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * attend and unAttend call the same focus endpoint with "add" or "del".
     */
    public static Observable<BaseResponse> attend(String openId){

        Retrofit retrofit = RetrofitUtils.getInstance();
        Observable<BaseResponse> observable = retrofit.create(UserAPI.class)
                .attend("add", openId);

        return observable.compose(new FullResponseTransformer<>());
    }

    public static Observable<BaseResponse> unAttend(String openId){

        Retrofit retrofit = RetrofitUtils.getInstance();
        Observable<BaseResponse> observable = retrofit.create(UserAPI.class)
                .attend("del", openId);

        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * openId is forwarded as is; Retrofit leaves a null query parameter out of the request.
     */
    public static Observable<List<User>> fansList(@Nullable String openId, long create_time) {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse<List<User>>> observable = userAPI.fansList(openId, create_time);

        return observable.compose(new ResponseTransformer<>());
    }

    public static Observable<List<User>> attentionList(@Nullable String openId, long create_time) {

        Retrofit retrofit = RetrofitUtils.getInstance();
        UserAPI userAPI = retrofit.create(UserAPI.class);
        Observable<BaseResponse<List<User>>> observable = userAPI.attentionList(openId, create_time);

        return observable.compose(new ResponseTransformer<>());
    }
}
