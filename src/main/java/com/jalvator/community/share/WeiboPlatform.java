/*
 * Shares web pages and local images to Weibo through the Weibo SDK and routes the result to a
 * ShareCallback. Each share installs the SDK, stores the callback, creates and registers a new
 * WbShareHandler for the activity and sends a WeiboMultiMessage. The host activity's results must
 * be passed to onActivityResult. That method lets the handler parse the result intent into
 * WeiboShareListener and then drops the handler, so each share is resolved at most once.
 */
package com.jalvator.community.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;

import com.jalvator.community.util.AppStrings;
import app.util2.ImageUtils;

public class WeiboPlatform {
    static final String TAG = "SinaPlatform";

    private WbShareHandler shareHandler;
    /**
     * One shared listener; it reports to whatever callback is stored when the result arrives.
     */
    private WbShareCallback listener = new WeiboShareListener(this);
    ShareCallback callback;

    private static WeiboPlatform instance = null;

    private WeiboPlatform() {
    }

    public static WeiboPlatform getInstance() {
        if (instance == null) {
            instance = new WeiboPlatform();
        }
        return instance;
    }

    public void shareWebpage(Activity activity, String url, String title, Bitmap thumbBitmap,
                             ShareCallback callback) {
        Log.i(TAG, "shareURL url=" + url + ",title=" + title);
        // The SDK is installed on every share, with AppStrings.avatarUrl passed as the second
        // AuthInfo argument.
        WbSdk.install(activity, new AuthInfo(activity, AppStrings.avatarUrl,
                "https://api.weibo.com/oauth2/default.html", ""));

        // Stored before sending so the listener can report to it.
        this.callback = callback;
        shareHandler = new WbShareHandler(activity);
        shareHandler.registerApp();

        WebpageObject webpageObject = new WebpageObject();
        webpageObject.identify = Utility.generateGUID();
        if (TextUtils.isEmpty(title)) {
            webpageObject.title = " ";
        } else {
            webpageObject.title = title;
        }
        // The description is always a single space, because this method takes no description
        // parameter.
        webpageObject.description = " ";
        webpageObject.actionUrl = url;

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.mediaObject = webpageObject;
        // Without a bitmap, no thumbnail or image object is set, so only the webpage object is
        // sent.
        if (thumbBitmap != null) {
            ImageObject imageObject = new ImageObject();
            imageObject.setImageObject(thumbBitmap);
            Bitmap bitmap = thumbBitmap;
            // The full bitmap goes into the image object, and only the thumbnail copy is reduced
            // when a side exceeds 100 pixels; for example 640x480 is passed to scaleBitmap with
            // 100x100 bounds.
            if (bitmap.getWidth() > 100 || bitmap.getHeight() > 100) {
                bitmap = ImageUtils.scaleBitmap(bitmap, 100, 100, false);
            }
            webpageObject.setThumbImage(bitmap);
            weiboMessage.imageObject = imageObject;
        }

        shareHandler.shareMessage(weiboMessage, true);
    }

    public void shareImage(Activity activity, String path, ShareCallback callback) {
        Log.i(TAG, "shareImage " + path);
        WbSdk.install(activity, new AuthInfo(activity, AppStrings.avatarUrl,
                "https://api.weibo.com/oauth2/default.html", ""));

        this.callback = callback;
        // A new handler replaces any earlier one, so only the latest share's result intent is
        // handled.
        shareHandler = new WbShareHandler(activity);
        shareHandler.registerApp();

        ImageObject imageObject = new ImageObject();
        imageObject.identify = Utility.generateGUID();
        imageObject.imagePath = path;

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.imageObject = imageObject;
        shareHandler.shareMessage(weiboMessage, true);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null handler means no share is pending or its result was already handled, so the event
        // is ignored.
        if (shareHandler == null) {
            return;
        }

        shareHandler.doResultIntent(data, listener);
        // Cleared so a repeated result intent cannot report the same share twice.
        shareHandler = null;
    }
}
