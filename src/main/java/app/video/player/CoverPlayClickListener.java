/*
 * Calls owner.play() on every click, whatever the view and whatever the current playback state.
 */
package app.video.player;

import android.view.View;

/**
 * The play button on the cover starts playback.
 */
class CoverPlayClickListener implements View.OnClickListener {
    final VideoView owner;

    CoverPlayClickListener(VideoView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.play();
    }
}
