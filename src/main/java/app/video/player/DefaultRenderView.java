/*
 * Draws the video on a TextureView and reports its surface to every registered IRenderCallback.
 * Geometry setters store their values and request layout; onMeasure turns them into the largest
 * box of the video's shape within the measure specs, and the one Holder binds the current
 * SurfaceTexture to a player when asked.
 */
package app.video.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.support.annotation.NonNull;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * TextureView render view. It measures itself to fit inside its parent at the video's shape
 * (sample aspect and a 90 or 270 degree rotation included) and hands its surface to the player.
 */
public class DefaultRenderView extends TextureView implements RenderView, TextureView.SurfaceTextureListener {
    private final List<IRenderCallback> callbacks = new ArrayList<>();
    private final Holder holder = new Holder();
    /**
     * Non-null only between onSurfaceTextureAvailable and onSurfaceTextureDestroyed; the Holder
     * reads it at bind time.
     */
    private SurfaceTexture surfaceTexture;
    private int videoWidth, videoHeight;
    private int sarNum = 1, sarDen = 1;
    private int rotation;

    public DefaultRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        requestLayout();
    }

    @Override
    public void setVideoSampleAspectRatio(int sarNum, int sarDen) {
        // Zero or negative parts are ignored, so the ratio keeps a non-zero denominator; defaults
        // are 1:1.
        if (sarNum > 0 && sarDen > 0) {
            this.sarNum = sarNum;
            this.sarDen = sarDen;
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        rotation = degree;
        // Rotates the view itself; only 90 and 270 also swap sides in onMeasure, so 180 keeps the
        // unrotated size.
        setRotation(degree);
        requestLayout();
    }

    /**
     * Every mode fits the video inside the parent.
     */
    @Override
    public void setAspectRatio(int aspectRatio) {
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            float videoRatio = videoWidth * (float) sarNum / sarDen / videoHeight;
            boolean turned = rotation == 90 || rotation == 270;
            if (turned) {
                videoRatio = 1 / videoRatio;
            }
            // Example: 1920x1080 at 1:1 in a 1000x1000 box gives ratio 1.78; 1000 is not above
            // 1778, so height becomes 562. Rotated 90, the ratio is 0.5625, width becomes 562, and
            // the swap below gives 1000x562, shown 562 wide once turned.
            if (width > height * videoRatio) {
                width = (int) (height * videoRatio);
            } else {
                height = (int) (width / videoRatio);
            }
            if (turned) {
                // The view is rotated, so its own sides are swapped.
                int w = width;
                width = height;
                height = w;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void addRenderCallback(@NonNull IRenderCallback callback) {
        callbacks.add(callback);
        // A callback added after the surface exists is told at once, as it missed
        // onSurfaceTextureAvailable.
        if (surfaceTexture != null) {
            callback.onSurfaceCreated(holder);
        }
    }

    @Override
    public void removeRenderCallback(@NonNull IRenderCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
        // Iterates a copy so a callback may add or remove callbacks while being told.
        for (IRenderCallback callback : new ArrayList<>(callbacks)) {
            callback.onSurfaceCreated(holder);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        for (IRenderCallback callback : new ArrayList<>(callbacks)) {
            callback.onSurfaceDestroyed(holder);
        }
        surfaceTexture = null;
        // True lets the TextureView release the SurfaceTexture, so the field is cleared after
        // callbacks have run.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private class Holder implements ISurfaceHolder {
        @Override
        public void bindToMediaPlayer(IMediaPlayer mp) {
            if (mp != null) {
                mp.setSurface(surfaceTexture == null ? null : new Surface(surfaceTexture));
            }
        }
    }
}
