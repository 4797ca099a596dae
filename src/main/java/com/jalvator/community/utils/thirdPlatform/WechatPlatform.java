/*
 * Sends web-page and image share requests to WeChat through the open SDK and passes the outcome to
 * a callback supplied by the caller. Each public share method fixes a scene (chat session, Moments
 * timeline or favorites) and calls shareURL or shareImage. Those two register the app ID, store
 * the callback and a platform code, build a WXMediaMessage and send it. The result is reported
 * later by calling onShareSuccess or onShareFailure, which read the stored code and callback and
 * then clear the callback. One shared instance holds a single callback, so a new share started
 * before the result arrives replaces the earlier callback.
 */
package com.jalvator.community.utils.thirdPlatform;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.jalvator.community.utils.AppConfig;
import com.jalvator.library.utils.ImageUtils;
import com.jalvator.library.utils.Logger;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatPlatform {
    private static final String TAG = WechatPlatform.class.getSimpleName();

    /**
     * Created lazily by getInstance; the constructor is private, so callers must go through
     * getInstance.
     */
    private static WechatPlatform wechatPlatform;

    /**
     * Callback of the most recent share. It is cleared after the first result is reported, so a
     * second result call for the same share does nothing.
     */
    private ShareCallback shareCallback;
    /**
     * Replaced with a fresh handle by register on every share, and also by isWXAppInstalled.
     */
    private IWXAPI api;
    /**
     * Platform code reported back to the callback: 0 for session, 1 for timeline, 2 for favorites.
     */
    private int type;   //分享的平台

    private WechatPlatform() {
    }

    public static WechatPlatform getInstance() {
        if (wechatPlatform == null) {
            wechatPlatform = new WechatPlatform();
        }
        return wechatPlatform;
    }

    /**
     * Runs before each send, so api holds a handle registered with the current app ID whenever
     * sendReq is called.
     */
    private void register(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId);

        // 将该app注册到微信
        api.registerApp(appId);
    }

    private boolean isWXAppInstalled(Context context, String wechatAppKey) {
        api = WXAPIFactory.createWXAPI(context, wechatAppKey);
        return api.isWXAppInstalled();
    }

    public void shareMomentsURL(Context context, String url, String title, String description, Bitmap thumbBitmap, ShareCallback shareCallback) {
        shareURL(context, url, title, description, thumbBitmap, SendMessageToWX.Req.WXSceneTimeline, shareCallback);
    }

    public void shareSessionURL(Context context, String url, String title, String description, Bitmap thumbBitmap, ShareCallback shareCallback) {
        shareURL(context, url, title, description, thumbBitmap, SendMessageToWX.Req.WXSceneSession, shareCallback);
    }

    public void shareFavoriteURL(Context context, String url, String title, String description, Bitmap thumbBitmap, ShareCallback shareCallback) {
        shareURL(context, url, title, description, thumbBitmap, SendMessageToWX.Req.WXSceneFavorite, shareCallback);
    }

    public void shareMomentsImage(Context context, String path, ShareCallback shareCallback) {
        shareImage(context, path, SendMessageToWX.Req.WXSceneTimeline, shareCallback);
    }

    public void shareSessionImage(Context context, String path, ShareCallback shareCallback) {
        shareImage(context, path, SendMessageToWX.Req.WXSceneSession, shareCallback);
    }

    public void shareFavoriteImage(Context context, String path, ShareCallback shareCallback) {
        shareImage(context, path, SendMessageToWX.Req.WXSceneFavorite, shareCallback);
    }

    /**
     * Wraps url in a web-page message with a title, description and optional thumbnail, and sends
     * it to the given scene.
     */
    private void shareURL(Context context, String url, String title, String description, Bitmap bitmap, int scene, ShareCallback shareCallback) {
        Logger.i(TAG, "shareURL url=" + url + ",title=" + title);
        if (bitmap != null) {
            Logger.i(TAG, "shareURL thumbBitmap=" + bitmap.getWidth() + "#" + bitmap.getHeight());
        }

        register(context, AppConfig.WECHAT_APP_ID);

        this.shareCallback = shareCallback;
        switch (scene) {
            case SendMessageToWX.Req.WXSceneSession:
                type = 0;
                break;
            case SendMessageToWX.Req.WXSceneTimeline:
                type = 1;
                break;
            case SendMessageToWX.Req.WXSceneFavorite:
                type = 2;
                break;
        }

        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);

        // An empty or null title is sent as a single space rather than left empty.
        if (TextUtils.isEmpty(title)) {
            msg.title = " ";
        } else {
            msg.title = title;
        }

        msg.description = description;
        Bitmap thumbBitmap = bitmap;
        // A thumbnail is attached only when a bitmap is given. A bitmap wider or taller than 100
        // pixels goes to ImageUtils.scaleBitmap with a 100 by 100 target: 300x120 is scaled, while
        // 100x80 is attached unchanged.
        if (bitmap != null) {
            // 缩略图最大为100x100
            if (bitmap.getWidth() > 100 || bitmap.getHeight() > 100) {
                thumbBitmap = ImageUtils.scaleBitmap(bitmap, 100, 100, false);
            }

            msg.setThumbImage(thumbBitmap);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current time in milliseconds as text.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * Follows the same flow as shareURL, but sends the image file at path with no title,
     * description or thumbnail.
     */
    private void shareImage(Context context, String path, int scene, ShareCallback shareCallback) {
        Logger.i(TAG, "shareImage path=" + path);

        register(context, AppConfig.WECHAT_APP_ID);

        this.shareCallback = shareCallback;
        switch (scene) {
            case SendMessageToWX.Req.WXSceneSession:
                type = 0;
                break;
            case SendMessageToWX.Req.WXSceneTimeline:
                type = 1;
                break;
            case SendMessageToWX.Req.WXSceneFavorite:
                type = 2;
                break;
        }

        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(path);
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        msg.mediaObject = imageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * Runs the check on a separate new instance, so the api of the shared instance is left as it
     * was.
     */
    public boolean isInstalled(Context context) {
        WechatPlatform wechatPlatform = new WechatPlatform();
        return wechatPlatform.isWXAppInstalled(context, AppConfig.WECHAT_APP_ID);
    }

    /**
     * Reports result code 1 with the stored platform code and then clears the callback. Does
     * nothing if no share is pending or its result was already reported.
     */
    public void onShareSuccess() {
        if (shareCallback == null) {
            return;
        }

        shareCallback.onShareResult(type, 1);
        shareCallback = null;
    }

    /**
     * Works like onShareSuccess but reports result code 3.
     */
    public void onShareFailure() {
        if (shareCallback == null) {
            return;
        }

        shareCallback.onShareResult(type, 3);
        shareCallback = null;
    }
}
