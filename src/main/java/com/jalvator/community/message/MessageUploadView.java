package com.jalvator.community.message;

import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.list.ListMarker;

import java.util.List;

/**
 * Sends feedback text and contact, with images as local paths (uploaded first) or as upload entries.
 */
public interface MessageUploadView extends ListMarker {

    void submit(String content, String contact, List<String> paths);

    void post(String content, String contact, List<UploadFile> files);
}
