package com.jalvator.community.message;

import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.list.ListMarker;

import java.util.List;

/**
 * Report form: loads the reasons, then sends the report with or without images.
 */
public interface MessageSendView extends ListMarker {

    /**
     * Loads the reasons for the report type and keeps the reported user, topic and url.
     */
    void loadReasons(int type, String userId, String topicId, String url);

    /**
     * Images are sent as local paths (uploaded first), files as upload entries.
     */
    void reportWithImages(String reason, String content, List<String> paths);

    void report(String reason, String content, List<UploadFile> files);
}
