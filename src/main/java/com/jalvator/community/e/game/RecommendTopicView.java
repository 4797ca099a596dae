/*
 * Paged topic list that also receives banners and recommended topics as separate lists, and
 * supplies a long topic id.
 */
package com.jalvator.community.e.game;

import com.jalvator.community.list.PagedListView;
import com.jalvator.community.entity.Banner;
import com.jalvator.community.entity.RecommendTopic;
import com.jalvator.community.entity.Topic;

import java.util.List;

public interface RecommendTopicView extends PagedListView<Topic> {
    void showBanners(List<Banner> results);

    long getTopicId();

    void showRecommended(List<RecommendTopic> results);
}
