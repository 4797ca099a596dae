/*
 * Per-channel enable flags for sharing, link copy, video download and delete, plus the app id for
 * each share platform.
 */
package com.jalvator.community.entity;

public class ShareConfig {
    public int wx_enable;
    public int wx_pyq_enable;
    public int qq_enable;
    public int qq_zone_enable;
    public int wb_sina_enable;
    public int copy_link_enable;
    public int download_video_enable;
    public int delete_enable;

    public String qq_appid;
    public String wechat_appid;
    public String sina_appid;
}
