/*
 * Tracks the render view's surface holder on the owner and connects it to the player as it comes
 * and goes.
 */
package app.video.player;

import android.support.annotation.NonNull;

/**
 * Gives the render view's surface to the player, or opens the video when playing was asked for
 * before the surface existed; a lost surface is taken off the player.
 */
class RenderCallback implements RenderView.IRenderCallback {
    final VideoView owner;

    RenderCallback(VideoView owner) {
        this.owner = owner;
    }

    @Override
    public void onSurfaceCreated(@NonNull RenderView.ISurfaceHolder holder) {
        owner.surfaceHolder = holder;
        if (owner.mediaPlayer != null) {
            holder.bindToMediaPlayer(owner.mediaPlayer);
        } else if (owner.targetState == VideoView.STATE_PLAYING) {
            // Reached only with no player and targetState at STATE_PLAYING; otherwise the holder
            // is just stored.
            owner.openVideo();
        }
    }

    @Override
    public void onSurfaceDestroyed(@NonNull RenderView.ISurfaceHolder holder) {
        // Cleared before clearDisplay runs.
        owner.surfaceHolder = null;
        owner.clearDisplay();
    }
}
