/*
 * Wraps each network response body in a ProgressResponseBody tied to the saver's progress
 * listener, so reading the body reports progress; VideoSaver installs it as a network interceptor.
 */
package com.jalvator.community.k.http;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

class ProgressInterceptor implements Interceptor {

    final VideoSaver saver;

    ProgressInterceptor(VideoSaver saver) {
        this.saver = saver;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response oldResponse = chain.proceed(chain.request());
        Response.Builder builder = oldResponse.newBuilder();
        builder.body(new ProgressResponseBody(oldResponse.body(), saver.progressListener));
        return builder.build();
    }
}
