/*
 * Stand-in for the Weibo 4.x SDK's com.sina.weibo.sdk.utils.Utility (not served here).
 */
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {
    public static String generateGUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
