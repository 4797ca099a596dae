/*
 * Stand-in for the Weibo 4.x SDK's com.sina.weibo.sdk.share.WbShareCallback (not served here).
 */
package com.sina.weibo.sdk.share;

public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
