/*
 * Holds an app key and a channel, plus a static init flag that all instances share.
 */
package com.jalvator.community.entity;

public class MtaConfig {
    public static boolean init = false;
    public String mta_appkey;
    public String mta_channel;
}
