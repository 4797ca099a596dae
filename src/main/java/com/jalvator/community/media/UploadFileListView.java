/*
 * Paged list of uploaded files that also reports its current id.
 */
package com.jalvator.community.media;

import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.list.PagedListView;

public interface UploadFileListView extends PagedListView<UploadFile> {

    long getCurrentId();
}
