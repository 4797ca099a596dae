package com.jalvator.community.e.topic;

import com.jalvator.community.list.ListMarker;
import com.jalvator.community.entity.UploadFile;

import java.util.List;

/**
 * Topic publishing; the method used depends on what the post carries: a video, image paths or
 * already uploaded files (none for a text post).
 */
public interface TopicUploadView extends ListMarker {

    void publishVideo(String topic, String content, String videoPath);

    void publishImages(String topic, String content, List<String> paths);

    void publish(String topic, String content, List<UploadFile> files);
}
