/*
 * Records a show statistic through MtaStatistics each time the recommend adapter binds a topic to
 * a row.
 */
package com.jalvator.community.ui.game;

import com.jalvator.community.adapter.RecommendGameAdapter;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.util.MtaStatistics;

class TopicBindListener implements RecommendGameAdapter.OnBindListener {
    final GameRecommendFragment host;

    TopicBindListener(GameRecommendFragment host) {
        this.host = host;
    }

    @Override
    public void onBind(Topic topic) {
        MtaStatistics.trackShow(host.getActivity());
    }
}
