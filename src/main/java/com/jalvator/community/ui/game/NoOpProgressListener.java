/*
 * Video progress listener whose onProgress ignores every current and total position it receives.
 */
package com.jalvator.community.ui.game;

import app.video.player.VideoView;

class NoOpProgressListener implements VideoView.OnProgressListener {
    final GameRecommendFragment host;

    NoOpProgressListener(GameRecommendFragment host) {
        this.host = host;
    }

    @Override
    public void onProgress(int current, int total) {
        // progress updates are ignored
    }
}
