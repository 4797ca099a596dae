/*
 * Paged media list view that shows local media, finishes with a chosen value and reports its
 * current id.
 */
package com.jalvator.community.media;

import com.jalvator.community.entity.Media;
import com.jalvator.community.list.PagedListView;

import java.util.List;

public interface MediaListView extends PagedListView<Media> {

    void finishWithMedia(String value);

    void showLocalMedia(List<Media> data);

    long getCurrentId();
}
