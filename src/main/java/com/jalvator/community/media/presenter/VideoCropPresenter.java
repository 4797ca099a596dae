/*
 * Trims a video to one segment and saves it in the public DCIM folder as the title plus ".mp4",
 * optionally mixing in or substituting a music track. cropVideo chooses one of three ffmpeg
 * commands and runs it off the main thread while the view shows busy. VideoSaveSubscriber then
 * copies the result into the app's video directory and reports success. Segment bounds are
 * milliseconds, turned into ffmpeg time text by formatTime.
 */
package com.jalvator.community.media.presenter;

import android.os.Environment;

import app.rx.SubscriptionManager;
import app.util2.Logger;

import com.jalvator.community.media.MediaDeleteView;
import com.jalvator.community.media.MediaEditView;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.util.MediaUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.Locale;

/**
 * 裁剪视频的Presenter
 */
public class VideoCropPresenter implements MediaEditView {

    private static final String TAG = "VideoCropPresenter";

    MediaDeleteView view;
    private SubscriptionManager disposables;

    public VideoCropPresenter(MediaDeleteView view) {
        this.view = view;
        disposables = view.getDisposables();
    }

    @Override
    public void cropVideo(File video, int[] segments, File music, float videoVolume, float musicVolume, String title) {
        // Decides whether the video's own audio can be mixed with the music. segments[0] is the
        // start and segments[1] the end in ms, so the array needs at least two entries.
        boolean hasAudioTrack = MediaUtils.hasMultipleTracks(video.getAbsolutePath());
        File dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String startTime = formatTime(segments[0]);
        String endTime = formatTime(segments[1]);
        // Because of -y, an existing file with the same title is overwritten.
        File outputFile = new File(dcimPath, title + ".mp4");
        String[] command;
        if (null != music) {
            if (hasAudioTrack) {
                // Each audio source is scaled by its own volume and mixed by amix, where
                // duration=first ends the mix with the video's audio. The mixed track and the
                // first video stream are mapped, video is copied and audio encoded as stereo AAC.
                // Here -ss/-to precede the first -i, so they trim the video input only.
                command = new String[]{"ffmpeg", "-y", "-ss", startTime, "-to", endTime, "-i", video.getAbsolutePath(), "-i",
                        music.getAbsolutePath(), "-filter_complex", "[0:a]volume=" + videoVolume + "[a0];[1:a]volume="
                        + musicVolume
                        + "[a1];[a0][a1]amix=inputs=2:duration=" + "first[aout]", "-map", "[aout]", "-ac", "2", "-c:v", "copy", "-c:a", "aac", "-map", "0:v:0", "-preset", "ultrafast", outputFile.getAbsolutePath()};
            } else {
                // With no usable video audio, the music scaled by musicVolume becomes the audio,
                // and -ss/-to after the inputs trim the output.
                command = new String[]{"ffmpeg", "-y", "-i", video.getAbsolutePath(), "-i",
                        music.getAbsolutePath(), "-c:v", "copy", "-c:a", "aac", "-filter:a", "volume=" + musicVolume,
                        "-ss", startTime, "-to", endTime, "-preset", "ultrafast", outputFile.getAbsolutePath()};
            }
        } else {
            // Without music every stream is copied as it is and the output is trimmed to the
            // segment.
            command = new String[]{"ffmpeg", "-y", "-i", video.getAbsolutePath(), "-c",
                    "copy", "-ss", startTime, "-to", endTime, "-preset", "ultrafast", outputFile.getAbsolutePath()};
        }
        Logger.info(TAG, AppUtils.joinWithSpaces(command));
        // ffmpeg runs on an io thread and reports on the main thread; doFinally hides the busy
        // state whether the run finishes, fails or is disposed.
        disposables.track(RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.onShow())
                .doFinally(() -> view.onHide())
                .subscribeWith(new VideoSaveSubscriber(this, outputFile)));
    }

    /**
     * 毫秒转成 ffmpeg 使用的 mm:ss.SSS 时间格式
     */
    private String formatTime(long ms) {
        // Example: 65050 ms gives second 65 and millisecond 50, so min 1 and sec 5, producing
        // "01:05.050".
        int second = (int) (ms / 1000L);
        int millisecond = (int) (ms % 1000L);
        String text;
        int sec = second % 60;
        int min = second / 60;
        // Minutes are padded only up to two digits; 100 minutes or more print in full, e.g.
        // 6000000 ms gives "100:00.000".
        if (min < 10) {
            text = "0" + min;
        } else {
            text = "" + min;
        }
        // 毫秒补足三位，否则 50ms 会被当成 0.5s
        String fraction = String.format(Locale.US, "%03d", millisecond);
        if (sec < 10) {
            text += ":0" + sec + "." + fraction;
        } else {
            text += ":" + sec + "." + fraction;
        }
        return text;
    }

}
