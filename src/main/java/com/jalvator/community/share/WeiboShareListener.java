/*
 * Maps Weibo SDK share outcomes to ShareCallback results for the owning WeiboPlatform, always with
 * platform type 6: success reports 1, cancel reports 2 and failure reports 3. The callback is
 * cleared after one report, and events with no pending callback are ignored.
 */
package com.jalvator.community.share;

import com.sina.weibo.sdk.share.WbShareCallback;

import app.util2.Logger;

class WeiboShareListener implements WbShareCallback {
    final WeiboPlatform owner;

    WeiboShareListener(WeiboPlatform owner) {
        this.owner = owner;
    }

    @Override
    public void onWbShareSuccess() {
        Logger.info(WeiboPlatform.TAG, "onWbShareSuccess");
        if (owner.callback == null) {
            return;
        }

        owner.callback.onResult(6, 1);
        owner.callback = null;
    }

    @Override
    public void onWbShareCancel() {
        Logger.info(WeiboPlatform.TAG, "onWbShareCancel");
        if (owner.callback == null) {
            return;
        }

        owner.callback.onResult(6, 2);
        owner.callback = null;
    }

    @Override
    public void onWbShareFail() {
        Logger.info(WeiboPlatform.TAG, "onWbShareFail");
        if (owner.callback == null) {
            return;
        }

        owner.callback.onResult(6, 3);
        owner.callback = null;
    }
}
