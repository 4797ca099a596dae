/*
 * Stand-in for io.microshow.rxffmpeg.RxFFmpegSubscriber (RxFFmpeg is not served here): turns the
 * events of runCommandRxJava into onProgress/onFinish/onCancel/onError.
 */
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress>
        implements RxFFmpegInvoke.IFFmpegListener {

    @Override
    public void onNext(RxFFmpegProgress event) {
        if (event.state == RxFFmpegProgress.STATE_FINISH) {
            onFinish();
        } else if (event.state == RxFFmpegProgress.STATE_CANCEL) {
            onCancel();
        } else {
            onProgress(event.progress);
        }
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
