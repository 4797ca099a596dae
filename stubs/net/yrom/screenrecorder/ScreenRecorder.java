/*
 * Stand-in for net.yrom.screenrecorder.ScreenRecorder (screen capture is a device; the library is a
 * sample app's source, never published). A plain stand-in that lets the code run: start() reports
 * the start, and quit() reports the stop with an error, since no frames can be captured here.
 */
package net.yrom.screenrecorder;

import android.media.projection.MediaProjection;

public class ScreenRecorder {
    private final String dstPath;
    private Callback callback;
    private boolean started;

    public interface Callback {
        void onStop(Throwable error);

        void onStart();

        void onRecording(long presentationTimeUs);
    }

    public ScreenRecorder(VideoEncodeConfig video, AudioEncodeConfig audio, int dpi, MediaProjection projection,
                          String dstPath) {
        this.dstPath = dstPath;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * onRecording is never called here, whereas the real recorder reports each written frame's
     * presentation time through it.
     */
    public void start() {
        started = true;
        if (callback != null) {
            callback.onStart();
        }
    }

    public void quit() {
        if (started && callback != null) {
            callback.onStop(new IllegalStateException("screen capture is not available; nothing was written to " + dstPath));
        }
        started = false;
    }
}
