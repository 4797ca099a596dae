/*
 * One entry in a share menu: a type code with int icon and text values.
 */
package com.jalvator.community.entity;

public class ShareItem {
    public static final int TYPE_WECHAT_SESSION = 0;
    public static final int TYPE_WECHAT_MONMENTS = 1;
    public static final int TYPE_WECHAT_FAVORITE = 2;
    public static final int TYPE_QQ = 3;
    public static final int TYPE_QZONE = 4;
    /**
     * Type codes skip 5, so the values are not contiguous, and any code that indexes by type must
     * allow for the gap.
     */
    public static final int TYPE_SINA = 6;
    public static final int TYPE_DELETE = 7;
    public static final int TYPE_COPY = 8;
    public static final int TYPE_SAVE = 9;
    public static final int TYPE_REPORT = 10;

    public int type;
    public int icon;
    public int text;

    public ShareItem(int type, int icon, int text) {
        this.type = type;
        this.icon = icon;
        this.text = text;
    }
}
