/*
 * Builds the shared HTTP plumbing: a plain OkHttpClient with body logging, a Retrofit client for
 * the versioned API, and form or multipart request bodies from name/value and name/file pairs.
 * Both clients are built on first use and kept in static fields, so later callers share them. The
 * Retrofit client first rewrites each request's host through toServer, then passes it through
 * SignInterceptor and CacheInterceptor, logs at network level and uses a disk response cache.
 */
package com.jalvator.community.k.http;

import android.util.Pair;

import app.util2.Logger;
import app.util2.MimeTypeUtils;

import com.jalvator.community.ui.base.BaseApplication;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RetrofitUtils {
    private static final String LOG_TAG = "RetrofitUtils";

    private static OkHttpClient httpClient;
    private static Retrofit retrofit;
    /**
     * Unit for every timeout number here and in VideoSaver, so 60 means 60 seconds.
     */
    public static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;

    /**
     * Plain client with no host rewriting or response cache and 60-second connect and read
     * timeouts; VideoDownloader uses it.
     */
    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.retryOnConnectionFailure(true);
            builder.addNetworkInterceptor(logging);
            builder.connectTimeout(60, TIME_UNIT);
            builder.readTimeout(60, TIME_UNIT);
            httpClient = builder.build();
        }
        return httpClient;
    }

    /**
     * The static is read into a local first, and the class lock is taken only while it is null, so
     * later calls return the stored client without locking.
     */
    public static Retrofit getRetrofit() {
        Retrofit retrofit = RetrofitUtils.retrofit;
        if (retrofit == null) {
            synchronized (RetrofitUtils.class) {
                // Re-read under the lock, since another thread may have stored a client while this
                // one waited.
                retrofit = RetrofitUtils.retrofit;
                if (RetrofitUtils.retrofit == null) {
                    retrofit = createRetrofit();
                    RetrofitUtils.retrofit = retrofit;
                }
            }
        }
        return retrofit;
    }

    private static Retrofit createRetrofit() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Directory from app storage that backs the HTTP response cache.
        File cacheDir = BaseApplication.storage.getDir(2, 2);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);

        // Added first among the application interceptors, so SignInterceptor and CacheInterceptor
        // see the rewritten URL.
        builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(toServer(chain.request().url())).build()));
        builder.addInterceptor(new SignInterceptor());
        builder.addInterceptor(new CacheInterceptor());
        builder.addNetworkInterceptor(logging);
        // 10485760 bytes = 10 × 1024 × 1024, a 10 MiB cap.
        builder.cache(new Cache(cacheDir, 10485760L));
        builder.connectTimeout(60, TIME_UNIT);
        // Writes, such as multipart uploads built by buildRequestBody, get 120 seconds, twice the
        // connect and read limits.
        builder.writeTimeout(120, TIME_UNIT);
        builder.readTimeout(60, TIME_UNIT);

        OkHttpClient httpClient = builder.build();

        Retrofit.Builder rBuilder = new Retrofit.Builder();
        // Relative endpoint paths resolve under this base, which Retrofit requires to end with a
        // slash.
        rBuilder.baseUrl("https://api.example/v2/");
        rBuilder.client(httpClient);
        rBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        rBuilder.addConverterFactory(GsonConverterFactory.create());

        return rBuilder.build();
    }

    /**
     * The setting "community.server" (a system property such as http://127.0.0.1:8080) sends every
     * request of the API client, whatever host the code names for it, to that server; unset, the
     * named hosts stay.
     */
    static HttpUrl toServer(HttpUrl url) {
        HttpUrl server = HttpUrl.parse(System.getProperty("community.server", ""));
        // HttpUrl.parse gives null for text that is not a full http or https URL, so a setting
        // that does not parse keeps the original URL.
        if (server == null) {
            return url;
        }
        // Only scheme, host and port change; path, query and fragment stay, so a request for
        // /v2/feed?p=1 keeps that path and query and just goes to the configured server.
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    /**
     * Returns null when both lists are null, a form-encoded body when files is null, and otherwise
     * a multipart/form-data body with the text params first and one part per file.
     */
    public static RequestBody buildRequestBody(List<Pair<String, String>> params, List<Pair<String, File>> files) {
        if (params == null && files == null) {
            return null;
        }
        RequestBody body;
        // Here params cannot be null, because the check above returned when both lists were null.
        if (files == null) {
            FormBody.Builder builder = new FormBody.Builder();
            for (Pair<String, String> param : params) {
                Logger.info(LOG_TAG, "params --> " + param.first + " = " + param.second);
                builder.add(param.first, param.second);
            }
            body = builder.build();
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            // In the multipart branch params may be null, giving a body of file parts only.
            if (params != null) {
                for (Pair<String, String> param : params) {
                    Logger.info(LOG_TAG, "params --> " + param.first + " = " + param.second);
                    builder.addFormDataPart(param.first, param.second);
                }
            }
            for (Pair<String, File> pair : files) {
                // Null entries in the file list are skipped.
                if (pair != null) {
                    Logger.info(LOG_TAG, "file --> " + pair.first + " ## " + pair.second.getPath());
                    String filename = pair.second.getName();
                    try {
                        // The part's filename is URL-encoded as UTF-8, so "my clip.mp4" is sent as
                        // "my+clip.mp4"; if encoding throws, the raw name is kept.
                        filename = URLEncoder.encode(pair.second.getName(), "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    Logger.info(LOG_TAG, "fileName --> " + filename);

                    String mime = MimeTypeUtils.getMimeType(pair.second.getAbsolutePath());
                    Logger.info(LOG_TAG, "mime --> " + mime);

                    // When no MIME type is found, the file part is created with a null media type
                    // and carries no Content-Type.
                    MediaType mediaType = null;
                    if (mime != null) {
                        mediaType = MediaType.parse(mime);
                    }
                    builder.addFormDataPart(pair.first, filename, RequestBody.create(mediaType, pair.second));
                }
            }
            body = builder.build();
        }
        return body;
    }

}
