package app.video.player;

import android.widget.MediaController;

/**
 * What a controller may ask of the player it drives: the platform's controls, times in ms.
 */
public interface MediaPlayerControl extends MediaController.MediaPlayerControl {
    /**
     * True while playing or paused; controllers show only then.
     */
    boolean isPlaybackActive();
}
