package com.jalvator.community.utils;

/**
 * Holds the sharing platform keys as mutable statics, each empty until assigned elsewhere.
 */
public class AppConfig {

    /** 微信 AppID */
    public static String WECHAT_APP_ID = "";

    /** QQ AppID */
    public static String QQ_APP_ID = "";

    /** 微博 AppKey */
    public static String SINA_APP_KEY = "";

}
