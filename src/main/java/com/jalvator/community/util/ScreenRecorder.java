/*
 * A process-wide singleton that drives screen capture to an MP4 file. startRecording asks for
 * storage, plus the microphone when audio is on, through RxPermissions and hands the result to
 * PermissionResultConsumer. startCaptureIntent launches the system consent screen. The consent
 * comes back through onActivityResult, which sizes the encoders from the display and the landscape
 * flag and starts the recorder. release stops the recorder and drops it.
 */
package com.jalvator.community.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.jalvator.community.ui.base.BaseApplication;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import net.yrom.screenrecorder.AudioEncodeConfig;
import net.yrom.screenrecorder.VideoEncodeConfig;

/**
 * The one screen recorder of the app: permissions, the system capture consent, then recording
 * into the video folder. Its events go out on the bus as "video.record.start",
 * "video.record" and "video.record.stop".
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ScreenRecorder {

    static final String TAG = ScreenRecorder.class.getSimpleName();

    /**
     * onActivityResult checks this request code, so results from the fragment's other requests are
     * ignored.
     */
    private static final int REQUEST_CAPTURE = 16;

    /**
     * The instance holds only the application context taken in the constructor, never the caller's
     * context.
     */
    @SuppressLint("StaticFieldLeak")
    private static ScreenRecorder instance;

    private final Context context;
    private final MediaProjectionManager projectionManager;
    private net.yrom.screenrecorder.ScreenRecorder recorder;
    private boolean audioEnabled;
    private boolean landscape;

    /**
     * Kept up to date by RecordingCallback; recordTime is when the recording started, in ms.
     */
    boolean recording;
    long recordTime;

    private ScreenRecorder(Context context) {
        // Keeping the application context lets the static instance outlive the activity or
        // fragment that first asked for it.
        this.context = context.getApplicationContext();
        projectionManager = (MediaProjectionManager) this.context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    public static ScreenRecorder getInstance(Context context) {
        // This check is not synchronized. The first caller's context is used, and contexts passed
        // later are ignored.
        if (instance == null) {
            instance = new ScreenRecorder(context);
        }
        return instance;
    }

    public boolean isRecording() {
        return recording;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    /**
     * Asks for storage (and the microphone when audio is on), then for capture consent; the
     * fragment must hand its activity results to onActivityResult.
     */
    @SuppressLint("CheckResult")
    public void startRecording(Fragment fragment) {
        // The array is built when this is called, so setAudioEnabled must run before
        // startRecording for the microphone to be requested.
        String[] permissions = audioEnabled
                ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        new RxPermissions(fragment)
                .request(permissions)
                .subscribe(new PermissionResultConsumer(this, fragment, permissions));
    }

    void startCaptureIntent(Fragment fragment) {
        fragment.startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CAPTURE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A denied consent, or a result for another request, returns without creating anything.
        if (requestCode != REQUEST_CAPTURE || resultCode != Activity.RESULT_OK) {
            return;
        }
        MediaProjection projection = projectionManager.getMediaProjection(resultCode, data);
        File dir = BaseApplication.getVideoDir();
        // If the video folder is missing and cannot be created, nothing is recorded.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // The file is named after the current time in milliseconds, so each recording gets a new
        // file.
        File output = new File(dir, System.currentTimeMillis() + ".mp4");

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics includes the system bars, so the video covers the whole panel.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        // Orientation comes from the landscape flag, not from the display. For example, a
        // 1080x2340 display records 2340x1080 when landscape is set and 1080x2340 otherwise.
        int width = landscape ? longSide : shortSide;
        int height = landscape ? shortSide : longSide;

        MediaCodecList codecs = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        // Picks an H.264 encoder that accepts this size. The lookup can return null when none
        // matches, and the result is passed on as it is.
        String videoCodec = codecs.findEncoderForFormat(
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height));
        // 6 Mbit/s at 30 fps, a key frame every second
        VideoEncodeConfig video = new VideoEncodeConfig(width, height, 6000000, 30, 1,
                videoCodec, MediaFormat.MIMETYPE_VIDEO_AVC, null);
        AudioEncodeConfig audio = null;
        if (audioEnabled) {
            String audioCodec = codecs.findEncoderForFormat(
                    MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2));
            // AAC stereo at 44.1 kHz and 240 kbit/s. It is configured only when audio is enabled,
            // and otherwise the recorder gets null.
            audio = new AudioEncodeConfig(audioCodec, MediaFormat.MIMETYPE_AUDIO_AAC, 240000, 44100, 2, 1);
        }

        // The recorder receives the chosen size, the display density, the consent projection and
        // the output path.
        recorder = new net.yrom.screenrecorder.ScreenRecorder(video, audio, metrics.densityDpi,
                projection, output.getAbsolutePath());
        // The callback keeps a reference to this object and to the output file.
        recorder.setCallback(new RecordingCallback(this, output));
        recorder.start();
    }

    /**
     * Stops the recording; the callback then posts "video.record.stop" with the file.
     */
    public void release() {
        if (recorder != null) {
            recorder.quit();
            // Clearing the field makes a second release a no-op.
            recorder = null;
        }
    }
}
