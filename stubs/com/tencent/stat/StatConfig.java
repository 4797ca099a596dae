/*
 * Stand-in for MTA's com.tencent.stat.StatConfig (a statistics service, not served here): keeps the
 * app key and install channel it is given; nothing is sent anywhere.
 */
package com.tencent.stat;

import android.content.Context;

public class StatConfig {
    static String appKey;
    static String installChannel;

    public static void setAppKey(Context context, String key) {
        appKey = key;
    }

    public static void setInstallChannel(Context context, String channel) {
        installChannel = channel;
    }
}
