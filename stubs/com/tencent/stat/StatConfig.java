/*
 * Stand-in for MTA's com.tencent.stat.StatConfig (a statistics service, not served here). A plain
 * stand-in that lets the code run: nothing is sent anywhere.
 */
package com.tencent.stat;

import android.content.Context;

public class StatConfig {
    public static void setAppKey(Context context, String key) {
    }

    public static void setInstallChannel(Context context, String channel) {
    }
}
