package com.jalvator.community.api;

import com.jalvator.community.entity.Auth;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.ResetPasswordCode;
import com.jalvator.community.entity.User;

import com.jalvator.community.k.http.RetrofitUtils;
import com.jalvator.community.network.transform.BaseResponseTransformer;
import com.jalvator.community.network.transform.DataExtractTransformer;

import d.a.l;

import java.util.List;

/**
 * Static wrappers over UserApi that unwrap responses or return the bare status.
 */
public class UserRepository {

    public static l<User> registerByPhone(String mobile,
                                          String username,
                                          String countryCode,
                                          String smsCode,
                                          String password) {
        return RetrofitUtils.getRetrofit()
                .a(UserApi.class)
                .registerByPhone(mobile, username, countryCode, smsCode, password)
                .a(new DataExtractTransformer<>());
    }

    public static l<User> loginByPhone(String mobile, String countryCode, String smsCode) {
        return RetrofitUtils.getRetrofit()
                .a(UserApi.class)
                .loginByPhone(mobile, countryCode, smsCode)
                .a(new DataExtractTransformer<>());
    }

    public static l<BaseResponse> bindPhone(String mobile, String smsCode) {
        return RetrofitUtils.getRetrofit()
                .a(UserApi.class)
                .bindPhone(mobile, smsCode)
                .a(new BaseResponseTransformer());
    }

    /**
     * Sends the new password as both upass and reupass to satisfy the confirm field.
     */
    public static l<BaseResponse> setPassword(String oldPassword, String password) {
        return RetrofitUtils.getRetrofit()
                .a(UserApi.class)
                .setPassword(oldPassword, password, password)
                .a(new BaseResponseTransformer());
    }

    public static l<User> loginByAccount(String username, String password) {
        return RetrofitUtils.getRetrofit()
                .a(UserApi.class)
                .loginByAccount(username, password)
                .a(new DataExtractTransformer<>());
    }

    public static l<User> autoLogin(String userToken) {
        return RetrofitUtils.getRetrofit()
                .a(UserApi.class)
                .autoLogin(userToken)
                .a(new DataExtractTransformer<>());
    }

    /**
     * Password is duplicated into reupass, which the server expects to match.
     */
    public static l<BaseResponse> editPhonePassword(String phone, String password, String smsCode) {
        return RetrofitUtils.getRetrofit()
                .a(UserApi.class)
                .editPhonePassword(phone, password, password, smsCode)
                .a(new BaseResponseTransformer());
    }

    public static l<BaseResponse> sendSmsCode(String mobile, String countryCode, int action) {
        return RetrofitUtils.getRetrofit()
                .a(UserApi.class)
                .sendSmsCode(mobile, countryCode, action)
                .a(new BaseResponseTransformer());
    }

    public static l<BaseResponse> logout() {
        return RetrofitUtils.getRetrofit()
                .a(UserApi.class)
                .logout()
                .a(new BaseResponseTransformer());
    }

    /**
     * Shares the focus endpoint with focusUser, using "del".
     */
    public static l<BaseResponse> unfocusUser(String openid) {
        return RetrofitUtils.getRetrofit().a(UserApi.class)
                .focusUser("del", openid)
                .a(new BaseResponseTransformer());
    }

    public static l<User> setUserInfo(String nickname, String birthday, String headimgurl,
                                      String location, String introduction, String userLabel) {
        return RetrofitUtils.getRetrofit()
                .a(UserApi.class)
                .setUserInfo(nickname, birthday, headimgurl, location, introduction, userLabel)
                .a(new DataExtractTransformer<>());
    }

    public static l<Auth> validateRealName(String realname, String idCard) {
        return RetrofitUtils.getRetrofit()
                .a(UserApi.class)
                .validateRealName(realname, idCard)
                .a(new DataExtractTransformer<>());
    }

    /**
     * A null openid fetches the signed-in user; otherwise the given user. sessionUser's token
     * fields are then copied on, so pass null when viewing someone else.
     */
    public static l<User> fetchUserInfo(String openid, User sessionUser) {
        final UserApi userApi = RetrofitUtils.getRetrofit()
                .a(UserApi.class);

        final l<BaseResponse<User>> response = (openid != null)
                ? userApi.getUserInfoById(openid)
                : userApi.getUserInfo();

        return response.a(new DataExtractTransformer<>()).b(new UserSessionMerger(sessionUser));
    }

    public static l<List<User>> getFansList(String openid, long score) {
        return RetrofitUtils.getRetrofit()
                .a(UserApi.class)
                .getFansList(openid, score)
                .a(new DataExtractTransformer<>());
    }

    public static l<Auth> getRealInfo() {
        return RetrofitUtils.getRetrofit()
                .a(UserApi.class)
                .getRealInfo()
                .a(new DataExtractTransformer<>());
    }

    public static l<ResetPasswordCode> getResetPasswordCode(String phone,
                                                            String countryCode,
                                                            String smsCode) {
        return RetrofitUtils.getRetrofit()
                .a(UserApi.class)
                .getResetPasswordCode(phone, countryCode, smsCode)
                .a(new DataExtractTransformer<>());
    }

    public static l<BaseResponse> focusUser(String openid) {
        return RetrofitUtils.getRetrofit().a(UserApi.class).focusUser("add", openid).a(new BaseResponseTransformer());
    }

    public static l<List<User>> getFocusList(String openid, long score) {
        return RetrofitUtils.getRetrofit().a(UserApi.class).getFocusList(openid, score).a(new DataExtractTransformer<>());
    }

}
