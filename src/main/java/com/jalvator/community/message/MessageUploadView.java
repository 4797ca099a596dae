package com.jalvator.community.message;

import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.list.ListMarker;

import java.util.List;

/**
 * Uploads images as paths, or files as entries, for a typed target id.
 */
public interface MessageUploadView extends ListMarker {

    void uploadImages(String type, String id, List<String> paths);

    void uploadFiles(String type, String id, List<UploadFile> paths);
}
