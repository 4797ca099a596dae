/*
 * Static wrappers that turn UserApi calls into Observables of entities or bare BaseResponse
 * envelopes. Each obtains a UserApi through RetrofitUtils.getRetrofit().create, calls one endpoint
 * and composes DataExtractTransformer when a User, Auth, ResetPasswordCode or user list is
 * expected, or BaseResponseTransformer for status-only actions. A few methods fill in values the
 * caller does not pass: the repeated password, the follow act string, or session fields copied
 * onto a fetched profile by UserSessionMerger.
 */
package com.jalvator.community.api;

import com.jalvator.community.entity.Auth;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.ResetPasswordCode;
import com.jalvator.community.entity.User;

import com.jalvator.community.k.http.RetrofitUtils;
import com.jalvator.community.network.transform.BaseResponseTransformer;
import com.jalvator.community.network.transform.DataExtractTransformer;

import io.reactivex.Observable;

import java.util.List;

public class UserRepository {

    public static Observable<User> registerByPhone(String mobile,
                                                   String username,
                                                   String countryCode,
                                                   String smsCode,
                                                   String password) {
        return RetrofitUtils.getRetrofit()
                .create(UserApi.class)
                .registerByPhone(mobile, username, countryCode, smsCode, password)
                .compose(new DataExtractTransformer<>());
    }

    public static Observable<User> loginByPhone(String mobile, String countryCode, String smsCode) {
        return RetrofitUtils.getRetrofit()
                .create(UserApi.class)
                .loginByPhone(mobile, countryCode, smsCode)
                .compose(new DataExtractTransformer<>());
    }

    public static Observable<BaseResponse> bindPhone(String mobile, String smsCode) {
        return RetrofitUtils.getRetrofit()
                .create(UserApi.class)
                .bindPhone(mobile, smsCode)
                .compose(new BaseResponseTransformer());
    }

    /**
     * The new password is sent twice, as upass and reupass, so the two fields always carry the
     * same value.
     */
    public static Observable<BaseResponse> setPassword(String oldPassword, String password) {
        return RetrofitUtils.getRetrofit()
                .create(UserApi.class)
                .setPassword(oldPassword, password, password)
                .compose(new BaseResponseTransformer());
    }

    public static Observable<User> loginByAccount(String username, String password) {
        return RetrofitUtils.getRetrofit()
                .create(UserApi.class)
                .loginByAccount(username, password)
                .compose(new DataExtractTransformer<>());
    }

    public static Observable<User> autoLogin(String userToken) {
        return RetrofitUtils.getRetrofit()
                .create(UserApi.class)
                .autoLogin(userToken)
                .compose(new DataExtractTransformer<>());
    }

    /**
     * Same duplication as setPassword: password fills both upass and reupass, and smsCode is sent
     * as code.
     */
    public static Observable<BaseResponse> editPhonePassword(String phone, String password, String smsCode) {
        return RetrofitUtils.getRetrofit()
                .create(UserApi.class)
                .editPhonePassword(phone, password, password, smsCode)
                .compose(new BaseResponseTransformer());
    }

    /**
     * countryCode is sent as code_area and action as the type field.
     */
    public static Observable<BaseResponse> sendSmsCode(String mobile, String countryCode, int action) {
        return RetrofitUtils.getRetrofit()
                .create(UserApi.class)
                .sendSmsCode(mobile, countryCode, action)
                .compose(new BaseResponseTransformer());
    }

    public static Observable<BaseResponse> logout() {
        return RetrofitUtils.getRetrofit()
                .create(UserApi.class)
                .logout()
                .compose(new BaseResponseTransformer());
    }

    /**
     * Unfollow and follow share one endpoint; "del" here versus "add" in focusUser is the only
     * difference.
     */
    public static Observable<BaseResponse> unfocusUser(String openid) {
        return RetrofitUtils.getRetrofit().create(UserApi.class)
                .focusUser("del", openid)
                .compose(new BaseResponseTransformer());
    }

    public static Observable<User> setUserInfo(String nickname, String birthday, String headimgurl,
                                               String location, String introduction, String userLabel) {
        return RetrofitUtils.getRetrofit()
                .create(UserApi.class)
                .setUserInfo(nickname, birthday, headimgurl, location, introduction, userLabel)
                .compose(new DataExtractTransformer<>());
    }

    public static Observable<Auth> validateRealName(String realname, String idCard) {
        return RetrofitUtils.getRetrofit()
                .create(UserApi.class)
                .validateRealName(realname, idCard)
                .compose(new DataExtractTransformer<>());
    }

    /**
     * A null openid selects getUserInfo, any other value getUserInfoById; then UserSessionMerger
     * copies login_token, phone_certificated and use_type from sessionUser onto the fetched user.
     * Example: openid null with session user s emits getUserInfo()'s user carrying s.login_token;
     * a null sessionUser leaves the fetched user untouched.
     */
    public static Observable<User> fetchUserInfo(String openid, User sessionUser) {
        final UserApi userApi = RetrofitUtils.getRetrofit()
                .create(UserApi.class);

        final Observable<BaseResponse<User>> response = (openid != null)
                ? userApi.getUserInfoById(openid)
                : userApi.getUserInfo();

        // The merge runs on each user emitted after extraction, so callers receive the profile
        // with session fields already set.
        return response.compose(new DataExtractTransformer<>()).map(new UserSessionMerger(sessionUser));
    }

    /**
     * Followers of openid; score is forwarded unchanged as a query value.
     */
    public static Observable<List<User>> getFansList(String openid, long score) {
        return RetrofitUtils.getRetrofit()
                .create(UserApi.class)
                .getFansList(openid, score)
                .compose(new DataExtractTransformer<>());
    }

    public static Observable<Auth> getRealInfo() {
        return RetrofitUtils.getRetrofit()
                .create(UserApi.class)
                .getRealInfo()
                .compose(new DataExtractTransformer<>());
    }

    /**
     * countryCode and smsCode are sent as code_area and code alongside phone.
     */
    public static Observable<ResetPasswordCode> getResetPasswordCode(String phone,
                                                                     String countryCode,
                                                                     String smsCode) {
        return RetrofitUtils.getRetrofit()
                .create(UserApi.class)
                .getResetPasswordCode(phone, countryCode, smsCode)
                .compose(new DataExtractTransformer<>());
    }

    /**
     * Sends act "add" to the shared follow endpoint; unfocusUser sends "del" to the same one.
     */
    public static Observable<BaseResponse> focusUser(String openid) {
        return RetrofitUtils.getRetrofit().create(UserApi.class).focusUser("add", openid).compose(new BaseResponseTransformer());
    }

    public static Observable<List<User>> getFocusList(String openid, long score) {
        return RetrofitUtils.getRetrofit().create(UserApi.class).getFocusList(openid, score).compose(new DataExtractTransformer<>());
    }

}
