package com.jalvator.community.e.topic;

import com.jalvator.community.list.ListMarker;
import com.jalvator.community.entity.UploadFile;

import java.util.List;

/**
 * View for topic publishing; the upload method used depends on what the post carries: text, image
 * paths or files.
 */
public interface TopicUploadView extends ListMarker {

    void uploadText(String title, String summary, String content);

    void uploadImages(String title, String summary, List<String> paths);

    void uploadFiles(String title, String summary, List<UploadFile> paths);
}
