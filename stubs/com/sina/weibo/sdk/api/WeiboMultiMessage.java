/*
 * Stand-in for the Weibo 4.x SDK's com.sina.weibo.sdk.api.WeiboMultiMessage (not served here).
 */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public BaseMediaObject mediaObject;
    public ImageObject imageObject;
}
