package com.jalvator.community.message;

import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.list.ListMarker;

import java.util.List;

/**
 * Sends a reply or attachments to a typed target id.
 */
public interface MessageSendView extends ListMarker {

    /**
     * The type and module select where the reply goes.
     */
    void sendMessage(int type, String id, String reply, String module);

    /**
     * Images are sent as local paths, and files as upload entries.
     */
    void sendImages(String type, String id, List<String> paths);

    void sendFiles(String type, String id, List<UploadFile> paths);
}
