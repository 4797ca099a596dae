/*
 * Stand-in for MTA's com.tencent.stat.StatService (a statistics service, not served here). A plain
 * stand-in that lets the code run: nothing is sent anywhere.
 */
package com.tencent.stat;

import android.content.Context;

import java.util.Properties;

/**
 * Every method is empty here, so no statistics reach MTA as they would with the SDK.
 */
public class StatService {

    public static void reportMultiAccount(Context context, StatMultiAccount account) {
    }

    public static void removeMultiAccount(Context context, StatMultiAccount.AccountType type) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
    }

    public static void trackBeginPage(Context context, String pageName) {
    }

    public static void trackEndPage(Context context, String pageName) {
    }
}
