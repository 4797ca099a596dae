/*
 * Declares the Retrofit endpoints for account actions: SMS codes, registration, three login forms,
 * passwords, following, profile data and real-name checks. Every POST except logout is
 * form-encoded and sends its arguments as the named fields, while GET methods send theirs as query
 * parameters. Each returns an Observable of the server's BaseResponse, typed with the entity it
 * carries or raw when only the status matters. The field keys are the wire contract, so Java
 * parameter names can differ without effect, as with countArea sent as code_area.
 */
package com.jalvator.community.api;

import com.jalvator.community.entity.Auth;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.ResetPasswordCode;
import com.jalvator.community.entity.User;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

interface UserApi {

    /**
     * The int parameter named action travels under the key type; its values are passed through
     * unchanged.
     */
    @POST("sms/send")
    @FormUrlEncoded
    Observable<BaseResponse> sendSmsCode(@Field("mobile") String mobile,
                                         @Field("code_area") String countryCode,
                                         @Field("type") int action);

    @POST("user/phone_register")
    @FormUrlEncoded
    Observable<BaseResponse<User>> registerByPhone(@Field("mobile") String mobile,
                                                   @Field("uname") String username,
                                                   @Field("code_area") String countryCode,
                                                   @Field("code") String smsCode,
                                                   @Field("upass") String password);

    /**
     * Phone login sends the SMS code in place of any password field.
     */
    @POST("user/phone_login")
    @FormUrlEncoded
    Observable<BaseResponse<User>> loginByPhone(@Field("mobile") String mobile,
                                                @Field("code_area") String countryCode,
                                                @Field("code") String smsCode);

    @POST("user/bindPhone")
    @FormUrlEncoded
    Observable<BaseResponse> bindPhone(@Field("mobile") String mobile,
                                       @Field("code") String smsCode);

    @POST("user/account_login")
    @FormUrlEncoded
    Observable<BaseResponse<User>> loginByAccount(@Field("uname") String username,
                                                  @Field("upass") String password);

    /**
     * Logs in with a saved token sent as login_token, the same User field that UserSessionMerger
     * copies across.
     */
    @POST("user/auto_login")
    @FormUrlEncoded
    Observable<BaseResponse<User>> autoLogin(@Field("login_token") String userToken);

    /**
     * This call names the number phone, whereas the SMS, register and login calls send it as
     * mobile.
     */
    @POST("user/get_loss_passd")
    @FormUrlEncoded
    Observable<BaseResponse<ResetPasswordCode>> getResetPasswordCode(@Field("phone") String phone,
                                                                     @Field("code_area") String countArea,
                                                                     @Field("code") String code);

    @POST("user/edit_phone_passd")
    @FormUrlEncoded
    Observable<BaseResponse> editPhonePassword(@Field("phone") String phone,
                                               @Field("upass") String password,
                                               @Field("reupass") String rPassword, // 与upass值相同
                                               @Field("code") String code);


    /**
     * UserRepository.setPassword fills reupass with the same value it passes as upass.
     */
    @POST("user/set_password")
    @FormUrlEncoded
    Observable<BaseResponse> setPassword(@Field("old_upass") String oldPassword,
                                         @Field("upass") String password,
                                         @Field("reupass") String rPassword);

    @POST("user/loginout")
    Observable<BaseResponse> logout();

    @GET("topic/fansList")
    Observable<BaseResponse<List<User>>> getFansList(@Query("openid") String openid, @Query("score") long score);

    @GET("topic/focusList")
    Observable<BaseResponse<List<User>>> getFocusList(@Query("openid") String openid, @Query("score") long score);

    /**
     * act picks follow or unfollow on one endpoint; UserRepository sends "add" for focusUser and
     * "del" for unfocusUser.
     */
    @POST("topic/focus")
    @FormUrlEncoded
    Observable<BaseResponse> focusUser(@Field(value = "act") String act, @Field("openid") String openid);

    /**
     * Takes no openid; UserRepository.fetchUserInfo calls it when openid is null and
     * getUserInfoById otherwise.
     */
    @GET("user/userInfo")
    Observable<BaseResponse<User>> getUserInfo();

    @GET("user/info")
    Observable<BaseResponse<User>> getUserInfoById(@Query("openid") String openid);

    /**
     * All six profile fields are sent together in one request, each under its own key.
     */
    @POST("user/set_user_info")
    @FormUrlEncoded
    Observable<BaseResponse<User>> setUserInfo(@Field("nickname") String nickname,
                                               @Field("birthday") String birthday,
                                               @Field("headimgurl") String headimgurl,
                                               @Field("location") String location,
                                               @Field("introduction") String introduction,
                                               @Field("user_label") String userLabel);

    @GET("user/get_realinfo")
    Observable<BaseResponse<Auth>> getRealInfo();

    @POST("user/validate_name")
    @FormUrlEncoded
    Observable<BaseResponse<Auth>> validateRealName(@Field("realname") String realname,
                                                    @Field("id_card") String idCard);

}
