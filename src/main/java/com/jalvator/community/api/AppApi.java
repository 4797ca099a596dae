/*
 * Declares the Retrofit endpoints for app-level calls: startup registration, region lookup,
 * reports, feedback, push token, notifications, web config and file upload. Each method returns an
 * RxJava Observable of BaseResponse wrapping the payload, and AppRequests calls them, building a
 * proxy per call and unwrapping or checking the response. Relative paths resolve against the base
 * URL of the Retrofit instance that RetrofitUtils provides.
 */
package com.jalvator.community.api;

import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.Init;
import com.jalvator.community.entity.MessageList;
import com.jalvator.community.entity.Region;
import com.jalvator.community.entity.RegionConfig;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadToken;
import com.jalvator.community.entity.WebUrl;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;

interface AppApi {
    @GET("user/get_area")
    Observable<BaseResponse<List<Region>>>  getAreas();
    /**
     * The path is an absolute URL, so Retrofit sends this request to that host instead of the
     * shared base URL, with source sent as a query parameter.
     */
    @GET("https://files.example/upload/token")
    Observable<BaseResponse<UploadToken>> getUploadToken(@Query("source") int source);
    @POST("report/add")
    @FormUrlEncoded
    Observable<BaseResponse>                addReport(@Field("type") int type, @Field("body") String body);
    /**
     * Sends eighteen form fields in one urlencoded POST. AppRequests.initApp fills them by
     * position, so reordering these parameters would silently swap values of the same type, such
     * as the many String fields.
     */
    @FormUrlEncoded
    @POST("app/init")
    Observable<BaseResponse<Init>>          initApp(
            @Field("appid") int appid,
            @Field("campaign_id") String campaign_id,
            @Field("package_name") String package_name,
            @Field("package_version") String package_version,
            @Field("sdk_version") String sdk_version,
            @Field("game_version") String game_version,
            @Field("device") int android_as_1,
            @Field("uuid") String uuid,
            @Field("android_id") String android_id,
            @Field("imei") String imei,
            @Field("manufacturer") String manufacturer,
            @Field("version") String version,
            @Field("device_type") String device_type,
            @Field("network") String network,
            @Field("resolution") String resolution,
            @Field("operator") String operator,
            @Field("time") long time,
            @Field("inner_version") int inner_version);
    @GET("feed/notify")
    Observable<BaseResponse<MessageList>>    getNotifyMessages(@Query("score") long score);
    @POST("app/pushToken")
    @FormUrlEncoded
    Observable<BaseResponse>                pushToken(@Field("token") String token);
    @GET("feed/feedback")
    Observable<BaseResponse>        submitFeedback(@Query("package_id") String packageId, @Query("act") String type);
    @POST
    Observable<BaseResponse<UploadFile>> uploadFile(
            @Url
            String url,
            @Query("token") String token,
            @Body
            RequestBody part);
    @GET("app/getWebConfig")
    Observable<BaseResponse<WebUrl>>        getWebConfig();
    @GET("report/reportList")
    Observable<BaseResponse<List<String>>> getReportList(@Query("type") int type);
    @FormUrlEncoded
    @POST("app/feedback")
    Observable<BaseResponse>                submitAppFeedback(@Field("body") String s);
    @GET("user/check_area")
    Observable<BaseResponse<RegionConfig>>    checkArea(@Query("my_version") String myVersion);
}
