/*
 * Turns Tencent SDK outcomes into ShareCallback results for the owning QqPlatform: completion
 * reports 1, cancel reports 2 and error reports 3, each with the stored share type. The callback
 * is then cleared, so any later event for the same share is ignored.
 */
package com.jalvator.community.share;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import app.util2.Logger;

class QqUiListener implements IUiListener {
    final QqPlatform owner;

    QqUiListener(QqPlatform owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        Logger.info(QqPlatform.TAG, "onCancel");
        // No pending share, so nothing is reported.
        if (owner.callback == null) {
            return;
        }

        owner.callback.onResult(owner.shareType, 2);
        owner.callback = null;
    }

    @Override
    public void onComplete(Object response) {
        Logger.info(QqPlatform.TAG, "onComplete");
        if (owner.callback == null) {
            return;
        }

        owner.callback.onResult(owner.shareType, 1);
        owner.callback = null;
    }

    @Override
    public void onError(UiError e) {
        Logger.info(QqPlatform.TAG, "onError");
        if (owner.callback == null) {
            return;
        }

        owner.callback.onResult(owner.shareType, 3);
        owner.callback = null;
    }
}
