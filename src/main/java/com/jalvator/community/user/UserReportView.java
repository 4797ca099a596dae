package com.jalvator.community.user;

import com.jalvator.community.list.ListMarker;

/**
 * Sends a report; the type and infoName say what is reported.
 */
public interface UserReportView extends ListMarker {

    void report(String id, String topicId, String content, String type, String infoName);
}
