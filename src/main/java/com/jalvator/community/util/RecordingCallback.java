/*
 * Relays recorder events to the owning ScreenRecorder and to RequestSource. Start sets the
 * recording flag and start time, progress posts elapsed milliseconds, and stop clears the flag and
 * posts the output file.
 */
package com.jalvator.community.util;

import app.util2.Logger;
import app.rx.RequestSource;

import com.jalvator.community.ui.base.BaseApplication;

import java.io.File;

class RecordingCallback implements net.yrom.screenrecorder.ScreenRecorder.Callback {
    final ScreenRecorder owner;
    final File outputFile;

    RecordingCallback(ScreenRecorder owner, File outputFile) {
        this.owner = owner;
        this.outputFile = outputFile;
    }

    @Override
    public void onStop(Throwable e) {
        owner.recording = false;
        if (e != null) {
            e.printStackTrace();
            // A failed recording's file is deleted, yet the stop event below still carries it.
            outputFile.delete();
        } else {
            MediaUtils.scanFile(BaseApplication.instance, outputFile);
        }
        RequestSource.getInstance().post("video.record.stop", outputFile);
    }

    @Override
    public void onStart() {
        owner.recording = true;
        owner.recordTime = System.currentTimeMillis();
        RequestSource.getInstance().post("video.record.start");
    }

    @Override
    public void onRecording(long l) {
        long curTime = System.currentTimeMillis();
        Logger.info(ScreenRecorder.TAG, "onRecording = " + l);
        // Elapsed time is wall clock minus onStart's stamp; the callback's own value is only
        // logged.
        RequestSource.getInstance().post("video.record", curTime - owner.recordTime);
    }
}
