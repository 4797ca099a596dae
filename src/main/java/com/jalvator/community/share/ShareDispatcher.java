/*
 * Routes a share request to WeChat, QQ or Weibo by a numeric target type, with one overload for
 * web pages and one for images. Types 0 to 2 go to WechatPlatform, 3 and 4 go to QqPlatform, and 6
 * goes to WeiboPlatform. Any other value, including 5, falls to the default branch, so nothing is
 * shared and the callback is never called.
 */
package com.jalvator.community.share;

import android.app.Activity;
import android.graphics.Bitmap;

public class ShareDispatcher {
    // type: 0 微信好友，1 朋友圈，2 微信收藏，3 QQ，4 QQ空间，6 新浪微博
    public static void share(Activity activity, int type, String url, String title, String description,
                             Bitmap bitmap, String imageUrl, ShareCallback callback) {
        // WeChat and Weibo take the Bitmap as thumbnail, while the QQ targets take imageUrl
        // instead; Weibo also receives no description.
        switch (type) {
            case 0:
                WechatPlatform.getInstance().shareWebpageToSession(activity, url, title, description, bitmap, callback);
                break;
            case 1:
                WechatPlatform.getInstance().shareWebpageToTimeline(activity, url, title, description, bitmap, callback);
                break;
            case 2:
                WechatPlatform.getInstance().shareWebpageToFavorite(activity, url, title, description, bitmap, callback);
                break;
            case 3:
                QqPlatform.getInstance().shareWebpageToQQ(activity, url, title, description, imageUrl, callback);
                break;
            case 4:
                QqPlatform.getInstance().shareWebpageToQzone(activity, url, title, description, imageUrl, callback);
                break;
            case 6:
                WeiboPlatform.getInstance().shareWebpage(activity, url, title, bitmap, callback);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same type mapping as the web-page overload, but each platform shares the file at
     * path as an image.
     */
    public static void share(Activity activity, int type, Bitmap bitmap, String path, ShareCallback callback) {
        switch (type) {
            case 0:
                WechatPlatform.getInstance().shareImageToSession(activity, path, callback);
                break;
            case 1:
                WechatPlatform.getInstance().shareImageToTimeline(activity, path, callback);
                break;
            case 2:
                WechatPlatform.getInstance().shareImageToFavorite(activity, path, callback);
                break;
            case 3:
                QqPlatform.getInstance().shareImageToQQ(activity, path, callback);
                break;
            case 4:
                QqPlatform.getInstance().shareImageToQzone(activity, path, callback);
                break;
            case 6:
                WeiboPlatform.getInstance().shareImage(activity, path, callback);
                break;
            default:
                break;
        }
    }
}
