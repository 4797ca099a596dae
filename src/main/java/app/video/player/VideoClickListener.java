/*
 * Tapping while playing pauses only if userPauseAllowed is set and otherwise does nothing; any
 * other state, paused or errored included, calls play.
 */
package app.video.player;

import android.view.View;

/**
 * A tap on the video pauses it when the user may pause, and plays it when it is not playing.
 */
class VideoClickListener implements View.OnClickListener {
    final VideoView owner;

    VideoClickListener(VideoView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.isPlaying()) {
            if (owner.userPauseAllowed) {
                owner.pause();
            }
        } else {
            owner.play();
        }
    }
}
