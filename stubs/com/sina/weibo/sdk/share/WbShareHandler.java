/*
 * Stand-in for the Weibo 4.x SDK's com.sina.weibo.sdk.share.WbShareHandler (a share service, not
 * served here). A plain stand-in that lets the code run: there is no Weibo client, so shareMessage
 * opens nothing, and a result intent is read by its error code, a missing one counting as failed.
 */
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private static final String ERROR_CODE = "_weibo_resp_errcode";

    public WbShareHandler(Activity activity) {
    }

    public boolean registerApp() {
        return true;
    }

    /**
     * Empty here, so nothing opens; the SDK starts the Weibo share.
     */
    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
    }

    public void doResultIntent(Intent data, WbShareCallback callback) {
        int code = data == null ? 2 : data.getIntExtra(ERROR_CODE, 2);
        if (code == 0) {
            callback.onWbShareSuccess();
        } else if (code == 1) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
