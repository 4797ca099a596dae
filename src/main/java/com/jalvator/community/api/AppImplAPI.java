/*
 * Exposes the app's general server calls as static methods that return RxJava Observables. Each
 * method takes the shared Retrofit from RetrofitUtils, creates an AppApi proxy and makes one call.
 * It then composes DataExtractTransformer when the caller wants the payload, or
 * FullResponseTransformer when it wants the BaseResponse itself. message attaches users to their
 * messages after extraction. upload builds its multipart body from an UploadToken, which
 * getUploadToken supplies, so a token has to be fetched before a file is sent.
 */
package com.jalvator.community.api;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;

import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.Init;
import com.jalvator.community.entity.InitParams;
import com.jalvator.community.entity.Message;
import com.jalvator.community.entity.MessageList;
import com.jalvator.community.entity.Region;
import com.jalvator.community.entity.RegionConfig;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadToken;
import com.jalvator.community.entity.User;
import com.jalvator.community.k.http.RetrofitUtils;
import com.jalvator.community.utils.network.ProgressListener;
import com.jalvator.community.k.http.ProgressRequestBody;
import com.jalvator.community.utils.transformer.FullResponseTransformer;
import com.jalvator.community.network.transform.DataExtractTransformer;
import com.jalvator.library.utils.FileSystemUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * Static wrappers over the AppApi Retrofit interface; each call builds a fresh proxy from the
 * shared Retrofit instance and returns a cold Observable, so nothing is sent until it is
 * subscribed.
 */
public class AppImplAPI {

    /**
     * Every InitParams field is passed as is, so null fields are sent however AppApi.init encodes
     * nulls.
     */
    public static Observable<Init> init(@NonNull InitParams params) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        AppApi appAPI = retrofit.create(AppApi.class);

        // The leading 6 and trailing 88 are sent unchanged on every init; parameter order must
        // match AppApi.init exactly, since the arguments are positional.
        return appAPI.initApp(6,
                params.campaign_id,       //campaign_id
                params.package_name,       //package_name
                params.package_version,   //package_version
                params.sdk_version,        //sdk_version
                params.game_version,       //game_version
                params.device,         //设备信息
                params.uuid, //uuid
                params.android_id,   //Android ID
                params.imei,        //IMEI
                params.manufacturer,
                params.version,        //Android版本
                params.device_type,      //设备型号
                params.network,             //网络
                params.resolution,     //分辨率
                params.operator,           //运营商
                System.currentTimeMillis() / 1000,  //时间戳
                88
        ).compose(new DataExtractTransformer<>());
    }

    public static Observable<BaseResponse> feedback(String body) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        AppApi appAPI = retrofit.create(AppApi.class);

        // The body string is passed as is, and the result stays a BaseResponse rather than being
        // reduced to its data.
        return appAPI.submitAppFeedback(body).compose(new FullResponseTransformer<>());
    }

    public static Observable<List<Message>> message(long score) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        AppApi appAPI = retrofit.create(AppApi.class);

        // After the payload is extracted, each message in feeds is matched to a user by openid,
        // and the feeds list itself is returned with user set. Messages with no match keep
        // whatever user they already had.
        return appAPI.getNotifyMessages(score).compose(new DataExtractTransformer<>()).map(new Function<MessageList, List<Message>>() {
            @Override
            public List<Message> apply(MessageList messageList) throws Exception {
                // Both feeds and users must be non-null, since the for-each loops below throw
                // NullPointerException on a null list. An empty feeds list yields an empty result.
                List<Message> messages = messageList.feeds;
                List<User> users = messageList.users;
                //set user
                for (Message message : messages) {
                    // This is a linear scan of users for each message. The break keeps the first
                    // match, so with users [b, a] a message whose openid is a gets the second
                    // user.
                    for (User user : users) {
                        // TextUtils.equals also returns true when both openids are null, so a
                        // message without an openid binds to the first user without one.
                        if (TextUtils.equals(message.openid, user.openid)) {
                            message.user = user;
                            break;
                        }
                    }
                }
                return messages;
            }
        });
    }

    /**
     * 请求地区
     */
    public static Observable<RegionConfig> checkRegion(String version) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        AppApi appAPI = retrofit.create(AppApi.class);

        return appAPI.checkArea(version).compose(new DataExtractTransformer<>());
    }

    /**
     * 获取服务器列表
     */
    public static Observable<List<Region>> region() {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        AppApi appAPI = retrofit.create(AppApi.class);

        return appAPI.getAreas().compose(new DataExtractTransformer<>());
    }

    /**
     * 举报原因
     */
    public static Observable<List<String>> reportReason(int type) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        AppApi appAPI = retrofit.create(AppApi.class);

        return appAPI.getReportList(type).compose(new DataExtractTransformer<>());
    }

    /**
     * 举报
     */
    public static Observable<BaseResponse> report(int type, String body) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        AppApi appAPI = retrofit.create(AppApi.class);

        return appAPI.addReport(type, body).compose(new FullResponseTransformer<>());
    }

    /**
     * Get Upload Token
     */
    public static Observable<UploadToken> getUploadToken(int type) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        AppApi topicAPI = retrofit.create(AppApi.class);

        // The token emitted here is what upload takes, and its uploadType decides which upload
        // form is built.
        return topicAPI.getUploadToken(type).compose(new DataExtractTransformer<>());
    }

    public static Observable<UploadFile> upload(@NonNull UploadToken token, @NonNull File file, @Nullable ProgressListener listener) {
        String uploadUrl;
        String tokenName = null;
        List<Pair<String, String>> params = null;
        // The list always ends up holding exactly one file part; only the part's form name differs
        // between the branches below.
        List<Pair<String, File>> files = new ArrayList<>(1);

        // Type 2 posts a signed form to the host the token names, with form fields the token
        // supplies. Any other type posts to a fixed URL and sends the token value as tokenName
        // instead.
        if (token.uploadType == 2) { //ali
            uploadUrl = token.ali_token.host;
            params = new ArrayList<>(5);
            // The key field comes from the token's getKey, given the file's suffix from
            // FileSystemUtils.
            params.add(new Pair<>("key", token.ali_token.getKey(FileSystemUtils.getSuffix(file))));
            params.add(new Pair<>("policy", token.ali_token.policy));
            params.add(new Pair<>("OSSAccessKeyId", token.ali_token.accessid));
            params.add(new Pair<>("signature", token.ali_token.signature));
            params.add(new Pair<>("callback", token.ali_token.callback));
            files.add(new Pair<>("file", file));
        } else {
            //other
            uploadUrl = "https://files.example/upload/s";
            // On this path params stays null when it reaches buildRequestBody, and the token
            // travels separately in tokenName.
            tokenName = token.token;
            files.add(new Pair<>("files", file));
        }

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        AppApi fileAPI = retrofit.create(AppApi.class);

        RequestBody requestBody = RetrofitUtils.buildRequestBody(params, files);
        // The progress wrapper is added only when a listener is given. It is applied after the
        // body is fully built, so it wraps the whole multipart payload.
        if (listener != null) {
            requestBody = new ProgressRequestBody(requestBody, listener::onRequestProgress);
        }

        // uploadUrl and tokenName are handed to uploadFile, with tokenName null on the type 2
        // path, and the extracted UploadFile is emitted.
        return fileAPI.uploadFile(uploadUrl, tokenName, requestBody).compose(new DataExtractTransformer<>());
    }

    /**
     * 分享统计
     */
    public static Observable<BaseResponse> statistics(String tid, int type, String action) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        AppApi appAPI = retrofit.create(AppApi.class);

        // tid and action are forwarded to submitFeedback, and the whole BaseResponse is emitted.
        return appAPI.submitFeedback(tid, action).compose(new FullResponseTransformer<>());
    }

}
