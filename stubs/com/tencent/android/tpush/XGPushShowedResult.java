/*
 * Stand-in for XG push's com.tencent.android.tpush.XGPushShowedResult (not served here): a message's
 * title, content and custom content.
 */
package com.tencent.android.tpush;

public class XGPushShowedResult {
    String title;
    String content;
    String customContent;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }
}
