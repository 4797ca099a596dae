package com.jalvator.community.api;

import com.jalvator.community.entity.Auth;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.ResetPasswordCode;
import com.jalvator.community.entity.User;

import d.a.l;
import i.c.c_2;
import i.c.e_2;
import i.c.f_2;
import i.c.o;
import i.c.t;

import java.util.List;

/**
 * Account, session, social and profile endpoints; POSTs are form-encoded unless noted.
 */
interface UserApi {

    /**
     * action is passed as "type"; what each value selects is decided by the server.
     */
    @o("sms/send")
    @e_2
    l<BaseResponse> sendSmsCode(@c_2("mobile") String mobile,
                                @c_2("code_area") String countryCode,
                                @c_2("type") int action);

    /**
     * Returns the new user, which includes the session fields.
     */
    @o("user/phone_register")
    @e_2
    l<BaseResponse<User>> registerByPhone(@c_2("mobile") String mobile,
                                          @c_2("uname") String username,
                                          @c_2("code_area") String countryCode,
                                          @c_2("code") String smsCode,
                                          @c_2("upass") String password);

    @o("user/phone_login")
    @e_2
    l<BaseResponse<User>> loginByPhone(@c_2("mobile") String mobile,
                                       @c_2("code_area") String countryCode,
                                       @c_2("code") String smsCode);

    @o("user/bindPhone")
    @e_2
    l<BaseResponse> bindPhone(@c_2("mobile") String mobile,
                              @c_2("code") String smsCode);

    @o("user/account_login")
    @e_2
    l<BaseResponse<User>> loginByAccount(@c_2("uname") String username,
                                         @c_2("upass") String password);

    /**
     * Exchanges a stored login_token for the current user.
     */
    @o("user/auto_login")
    @e_2
    l<BaseResponse<User>> autoLogin(@c_2("login_token") String userToken);

    /**
     * Note the form key here is "phone", not "mobile" as in the login calls.
     */
    @o("user/get_loss_passd")
    @e_2
    l<BaseResponse<ResetPasswordCode>> getResetPasswordCode(@c_2("phone") String phone,
                                                            @c_2("code_area") String countArea,
                                                            @c_2("code") String code);

    /**
     * reupass must equal upass; UserRepository always sends the same value twice.
     */
    @o("user/edit_phone_passd")
    @e_2
    l<BaseResponse> editPhonePassword(@c_2("phone") String phone,
                                      @c_2("upass") String password,
                                      @c_2("reupass") String rPassword, // 与upass值相同
                                      @c_2("code") String code);


    /**
     * reupass must match upass; the repository passes the new password twice.
     */
    @o("user/set_password")
    @e_2
    l<BaseResponse> setPassword(@c_2("old_upass") String oldPassword,
                                @c_2("upass") String password,
                                @c_2("reupass") String rPassword);

    /**
     * No form body, so it is declared without form encoding.
     */
    @o("user/loginout")
    l<BaseResponse> logout();

    /**
     * Paged by score like the topic feeds.
     */
    @f_2("topic/fansList")
    l<BaseResponse<List<User>>> getFansList(@t("openid") String openid, @t("score") long score);

    @f_2("topic/focusList")
    l<BaseResponse<List<User>>> getFocusList(@t("openid") String openid, @t("score") long score);

    /**
     * act "add" follows, "del" unfollows.
     */
    @o("topic/focus")
    @e_2
    l<BaseResponse> focusUser(@c_2(value = "act") String act, @c_2("openid") String openid);

    /**
     * Without openid this returns the signed-in user; getUserInfoById fetches another user.
     */
    @f_2("user/userInfo")
    l<BaseResponse<User>> getUserInfo();

    @f_2("user/info")
    l<BaseResponse<User>> getUserInfoById(@t("openid") String openid);

    /**
     * All profile fields are sent together; the updated user is returned.
     */
    @o("user/set_user_info")
    @e_2
    l<BaseResponse<User>> setUserInfo(@c_2("nickname") String nickname,
                                     @c_2("birthday") String birthday,
                                     @c_2("headimgurl") String headimgurl,
                                     @c_2("location") String location,
                                     @c_2("introduction") String introduction,
                                     @c_2("user_label") String userLabel);

    @f_2("user/get_realinfo")
    l<BaseResponse<Auth>> getRealInfo();

    @o("user/validate_name")
    @e_2
    l<BaseResponse<Auth>> validateRealName(@c_2("realname") String realname,
                                           @c_2("id_card") String idCard);

}
