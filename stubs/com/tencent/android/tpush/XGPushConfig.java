/*
 * Stand-in for XG push's com.tencent.android.tpush.XGPushConfig (a push service, not served here):
 * keeps the settings it is given.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static long accessId;
    static String accessKey;

    public static void enableDebug(Context context, boolean enable) {
    }

    public static boolean setAccessId(Context context, long id) {
        accessId = id;
        return true;
    }

    public static boolean setAccessKey(Context context, String key) {
        accessKey = key;
        return true;
    }
}
