/*
 * Stand-in for the Weibo 4.x SDK's com.sina.weibo.sdk.api.WebpageObject (not served here).
 */
package com.sina.weibo.sdk.api;

public class WebpageObject extends BaseMediaObject {
}
