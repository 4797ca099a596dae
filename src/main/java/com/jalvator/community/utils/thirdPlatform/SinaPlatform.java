/*
 * Shares a web link or an image to Weibo through the Weibo SDK and reports the outcome once to a
 * ShareCallback. Each share call initialises the SDK with the app key, stores the callback,
 * creates and registers a new WbShareHandler, and sends a WeiboMultiMessage. The hosting Activity
 * must forward its result to onActivityResult, which passes it to that handler with the shared
 * WbShareCallback and then drops the handler. That callback reports type 6 and clears the stored
 * callback.
 */
package com.jalvator.community.utils.thirdPlatform;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.jalvator.community.utils.AppConfig;
import com.jalvator.library.utils.ImageUtils;
import com.jalvator.library.utils.Logger;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;

public class SinaPlatform {
    private static final String TAG = SinaPlatform.class.getSimpleName();
    private static SinaPlatform sinaPlatform;

    /**
     * Handler of the pending share; replaced by each share call and cleared once its result is
     * handled.
     */
    private WbShareHandler wbShareHandler;
    private ShareCallback shareCallback;
    private static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";

    private SinaPlatform() {

    }

    public static SinaPlatform getInstance() {
        if (sinaPlatform == null) {
            sinaPlatform = new SinaPlatform();
        }
        return sinaPlatform;
    }

    /**
     * The title falls back to a single space and the description is always a single space, so
     * neither is empty.
     */
    public void shareURL(Activity activity, String url, String title, Bitmap thumb, ShareCallback shareCallback) {
        Log.i(TAG, "shareURL url=" + url + ",title=" + title);
        WbSdk.install(activity, new AuthInfo(activity, AppConfig.SINA_APP_KEY, REDIRECT_URL, ""));
        this.shareCallback = shareCallback;
        wbShareHandler = new WbShareHandler(activity);
        wbShareHandler.registerApp();
        WebpageObject webpageObject = new WebpageObject();
        // Each webpage object gets a fresh GUID as its identifier.
        webpageObject.identify = Utility.generateGUID();
        if (TextUtils.isEmpty(title)) {
            webpageObject.title = " ";
        } else {
            webpageObject.title = title;
        }
        webpageObject.description = " ";
        webpageObject.actionUrl = url;
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.mediaObject = webpageObject;
        // With no thumbnail the webpage object gets no thumb image.
        if (thumb != null) {
            // The full bitmap is attached as the image object, while the webpage thumbnail goes
            // through ImageUtils.scaleBitmap with 100 by 100 when either side exceeds 100 pixels:
            // a 300 by 200 thumb is scaled, a 100 by 80 one is used as is.
            ImageObject imageObject = new ImageObject();
            imageObject.setImageObject(thumb);
            Bitmap thumbBitmap = thumb;
            if (thumb.getWidth() > 100 || thumb.getHeight() > 100) {
                thumbBitmap = ImageUtils.scaleBitmap(thumb, 100, 100, false);
            }
            webpageObject.setThumbImage(thumbBitmap);
            weiboMessage.imageObject = imageObject;
        }
        wbShareHandler.shareMessage(weiboMessage, true);
    }

    /**
     * imageUrl is set as a local file path on the image object; no text or link is sent.
     */
    public void shareImage(Activity activity, String imageUrl, ShareCallback shareCallback) {
        Log.i(TAG, "shareImage " + imageUrl);
        WbSdk.install(activity, new AuthInfo(activity, AppConfig.SINA_APP_KEY, REDIRECT_URL, ""));
        this.shareCallback = shareCallback;
        wbShareHandler = new WbShareHandler(activity);
        wbShareHandler.registerApp();
        ImageObject imageObject = new ImageObject();
        imageObject.identify = Utility.generateGUID();
        imageObject.imagePath = imageUrl;
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.imageObject = imageObject;
        wbShareHandler.shareMessage(weiboMessage, true);
    }

    /**
     * Does nothing unless a share handler is pending; after passing the result on, it clears the
     * handler so a repeated result is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (wbShareHandler == null) {
            return;
        }
        wbShareHandler.doResultIntent(data, callback);
        wbShareHandler = null;
    }

    /**
     * Uses 6 as the share type, the same code PlatformUtils uses to route here; each handler
     * reports once and then clears the callback.
     */
    private WbShareCallback callback = new WbShareCallback() {
        @Override
        public void onWbShareSuccess() {
            Logger.i(TAG, "onWbShareSuccess");
            if (shareCallback == null) {
                return;
            }
            shareCallback.onShareResult(6, ShareCallback.RESULT_TYPE_SUCCESS);
            shareCallback = null;
        }

        @Override
        public void onWbShareCancel() {
            Logger.i(TAG, "onWbShareCancel");
            if (shareCallback == null) {
                return;
            }
            shareCallback.onShareResult(6, ShareCallback.RESULT_TYPE_CANCEL);
            shareCallback = null;
        }

        @Override
        public void onWbShareFail() {
            Logger.i(TAG, "onWbShareFail");
            if (shareCallback == null) {
                return;
            }
            shareCallback.onShareResult(6, ShareCallback.RESULT_TYPE_FAILURE);
            shareCallback = null;
        }
    };
}
