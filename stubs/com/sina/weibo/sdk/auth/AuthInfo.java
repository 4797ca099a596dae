/*
 * Stand-in for the Weibo 4.x SDK's com.sina.weibo.sdk.auth.AuthInfo (not served here): the app key,
 * redirect URL and scope the app registers with.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    final String appKey;
    final String redirectUrl;
    final String scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
