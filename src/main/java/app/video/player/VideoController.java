/*
 * Controls are attached to an anchor view, given a player to drive, then shown and hidden as
 * playback changes.
 */
package app.video.player;

import android.view.View;

/**
 * Playback controls that VideoView adds into itself: setAnchorView puts the controls into the
 * anchor, setMediaPlayer gives them the player to drive.
 */
public interface VideoController {
    void setAnchorView(View view);

    void setMediaPlayer(MediaPlayerControl player);

    /**
     * PreparedListener enables the controller once the player is prepared.
     */
    void setEnabled(boolean enabled);

    void setScreenModeListener(VideoView.ScreenModeListener listener);

    /**
     * Shows the controls for the default time.
     */
    void show();

    /**
     * A timeout of 0 keeps the controls up until hide().
     */
    void showWithTimeout(int timeout);

    /**
     * CompletionListener and ErrorListener call this on end or failure.
     */
    void hide();

    /**
     * Told after the player starts or pauses.
     */
    void onPlayerStateChanged();
}
