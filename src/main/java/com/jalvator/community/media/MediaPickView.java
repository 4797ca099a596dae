/*
 * List view callback that receives the loaded videos as Photo items.
 */
package com.jalvator.community.media;

import com.jalvator.community.list.BaseListView;
import com.jalvator.photopicker.Photo;

import java.util.List;

public interface MediaPickView extends BaseListView {

    void onVideosLoaded(List<Photo> photos);
}
