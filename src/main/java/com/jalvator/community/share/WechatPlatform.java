/*
 * Shares web pages and local images to WeChat through the WeChat OpenSDK and reports the outcome
 * through a ShareCallback. Public entry points pick a scene (0 chat, 1 timeline, 2 favorites) and
 * call shareWebpage or shareImage. These re-create and register the API object, store the callback
 * and scene, then send a SendMessageToWX request. The outcome is reported only when onShareSuccess
 * or onShareFail is invoked afterwards; each reports the stored scene once and clears the
 * callback. A lazily created single instance holds this pending state, so a new share replaces any
 * unreported callback.
 */
package com.jalvator.community.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.jalvator.community.util.AppStrings;
import app.util2.ImageUtils;
import app.util2.Logger;

/**
 * 微信分享封装类
 * 支持网页、图片
 */

public class WechatPlatform {
    private static final String TAG = WechatPlatform.class.getSimpleName();
    private static WechatPlatform instance = null;

    /**
     * Replaced by initApi on every share and null until the first one.
     */
    private IWXAPI api;

    private ShareCallback callback;
    /**
     * Scene of the latest share, reported back by onShareSuccess and onShareFail.
     */
    private int scene;

    private WechatPlatform() {

    }

    /**
     * Created on first use with no locking; all callers share its callback and scene.
     */
    public static WechatPlatform getInstance() {
        if (instance == null) {
            instance = new WechatPlatform();
        }
        return instance;
    }

    public void shareWebpageToTimeline(Context context, String webpageUrl, String title, String description, Bitmap thumbBitmap, ShareCallback callback) {
        shareWebpage(context, webpageUrl, title, description, thumbBitmap, 1, callback);
    }

    public void shareWebpageToSession(Context context, String webpageUrl, String title, String description, Bitmap thumbBitmap, ShareCallback callback) {
        shareWebpage(context, webpageUrl, title, description, thumbBitmap, 0, callback);
    }

    /**
     * 分享图片至微信
     *
     * @param path 本地图片地址
     */
    public void shareImageToTimeline(Context context, String path, ShareCallback callback) {
        shareImage(context, path, 1, callback);
    }

    /**
     * 分享图片至微信
     *
     * @param path 本地图片地址
     */
    public void shareImageToSession(Context context, String path, ShareCallback callback) {
        shareImage(context, path, 0, callback);
    }

    /**
     * Reports failure (3) with the stored scene; clearing the callback makes any later success or
     * failure call for the same share do nothing.
     */
    public void onShareFail() {
        if (callback == null) {
            return;
        }

        callback.onResult(scene, 3);
        callback = null;
    }

    /**
     * Reports success (1) with the stored scene, then clears the callback the same way.
     */
    public void onShareSuccess() {
        if (callback == null) {
            return;
        }

        callback.onResult(scene, 1);
        callback = null;
    }

    /**
     * 初始化微信API
     */
    private void initApi(Context context, String appId) {
        // Runs at the start of each share, so sendReq always uses a freshly created API registered
        // with the value of AppStrings.token.
        api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
    }

    /**
     * 分享网页至微信收藏
     */
    public void shareWebpageToFavorite(Context context, String webpageUrl, String title, String description, Bitmap thumbBitmap, ShareCallback callback) {
        shareWebpage(context, webpageUrl, title, description, thumbBitmap, 2, callback);
    }

    /**
     * 分享图片至微信
     *
     * @param path 本地图片地址
     */
    public void shareImageToFavorite(Context context, String path, ShareCallback callback) {
        shareImage(context, path, 2, callback);
    }

    /**
     * 分享网页至微信
     *
     * @param webpageUrl  网页地址
     * @param title       标题
     * @param description 描述
     * @param thumbBitmap 略缩图
     */
    private void shareWebpage(Context context, String webpageUrl, String title, String description, Bitmap thumbBitmap, int scene, ShareCallback callback) {
        Logger.info(TAG, "shareURL url=" + webpageUrl + ",title=" + title);
        if (thumbBitmap != null) {
            Logger.info(TAG, "shareURL thumbBitmap=" + thumbBitmap.getWidth() + "#" + thumbBitmap.getHeight());
        }

        //初始化API
        initApi(context, AppStrings.token);

        this.callback = callback;
        // Only scenes 0 to 2 update the stored scene; any other value leaves the previous one in
        // place, while the request itself still carries the argument.
        switch (scene) {
            case 0:
                this.scene = 0;
                break;
            case 1:
                this.scene = 1;
                break;
            case 2:
                this.scene = 2;
                break;
        }

        //初始化一个WXWebpageObject对象，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        if (TextUtils.isEmpty(title)) {
            msg.title = " ";
        } else {
            msg.title = title;
        }
        msg.description = description;
        if (thumbBitmap != null) {
            Bitmap bitmap = thumbBitmap;
            // Thumbnails with either side over 100 pixels are passed to ImageUtils.scaleBitmap
            // with 100x100 bounds; for example 300x80 is scaled because its width exceeds 100,
            // while 100x100 is sent unchanged.
            if (bitmap.getWidth() > 100 ||
                    bitmap.getHeight() > 100) {
                bitmap = ImageUtils.scaleBitmap(bitmap, 100, 100, false);// 图片压缩
            }
            msg.setThumbImage(bitmap);
        }
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current time in milliseconds written as a decimal string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;

        api.sendReq(req);
    }

    /**
     * 分享图片至微信
     *
     * @param path 本地图片地址
     */
    private void shareImage(Context context, String path, int scene, ShareCallback callback) {
        Logger.info(TAG, "shareImage path=" + path);

        //初始化API
        initApi(context, AppStrings.token);

        // Callback and scene are stored before the request is sent, so a result reported
        // afterwards finds them.
        this.callback = callback;
        switch (scene) {
            case 0:
                this.scene = 0;
                break;
            case 1:
                this.scene = 1;
                break;
            case 2:
                this.scene = 2;
                break;
        }

        //初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject();
        //设置图片数据
        imgObj.setImagePath(path);
        //用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(imgObj);
        msg.mediaObject = imgObj;

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;

        api.sendReq(req);
    }
}
