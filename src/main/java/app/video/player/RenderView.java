/*
 * Contract between VideoView and the view it renders into: setters feed video geometry in, and
 * callbacks report surface creation and loss.
 */
package app.video.player;

import android.support.annotation.NonNull;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The view a VideoView draws the video into. It reports its surface through IRenderCallback and
 * sizes itself from the video's size, sample aspect and rotation.
 */
public interface RenderView {
    View getView();

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSampleAspectRatio(int sarNum, int sarDen);

    void setVideoRotation(int degree);

    void setAspectRatio(int aspectRatio);

    /**
     * DefaultRenderView tells a callback at once when a surface already exists.
     */
    void addRenderCallback(@NonNull IRenderCallback callback);

    void removeRenderCallback(@NonNull IRenderCallback callback);

    interface ISurfaceHolder {
        /**
         * DefaultRenderView ignores a null player and sets a null surface when none exists.
         */
        void bindToMediaPlayer(IMediaPlayer mp);
    }

    interface IRenderCallback {
        void onSurfaceCreated(@NonNull ISurfaceHolder holder);

        void onSurfaceDestroyed(@NonNull ISurfaceHolder holder);
    }
}
