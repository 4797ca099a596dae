/*
 * Paged topic list that also shows a list of banners and supplies a long last id.
 */
package com.jalvator.community.e.topic;

import com.jalvator.community.list.PagedListView;
import com.jalvator.community.entity.Banner;
import com.jalvator.community.entity.Topic;

import java.util.List;

public interface TopicBannerView extends PagedListView<Topic> {

    void showBanners(List<Banner> results);

    long getLastId();
}
