/*
 * Stand-in for XG push's com.tencent.android.tpush.XGPushManager (a push service, not served
 * here). A plain stand-in that lets the code run: no push server can be reached, so registration
 * fails through the callback and no device token is made up.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {
    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onFail(null, -1, "push service is not available (access id " + XGPushConfig.accessId + ")");
        }
    }
}
