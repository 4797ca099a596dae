/*
 * Stand-in for XG push's com.tencent.android.tpush.XGPushManager (a push service, not served
 * here). Registration checks the app's access id and key (XGPushConfig) and gives this device its
 * token, made from the app, the access id and the device's id; without an id and key it fails
 * through the callback.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class XGPushManager {
    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (callback == null) {
            return;
        }
        if (XGPushConfig.accessId <= 0 || XGPushConfig.accessKey == null || XGPushConfig.accessKey.isEmpty()) {
            callback.onFail(null, 10004, "access id or key not set");
            return;
        }
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + ":" + XGPushConfig.accessId + ":" + device;
        // The token is made on the device here; XG gets it from its push server.
        callback.onSuccess(UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""), 0);
    }
}
