package com.jalvator.community.message;

import com.jalvator.community.list.BaseListView;

import java.util.List;

/**
 * Report screen: the reason list, and the end of the report.
 */
public interface MessageListView extends BaseListView {

    void setReasonList(List<String> list);

    void onReportSuccess();

    void onUploadSuccess();
}
