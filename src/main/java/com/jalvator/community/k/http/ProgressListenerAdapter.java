/*
 * Forwards body-read progress to the saver's current OnSaveListener and drops the done flag; while
 * no listener is set, progress is ignored.
 */
package com.jalvator.community.k.http;

class ProgressListenerAdapter implements ProgressListener {

    final VideoSaver saver;

    ProgressListenerAdapter(VideoSaver saver) {
        this.saver = saver;
    }

    @Override
    public void onProgress(long bytesCurrent, long bytesTotal, boolean done) {
        if (saver.listener != null) {
            saver.listener.onProgress(bytesCurrent, bytesTotal);
        }
    }
}
