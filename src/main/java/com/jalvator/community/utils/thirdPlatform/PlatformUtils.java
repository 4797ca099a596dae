/*
 * Dispatches share requests by a numeric target type to WechatPlatform, QQPlatform or
 * SinaPlatform, and returns the launcher icon as a bitmap. Both share methods use the same codes:
 * 0, 1 and 2 go to WechatPlatform, 3 and 4 to QQPlatform, 6 to SinaPlatform, and any other value,
 * including 5, does nothing. The ShareCallback is handed on to the chosen platform unchanged.
 */
package com.jalvator.community.utils.thirdPlatform;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.jalvator.community.R;

public class PlatformUtils {
    /**
     * WechatPlatform and SinaPlatform receive the bitmap thumb while the QQPlatform methods
     * receive thumbUrl; SinaPlatform also gets no description.
     */
    public static void shareUrl(Activity activity, int type, String url, String title, String description, Bitmap thumb, String thumbUrl, ShareCallback shareCallback) {
        switch (type) {
            case 0:
                WechatPlatform.getInstance().shareSessionURL(activity, url, title, description, thumb, shareCallback);
                break;
            case 1:
                WechatPlatform.getInstance().shareMomentsURL(activity, url, title, description, thumb, shareCallback);
                break;
            case 3:
                QQPlatform.getInstance().shareQQURL(activity, url, title, description, thumbUrl, shareCallback);
                break;
            case 2:
                WechatPlatform.getInstance().shareFavoriteURL(activity, url, title, description, thumb, shareCallback);
                break;
            case 6:
                SinaPlatform.getInstance().shareURL(activity, url, title, thumb, shareCallback);
                break;
            case 4:
                QQPlatform.getInstance().shareQZoneURL(activity, url, title, description, thumbUrl, shareCallback);
                break;
            default:
                break;
        }
    }

    /**
     * Each branch forwards imageUrl and the callback; for types 3 and 6 the receiving class treats
     * imageUrl as a local image path.
     */
    public static void shareImage(Activity activity, int type, Bitmap bitmap, String imageUrl, ShareCallback shareCallback) {
        switch (type) {
            case 0:
                WechatPlatform.getInstance().shareSessionImage(activity, imageUrl, shareCallback);
                break;
            case 1:
                WechatPlatform.getInstance().shareMomentsImage(activity, imageUrl, shareCallback);
                break;
            case 2:
                WechatPlatform.getInstance().shareFavoriteImage(activity, imageUrl, shareCallback);
                break;
            case 3:
                QQPlatform.getInstance().shareQQImage(activity, imageUrl, shareCallback);
                break;
            case 4:
                QQPlatform.getInstance().shareQZoneImage(activity, imageUrl, shareCallback);
                break;
            case 6:
                SinaPlatform.getInstance().shareImage(activity, imageUrl, shareCallback);
                break;
            case 5:
            default:
                break;
        }
    }

    /**
     * Returns null when the launcher drawable is not a BitmapDrawable, such as a vector drawable.
     */
    @Nullable
    public static Bitmap getAppIcon(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_launcher);
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        } else {
            return null;
        }
    }
}
