/*
 * Load-more callback for uploaded files, filtered by url, token, path and type, with cached files
 * looked up by a type string.
 */
package com.jalvator.community.media;

import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.list.LoadMoreCallback;

import java.util.List;

public interface UploadFileView extends LoadMoreCallback<UploadFile> {

    void setFilter(String url, String token, String path, int type);

    List<UploadFile> getCachedFiles(String type);
}
