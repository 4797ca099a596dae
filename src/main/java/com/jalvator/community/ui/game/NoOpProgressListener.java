package com.jalvator.community.ui.game;

import common.framework.net.transfer.TransferTask;

/**
 * Passed where a progress listener is required.
 */
class NoOpProgressListener implements TransferTask.OnProgressListener {
    final GameRecommendFragment host;

    NoOpProgressListener(GameRecommendFragment host) {
        this.host = host;
    }

    @Override
    public void onProgress(int current, int total) {
        // progress updates are ignored
    }
}
