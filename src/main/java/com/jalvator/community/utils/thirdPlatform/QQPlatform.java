/*
 * Shares web links or images to QQ or Qzone through the Tencent SDK and reports the outcome once
 * to a ShareCallback. Each share call stores the callback and a type code, 1 for QQ and 2 for
 * Qzone, in fields of the shared instance, builds a parameter Bundle and starts the SDK share with
 * defaultIUiListener. The hosting Activity must pass its result to onActivityResult, which hands
 * it to the SDK along with the same listener. The listener reports the stored type and clears the
 * callback, so only one pending share is tracked at a time.
 */
package com.jalvator.community.utils.thirdPlatform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalvator.community.R;
import com.jalvator.community.utils.AppConfig;
import com.jalvator.library.utils.Logger;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QQPlatform {
    private static final String TAG = QQPlatform.class.getSimpleName();
    /**
     * Lazily created shared instance, so the stored callback and type persist between the share
     * call and the activity result.
     */
    private static QQPlatform qqPlatform;
    /**
     * Codes reported to the callback as shareType; they differ from the codes 3 and 4 that
     * PlatformUtils uses to route here.
     */
    private static final int TYPE_QQ = 1;
    private static final int TYPE_QZONE = 2;

    /**
     * Callback of the pending share; null once a result has been delivered, so later SDK callbacks
     * are ignored.
     */
    private ShareCallback shareCallback;
    private int type;

    /**
     * Each handler reports once and clears the callback; a result arriving with no pending share
     * is only logged.
     */
    private IUiListener defaultIUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            Logger.i(TAG, "onComplete");
            if (shareCallback == null) {
                return;
            }
            shareCallback.onShareResult(type, ShareCallback.RESULT_TYPE_SUCCESS);
            shareCallback = null;
        }

        @Override
        public void onError(UiError uiError) {
            Logger.i(TAG, "onError");
            if (shareCallback == null) {
                return;
            }
            shareCallback.onShareResult(type, ShareCallback.RESULT_TYPE_FAILURE);
            shareCallback = null;
        }

        @Override
        public void onCancel() {
            Logger.i(TAG, "onCancel");
            if (shareCallback == null) {
                return;
            }
            shareCallback.onShareResult(type, ShareCallback.RESULT_TYPE_CANCEL);
            shareCallback = null;
        }
    };

    private QQPlatform() {

    }

    public static QQPlatform getInstance() {
        if (qqPlatform == null) {
            qqPlatform = new QQPlatform();
        }
        return qqPlatform;
    }

    private void shareURL(Activity activity, String url, String title, String desc, String imageUrl, int type, ShareCallback shareCallback) {
        Logger.i(TAG, "shareURL url=" + url + ",title=" + title + ",desc=" + desc + ",imageUrl=" + imageUrl);
        this.shareCallback = shareCallback;
        this.type = type;
        // A Tencent instance is created for each share from the app id and the application
        // context.
        Tencent mTencent = Tencent.createInstance(AppConfig.QQ_APP_ID, activity.getApplicationContext());
        Bundle bundle = new Bundle();
        bundle.putString("targetUrl", url);
        // A null or empty title is replaced by a single space rather than left out.
        if (TextUtils.isEmpty(title)) {
            bundle.putString("title", " ");
        } else {
            bundle.putString("title", title);
        }
        bundle.putString("summary", desc);
        bundle.putString("appName", activity.getString(R.string.app_name));
        // For Qzone the image URL goes in as a one-element list; for QQ it is a single string
        // under the same key.
        if (type == TYPE_QZONE) {
            ArrayList<String> imageList = new ArrayList<String>(1);
            imageList.add(imageUrl);
            bundle.putStringArrayList("imageUrl", imageList);
            bundle.putInt("req_type", 1);
            mTencent.shareToQzone(activity, bundle, defaultIUiListener);
        } else {
            bundle.putString("imageUrl", imageUrl);
            bundle.putInt("req_type", 1);
            mTencent.shareToQQ(activity, bundle, defaultIUiListener);
        }
    }

    /**
     * For Qzone the image is published as a one-element list, while for QQ imageUrl is sent as the
     * local image path; no title or link is set.
     */
    private void shareImage(Activity activity, String imageUrl, int type, ShareCallback shareCallback) {
        Logger.i(TAG, "shareImage imageUrl=" + imageUrl);
        this.shareCallback = shareCallback;
        this.type = type;
        Tencent mTencent = Tencent.createInstance(AppConfig.QQ_APP_ID, activity.getApplicationContext());
        Bundle bundle = new Bundle();
        bundle.putString("appName", activity.getString(R.string.app_name));
        if (type == TYPE_QZONE) {
            ArrayList<String> imageList = new ArrayList<String>(1);
            imageList.add(imageUrl);
            bundle.putStringArrayList("imageUrl", imageList);
            bundle.putInt("req_type", 3);
            mTencent.publishToQzone(activity, bundle, defaultIUiListener);
        } else {
            bundle.putString("imageLocalUrl", imageUrl);
            bundle.putInt("req_type", 5);
            mTencent.shareToQQ(activity, bundle, defaultIUiListener);
        }
    }

    /**
     * Must be called from the hosting Activity's onActivityResult so the SDK can deliver the share
     * result to defaultIUiListener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, defaultIUiListener);
    }

    /**
     * Shares a link to QQ; the result is reported with type 1.
     */
    public void shareQQURL(Activity activity, String url, String title, String desc, String imageUrl, ShareCallback shareCallback) {
        shareURL(activity, url, title, desc, imageUrl, TYPE_QQ, shareCallback);
    }

    /**
     * Shares a link to Qzone; the result is reported with type 2.
     */
    public void shareQZoneURL(Activity activity, String url, String title, String desc, String imageUrl, ShareCallback shareCallback) {
        shareURL(activity, url, title, desc, imageUrl, TYPE_QZONE, shareCallback);
    }

    /**
     * Shares a local image to QQ, reported with type 1.
     */
    public void shareQQImage(Activity activity, String imageUrl, ShareCallback shareCallback) {
        shareImage(activity, imageUrl, TYPE_QQ, shareCallback);
    }

    /**
     * Shares an image to Qzone, reported with type 2.
     */
    public void shareQZoneImage(Activity activity, String imageUrl, ShareCallback shareCallback) {
        shareImage(activity, imageUrl, TYPE_QZONE, shareCallback);
    }
}
