/*
 * Sends HttpLoggingInterceptor lines to OkHttp's platform logger at Android INFO level, with no
 * exception attached.
 */
package com.jalvator.community.k.http;

import android.util.Log;

import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

final class LogAdapter implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Platform.get().log(Log.INFO, message, null);
    }
}
