/*
 * Signs outgoing API requests. Upload bodies pass through unchanged. For other requests,
 * access_token and device are added as query parameters when AppUtils.appInit is set. All query
 * parameters and any form fields are then sorted by name, joined and hashed by computeSign, and
 * the result is appended as the sign parameter. Only GET and POST requests are rebuilt with the
 * new URL; other methods proceed with the original one.
 */
package com.jalvator.community.k.http;

import android.text.TextUtils;

import com.jalvator.community.util.AppUtils;

import app.util2.StringEncrypt;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SignInterceptor implements Interceptor {

    private static final String TAG = "AppInterceptor";

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        final RequestBody body = request.body();
        if (body instanceof MultipartBody || body instanceof ProgressRequestBody) {//上传文件的请求不加签名
            return chain.proceed(request);
        }
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // These are added before signing, so the sign covers them.
        if (AppUtils.appInit != null) {
            urlBuilder.addQueryParameter("access_token", AppUtils.appInit.access_token);
            urlBuilder.addQueryParameter("device", AppUtils.appInit.device);
        }

        // The sign is computed from a URL that does not yet hold a sign parameter, so it never
        // covers itself.
        urlBuilder.addQueryParameter("sign", computeSign(buildParamString(urlBuilder.build(), body)));


        if (TextUtils.equals(request.method(), "GET")) {
            request = request.newBuilder()
                    .url(urlBuilder.build())
                    .build();
        } else if (TextUtils.equals(request.method(), "POST")) {
            if (body instanceof FormBody) {
                request = request.newBuilder()
                        .url(urlBuilder.build())
                        .post(body)
                        .build();
            } else {
                request = request.newBuilder()
                        .url(urlBuilder.build())
                        .build();
            }
        }

        return chain.proceed(request);
    }

    private String buildParamString(HttpUrl url, RequestBody body) {
        // The TreeMap orders entries by name, so the string does not depend on parameter order. A
        // repeated name keeps only its last value, and form fields override query values of the
        // same name. Values are in decoded form, and a query name without a value is appended as
        // the text null.
        TreeMap<String, String> sortMap = new TreeMap<>();
        for (int i = 0; i < url.querySize(); i++) {
            sortMap.put(url.queryParameterName(i), url.queryParameterValue(i));
        }
        if (body != null && body instanceof FormBody) {
            FormBody requestBody = (FormBody) body;
            for (int i = 0; i < requestBody.size(); i++) {
                sortMap.put(requestBody.name(i), requestBody.value(i));
            }
        }


        StringBuilder stringBuilder = new StringBuilder();
        Set<Map.Entry<String, String>> entries = sortMap.entrySet();

        for (Iterator<Map.Entry<String, String>> iterator = entries.iterator(); iterator.hasNext(); ) {
            Map.Entry<String, String> entry = iterator.next();
            // For example, access_token=t, device=d and page=2 join as
            // "access_token=t&device=d&page=2&" before the trim below.
            stringBuilder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        // Drops the trailing "&". An empty map gives an empty string.
        if (stringBuilder.length() > 0) {
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
        }

        return stringBuilder.toString();
    }

    /**
     * A fixed suffix is appended and the whole string is lowercased before hashing with MD5.
     * Because lowercasing comes after joining, "Page=A" and "page=a" produce the same sign.
     */
    public static String computeSign(String perSign) {
        perSign += "&your_sign_secret";
        perSign = perSign.toLowerCase();
        return StringEncrypt.hash(perSign, "MD5", StringEncrypt.Case.LOWER);
    }
}
