/*
 * Cuts a time range from a video and removes its audio, cuts a time range from a music file, and
 * muxes the two into a new mp4 with ffmpeg. The result is passed to view.mixSuccess. The three
 * ffmpeg runs happen one after another when the Observable is subscribed, and the stream is
 * composed with RequestTransformer(view) before subscribing. A non-zero exit code from any run
 * sends the error to view.onError with false.
 */
package com.jalvator.community.presenter.media;

import com.jalvator.community.contract.media.VideoCropContract;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.utils.transformer.RequestTransformer;
import com.jalvator.library.event.RxManager;
import com.jalvator.library.utils.FileSystemUtils;
import com.jalvator.library.utils.Logger;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

public class VideoCropPresenter implements VideoCropContract.Presenter {

    private static final String TAG = VideoCropPresenter.class.getSimpleName();
    private VideoCropContract.View view;
    private RxManager rxManager;

    public VideoCropPresenter(VideoCropContract.View view) {
        this.view = view;
        this.rxManager = view.getRxManager();
    }

    @Override
    public void mix(File video, int[] rangeVideo, File bgMusic, int[] rangeAudio) {
        Disposable disposable = Observable.unsafeCreate(new ObservableSource<File>() {
            @Override
            public void subscribe(Observer<? super File> observer) {
                try {
                    // All intermediate and output files go in the same cache directory returned by
                    // cacheDir.getCacheDir(2, 4).
                    File dir = BaseApplication.cacheDir.getCacheDir(2, 4);
                    // The cut file is named after the source file, and -y lets ffmpeg overwrite a
                    // cut left from an earlier mix of the same source.
                    File cutVideo = new File(dir, FileSystemUtils.getName(video) + "_cut.mp4");
                    String videoStartTime = formatTime(rangeVideo[0]);
                    // The duration is computed in milliseconds before formatting, so sub-second
                    // parts are truncated: {1500, 3400} gives a start of "00:01" and a duration of
                    // "00:01".
                    String videoDuration = formatTime(rangeVideo[1] - rangeVideo[0]);
                    String command0 = String.format("ffmpeg -y -i %s -vcodec copy -an -ss %s -t %s %s", video.getAbsolutePath(), videoStartTime, videoDuration, cutVideo.getAbsolutePath());
                    // The command string is only logged; arguments are passed separately so a path
                    // containing a space stays one argument.
                    runFFmpeg(new String[]{"ffmpeg", "-y", "-i", video.getAbsolutePath(), "-vcodec", "copy", "-an", "-ss", videoStartTime, "-t", videoDuration, cutVideo.getAbsolutePath()});
                    Logger.i(TAG, command0);

                    File cutAudio = new File(dir, FileSystemUtils.getName(bgMusic) + "_cut.mp3");
                    String audioStartTime = formatTime(rangeAudio[0]);
                    String audioDuration = formatTime(rangeAudio[1] - rangeAudio[0]);
                    String command1 = String.format("ffmpeg -y -i %s -acodec copy -ss %s -t %s %s", bgMusic.getAbsolutePath(), audioStartTime, audioDuration, cutAudio.getAbsolutePath());
                    runFFmpeg(new String[]{"ffmpeg", "-y", "-i", bgMusic.getAbsolutePath(), "-acodec", "copy", "-ss", audioStartTime, "-t", audioDuration, cutAudio.getAbsolutePath()});
                    Logger.i(TAG, command1);

                    // The output is named by the current time in milliseconds, so each mix
                    // produces a new file, and the cut files are reused as inputs.
                    File outFile = new File(dir, System.currentTimeMillis() + ".mp4");
                    String command2 = String.format("ffmpeg -y -i %s -i %s -vcodec copy -acodec aac -absf aac_adtstoasc -strict experimental -map 0:v -map 1:a -shortest %s", cutVideo.getAbsolutePath(), cutAudio.getAbsolutePath(), outFile.getAbsolutePath());
                    // -map 0:v takes the video from the cut video and -map 1:a takes the audio
                    // from the cut music, re-encoded as AAC; -shortest ends the output at the
                    // shorter of the two streams.
                    runFFmpeg(new String[]{"ffmpeg", "-y", "-i", cutVideo.getAbsolutePath(), "-i", cutAudio.getAbsolutePath(), "-vcodec", "copy", "-acodec", "aac", "-absf", "aac_adtstoasc", "-strict", "experimental", "-map", "0:v", "-map", "1:a", "-shortest", outFile.getAbsolutePath()});
                    Logger.i(TAG, command2);
                    // The intermediate cuts are deleted only after all three runs have returned 0;
                    // if a run fails, the exception skips these deletes.
                    cutVideo.delete();
                    cutAudio.delete();
                    observer.onNext(outFile);
                } catch (Exception e) {
                    observer.onError(e);
                } finally {
                    observer.onComplete();
                }
            }
        }).compose(new RequestTransformer<>(view))
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        view.mixSuccess(file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onError(throwable, false);
                    }
                });
        rxManager.add(disposable);
    }

    private static void runFFmpeg(String[] command) {
        // runCommand returns the ffmpeg exit code. A non-zero code becomes an
        // IllegalStateException, which the catch in mix passes to observer.onError.
        int ret = RxFFmpegInvoke.getInstance().runCommand(command, null);
        if (ret != 0) {
            throw new IllegalStateException("ffmpeg exited with code " + ret);
        }
    }

    // Formats milliseconds as mm:ss.
    private String formatTime(long time) {
        // Fractional seconds are dropped and minutes are only padded to two digits, not capped:
        // 75,500 ms gives "01:15", and 7,500,000 ms gives "125:00".
        int s = (int) (time / 1000);
        int second = s % 60;
        int minute = s / 60;
        String minuteStr;
        if (minute < 10) {
            minuteStr = minute + "";
            minuteStr = "0" + minuteStr;
        } else {
            minuteStr = minute + "";
        }
        if (second < 10) {
            return minuteStr + ":0" + second;
        } else {
            return minuteStr + ":" + second;
        }
    }
}
