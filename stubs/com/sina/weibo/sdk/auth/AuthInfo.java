/*
 * Stand-in for the Weibo 4.x SDK's com.sina.weibo.sdk.auth.AuthInfo (not served here): the app key,
 * redirect URL and scope the app registers with.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    /**
     * All arguments are dropped here, unlike the SDK, which keeps them.
     */
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
