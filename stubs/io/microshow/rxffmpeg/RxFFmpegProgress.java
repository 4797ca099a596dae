/*
 * Stand-in for io.microshow.rxffmpeg.RxFFmpegProgress (RxFFmpeg is not served here): one event of
 * a running command.
 */
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public static final int STATE_PROGRESS = 0;
    public static final int STATE_FINISH = 1;
    public static final int STATE_CANCEL = 2;

    public final int state;
    public final int progress;

    public RxFFmpegProgress(int state, int progress) {
        this.state = state;
        this.progress = progress;
    }
}
