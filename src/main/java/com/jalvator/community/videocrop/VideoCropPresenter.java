/*
 * Cuts a time range out of a video with an ffmpeg command and hands the new file to the view.
 * upload builds the command with start and end times formatted by formatTime, logs it, and runs it
 * on io; the view shows progress from subscription until the run ends, and CropFinishSubscriber
 * shows the output file or the error message.
 */
package com.jalvator.community.videocrop;

import com.jalvator.community.file.FileUploadView;
import com.jalvator.community.file.FileSelectView;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.util.AppUtils;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Locale;

import app.util2.Logger;
import app.rx.SubscriptionManager;

public class VideoCropPresenter implements FileUploadView {

  private static final String TAG = "VideoCropPresenter";

  private SubscriptionManager disposables;

  FileSelectView view;

  public VideoCropPresenter(FileSelectView view) {
    this.view = view;
    disposables = view.getDisposables();
  }

  // formats milliseconds as mm:ss.mmm for ffmpeg
  private String formatTime(long time) {
    // Example: 75250 ms gives totalSeconds 75, millis 250, seconds 15, minutes 1, formatted
    // "01:15.250".
    int totalSeconds = (int) (time / 1000);
    int millis = (int) (time % 1000);
    int seconds = totalSeconds % 60;
    int minutes = totalSeconds / 60;
    String millisStr = String.format(Locale.US, "%03d", millis);

    String minuteStr = "";
    // Minutes are padded to two digits but not capped: 6000000 ms gives 100 minutes and
    // "100:00.000".
    if (minutes < 10) {
      minuteStr = "0" + minutes;
    } else {
      minuteStr = minutes + "";
    }
    if (seconds < 10) {
      return minuteStr + ":" + "0" + seconds + "." + millisStr;
    }
    return minuteStr + ":" + seconds + "." + millisStr;
  }

  @Override public void upload(File file, int[] rangeArray) {
    File outputDir = BaseApplication.storage.getDir(2, 2);
    // Each run writes a new file named after the current time in milliseconds.
    File outputFile = new File(outputDir, System.currentTimeMillis() + ".mp4");

    // -y overwrites an existing output, -c copy copies streams without re-encoding, and -ss and
    // -to take the range from rangeArray[0] and rangeArray[1] in milliseconds.
    String[] cutOrder = new String[] {
        "ffmpeg",
        "-y",
        "-i", file.getAbsolutePath(),
        "-c", "copy", "-ss", formatTime(rangeArray[0]),
        "-to", formatTime(rangeArray[1]),
        "-preset", "superfast", outputFile.getAbsolutePath()
    };

    Logger.info(TAG, AppUtils.joinWithSpaces(cutOrder));

    disposables.track(RxFFmpegInvoke.getInstance()
        .runCommandRxJava(cutOrder)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(subscription -> view.onShow())
        .doFinally(() -> view.onHide())
        .subscribeWith(new CropFinishSubscriber(this, outputFile)));
  }
}
