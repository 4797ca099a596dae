/*
 * When the adapter reports a video play, this logs it, asks the presenter to record the play for
 * that id, and records a play-video statistic.
 */
package com.jalvator.community.ui.game;

import app.util2.Logger;

import com.jalvator.community.adapter.RecommendGameAdapter;
import com.jalvator.community.util.MtaStatistics;

class PlayVideoListener implements RecommendGameAdapter.OnPlayListener {
    final GameRecommendFragment host;

    PlayVideoListener(GameRecommendFragment host) {
        this.host = host;
    }

    @Override
    public void onPlay(String id) {
        Logger.info(host.tag, "onPlayVideo");
        host.presenter.recordVideoPlay(id);
        MtaStatistics.trackPlayVideo(host.getActivity());
    }
}
