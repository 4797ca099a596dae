/*
 * Shares web pages and images to QQ or Qzone through the Tencent SDK and turns the SDK's outcome
 * into a ShareCallback result. Each public entry point fixes a share type (1 for QQ, 2 for Qzone)
 * and calls shareWebpage or shareImage. Those methods store the callback and type on the single
 * shared instance, build a Bundle of SDK keys and start the SDK call with one listener. The host
 * activity must pass its activity results to onActivityResult, which hands them to the SDK so the
 * listener can read the stored fields, report once and clear the callback.
 */
package com.jalvator.community.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalvator.tool.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

import com.jalvator.community.util.AppStrings;
import app.util2.Logger;

public class QqPlatform {
    static final String TAG = "QQPlatform";

    private static QqPlatform instance = null;
    /**
     * One listener serves the whole lifetime of the instance; it reads shareType and callback back
     * from this object, so those fields must be set before any SDK call starts.
     */
    private IUiListener listener = new QqUiListener(this);
    int shareType;
    /**
     * Pending callback for the latest share; a new share overwrites it, and the listener sets it
     * to null after reporting.
     */
    ShareCallback callback;

    private QqPlatform() {
    }

    /**
     * Created lazily on the first call with no locking; every caller then shares one instance and
     * its pending-share fields.
     */
    public static QqPlatform getInstance() {
        if (instance == null) {
            instance = new QqPlatform();
        }
        return instance;
    }

    private void shareWebpage(Activity activity, String webpageUrl, String title, String description,
                              String imageUrl, int shareType, ShareCallback callback) {
        Logger.info(TAG, "shareURL url=" + webpageUrl + ",title=" + title +
                ",desc=" + description + ",imageUrl=" + imageUrl);

        // Stored before the SDK call so a result arriving later through onActivityResult finds
        // them.
        this.callback = callback;
        this.shareType = shareType;

        Tencent tencent = Tencent.createInstance(AppStrings.userName, activity.getApplicationContext());
        Bundle bundle = new Bundle();
        //这条分享消息被好友点击后的跳转URL。
        bundle.putString("targetUrl", webpageUrl);
        //分享的标题，为空时用空格代替。
        if (TextUtils.isEmpty(title)) {
            bundle.putString("title", " ");
        } else {
            bundle.putString("title", title);
        }
        //分享的消息摘要。
        bundle.putString("summary", description);
        //应用名称
        bundle.putString("appName", activity.getString(R.string.app_name));
        // Type 2 goes to Qzone, which takes the image as a one-element list under imageUrl; any
        // other value goes to QQ with a single string under the same key.
        if (shareType == 2) {
            //分享图片URL或者本地图片的文件路径。
            ArrayList<String> list = new ArrayList<>(1);
            list.add(imageUrl);
            bundle.putStringArrayList("imageUrl", list);
            //分享内容的类型
            bundle.putInt("req_type", 1);
            tencent.shareToQzone(activity, bundle, listener);
        } else {
            //分享图片的URL或者本地路径
            bundle.putString("imageUrl", imageUrl);
            //分享内容的类型
            bundle.putInt("req_type", 1);
            tencent.shareToQQ(activity, bundle, listener);
        }
    }

    private void shareImage(Activity activity, String imageUrl, int shareType, ShareCallback callback) {
        Logger.info(TAG, "shareImage imageUrl=" + imageUrl);

        this.callback = callback;
        this.shareType = shareType;

        Tencent tencent = Tencent.createInstance(AppStrings.userName, activity.getApplicationContext());
        Bundle bundle = new Bundle();
        //应用名称
        bundle.putString("appName", activity.getString(R.string.app_name));
        // For Qzone the path is wrapped in a list and published; for any other type it goes to
        // shareToQQ under imageLocalUrl with a different req_type.
        if (shareType == 2) {
            //分享图片URL或者本地图片的文件路径。
            ArrayList<String> list = new ArrayList<>(1);
            list.add(imageUrl);
            bundle.putStringArrayList("imageUrl", list);
            //分享内容的类型
            bundle.putInt("req_type", 3);
            tencent.publishToQzone(activity, bundle, listener);
        } else {
            //本地图片的文件路径。
            bundle.putString("imageLocalUrl", imageUrl);
            //分享内容的类型
            bundle.putInt("req_type", 5);
            tencent.shareToQQ(activity, bundle, listener);
        }
    }

    /**
     * Must be called from the host activity's result handler; without it the listener never fires
     * and the callback stays pending.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    public void shareWebpageToQQ(Activity activity, String webpageUrl, String title, String description,
                                 String imageUrl, ShareCallback callback) {
        shareWebpage(activity, webpageUrl, title, description, imageUrl, 1, callback);
    }

    public void shareWebpageToQzone(Activity activity, String webpageUrl, String title, String description,
                                    String imageUrl, ShareCallback callback) {
        shareWebpage(activity, webpageUrl, title, description, imageUrl, 2, callback);
    }

    public void shareImageToQQ(Activity activity, String localPath, ShareCallback callback) {
        shareImage(activity, localPath, 1, callback);
    }

    public void shareImageToQzone(Activity activity, String localPath, ShareCallback callback) {
        shareImage(activity, localPath, 2, callback);
    }
}
