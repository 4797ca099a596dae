/*
 * Handles clicks on the play button: toggles the player between playing and paused, then shows the
 * controls again with a three-second timeout.
 */
package app.video.player;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener {

    final LargeMediaController playPauseController;

    PlayPauseClickListener(LargeMediaController MediaController) {
        playPauseController = MediaController;
    }

    @Override
    public void onClick(View v) {
        playPauseController.togglePlayPause();
        playPauseController.showWithTimeout(3000);
    }
}
