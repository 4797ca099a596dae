/*
 * Rewrites GET requests and their responses so the OkHttp cache can serve data while the device is
 * offline. Non-GET requests pass through unchanged. For GET requests, one connectivity check
 * decides both the request's cache control and the Cache-Control header placed on the response.
 */
package com.jalvator.community.k.http;

import android.text.TextUtils;

import com.jalvator.community.ui.base.BaseApplication;

import app.util2.Logger;
import app.util2.NetworkUtils;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!TextUtils.equals(request.method(), "GET")) {
            return chain.proceed(request);
        }
        // The check is made once, so the request rewrite and the response rewrite below always
        // take the same branch.
        boolean noConnection = !NetworkUtils.isNetworkAvailable(BaseApplication.instance);
        if (noConnection) {
            Request.Builder builder = request.newBuilder();
            // FORCE_CACHE makes OkHttp answer only from its cache. With no stored entry, the call
            // gets an unsatisfiable response instead of going to the network.
            builder.cacheControl(CacheControl.FORCE_CACHE);
            request = builder.build();

            Logger.info("get data from cache");
        }

        Response originalResponse = chain.proceed(request);
        if (!noConnection) {
            Response.Builder builder = originalResponse.newBuilder();
            long maxAgeSeconds = 0;
            // With max-age=0, a stored copy of this response is stale at once, so later online
            // requests go to the network again.
            builder.header("Cache-Control", "public, max-age=" + maxAgeSeconds);
            return builder.build();
        } else {
            Response.Builder builder = originalResponse.newBuilder();
            // The value is 28 days of allowed staleness: 28 × 24 × 3600 = 2,419,200 seconds.
            int extraSeconds = 28 * 24 * 3600;
            builder.header("Cache-Control", "public, only-if-cached, max-stale=" + extraSeconds);
            return builder.build();
        }
    }
}
