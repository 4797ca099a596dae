/*
 * Wraps the AppApi endpoints as static calls that return RxJava Observables. Each method creates a
 * fresh AppApi proxy from the shared Retrofit instance, makes one call and composes a transformer.
 * DataExtractTransformer is used where the caller wants the payload type, and
 * BaseResponseTransformer where the BaseResponse envelope is returned. Some results then pass
 * through a mapper, and uploadFile chooses its target and form layout from the upload token.
 */
package com.jalvator.community.api;

import android.util.Pair;

import app.util2.FileSystemUtils;

import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.Init;
import com.jalvator.community.entity.InitParams;
import com.jalvator.community.entity.Message;
import com.jalvator.community.entity.Region;
import com.jalvator.community.entity.RegionConfig;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadToken;
import com.jalvator.community.entity.WebUrl;
import com.jalvator.community.k.http.ProgressListener;
import com.jalvator.community.k.http.ProgressRequestBody;
import com.jalvator.community.k.http.RetrofitUtils;
import com.jalvator.community.network.transform.BaseResponseTransformer;
import com.jalvator.community.network.transform.DataExtractTransformer;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppRequests {

    /**
     * The fields not taken from initParams are fixed constants. They are passed in
     * AppApi.initApp's positional order, so each literal must stay aligned with its parameter
     * there.
     */
    public static Observable<Init>  initApp(InitParams initParams) {
        AppApi api = RetrofitUtils.getRetrofit().create(AppApi.class);
        // The time field is in whole seconds. Integer division of the milliseconds by 1000 drops
        // the remainder, so 5,999 ms becomes 5.
        return api.initApp(
                6
                , initParams.campaign_id
                , "com.jalvator.tool"
                , "20190531"
                , "1.1.23"
                , "1.1.23"
                , 1
                , initParams.uuid
                , initParams.android_id
                , initParams.imei
                , initParams.manufacturer
                , initParams.version
                , initParams.device_type
                , initParams.network
                , initParams.resolution
                , initParams.operator
                , System.currentTimeMillis() / 1000,
                139)
                .compose(new DataExtractTransformer());
    }

    public static Observable<WebUrl>    getWebConfig() {
        AppApi api = RetrofitUtils.getRetrofit().create(AppApi.class);
        return api.getWebConfig().compose(new DataExtractTransformer());
    }

    public static Observable<BaseResponse>   pushToken(String token) {
        AppApi api = RetrofitUtils.getRetrofit().create(AppApi.class);
        return api.pushToken(token).compose(new BaseResponseTransformer());
    }

    public static Observable<BaseResponse>  submitAppFeedback(String types) {
        AppApi api = RetrofitUtils.getRetrofit().create(AppApi.class);
        return api.submitAppFeedback(types).compose(new BaseResponseTransformer());
    }

    /**
     * After unwrapping the MessageList, FeedUserMapper attaches each message's author from the
     * users list sent alongside it, so subscribers receive only the list of messages.
     */
    public static Observable<List<Message>>    getNotifyMessages(long nextScore) {
        AppApi api = RetrofitUtils.getRetrofit().create(AppApi.class);
        return api.getNotifyMessages(nextScore).compose(new DataExtractTransformer())
                .map(new FeedUserMapper());
    }

    public static Observable<List<String>> getReportList(int reportType) {
        AppApi api = RetrofitUtils.getRetrofit().create(AppApi.class);
        return api.getReportList(reportType).compose(new DataExtractTransformer());
    }

    public static Observable<RegionConfig>    checkArea(String myVersion) {
        AppApi api = RetrofitUtils.getRetrofit().create(AppApi.class);
        return api.checkArea(myVersion).compose(new DataExtractTransformer());
    }

    public static Observable<List<Region>>  getAreas() {
        AppApi api = RetrofitUtils.getRetrofit().create(AppApi.class);
        return api.getAreas().compose(new DataExtractTransformer());
    }

    public static Observable<BaseResponse>    addReport(int reportType, String report) {
        AppApi api = RetrofitUtils.getRetrofit().create(AppApi.class);
        return api.addReport(reportType, report).compose(new BaseResponseTransformer());
    }

    public static Observable<UploadToken> getUploadToken(int uploadSource) {
        AppApi api = RetrofitUtils.getRetrofit().create(AppApi.class);
        return api.getUploadToken(uploadSource).compose(new DataExtractTransformer());
    }

    /**
     * Chooses one of two upload layouts from uploadToken.uploadType, builds a multipart body from
     * the form fields and the single file part, and unwraps the UploadFile that the server
     * returns.
     */
    public static Observable<UploadFile>   uploadFile(UploadToken uploadToken,
                                              File file, ProgressListener progressListener) {
        List<Pair<String, File>> multipartData = new ArrayList<>(1);
        String url;
        String token;

        //用上传到阿里云的简单版
        List<Pair<String, String>> parameters;
        // Type 2 posts straight to the host named in ali_token. It sends the key, policy, access
        // id, signature and callback fields along with a part named file. The key is built from
        // the file's extension, and no token query is sent.
        if (uploadToken.uploadType == 2) {
            url = uploadToken.ali_token.host;
            token = null;
            parameters = new ArrayList<>(5);
            parameters.add(Pair.create("key", uploadToken.ali_token.getKey(FileSystemUtils.getFileExtension
                    (file))));
            parameters.add(Pair.create("policy", uploadToken.ali_token.policy));
            parameters.add(Pair.create("OSSAccessKeyId", uploadToken.ali_token.accessid));
            parameters.add(Pair.create("signature", uploadToken.ali_token.signature));
            parameters.add(Pair.create("callback", uploadToken.ali_token.callback));
            multipartData.add(Pair.create("file", file));
        } else {
            // Any other type posts to the fixed upload endpoint, sends uploadToken.token as a
            // query parameter and names the part files. No form fields are passed to
            // buildRequestBody.
            url = "https://files.example/upload/s";
            token = uploadToken.token;
            parameters = null;
            multipartData.add(Pair.create("files", file));
        }
        AppApi api = RetrofitUtils.getRetrofit().create(AppApi.class);

        RequestBody requestBody = RetrofitUtils.buildRequestBody(parameters, multipartData);
        // With a null listener the plain body is sent. Otherwise the built body is wrapped in a
        // ProgressRequestBody tied to the listener.
        if (progressListener != null)
            requestBody = new ProgressRequestBody(requestBody, progressListener);
        return api.uploadFile(url,
                token,
                requestBody
                ).compose(new DataExtractTransformer());
    }

    public static Observable<BaseResponse>    submitFeedback(String packageId, String remark) {
        AppApi api = RetrofitUtils.getRetrofit().create(AppApi.class);
        return api.submitFeedback(packageId, remark).compose(new BaseResponseTransformer());
    }

}
