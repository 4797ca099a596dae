/*
 * Stand-in for the Weibo 4.x SDK's com.sina.weibo.sdk.WbSdk (a share service; the served 11.x has
 * other names). A plain stand-in: no client is registered.
 */
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {
    /**
     * Empty here, unlike the SDK, which sets itself up from the auth info.
     */
    public static void install(Context context, AuthInfo info) {
    }
}
