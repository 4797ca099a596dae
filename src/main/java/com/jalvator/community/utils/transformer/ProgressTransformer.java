/*
 * Subscribes to the upstream on the io scheduler and delivers its results on the Android main
 * thread. The host's loading indicator is shown on subscribe and hidden when the stream completes
 * or errors.
 */
package com.jalvator.community.utils.transformer;

import com.jalvator.community.ui.base.WebViewHost;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProgressTransformer<T> implements ObservableTransformer<T, T> {
    private WebViewHost progressUI;

    public ProgressTransformer(WebViewHost progressUI) {
        this.progressUI = progressUI;
    }

    @Override
    public Observable<T> apply(final Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progressUI.showLoading())
                .doOnTerminate(() -> progressUI.hideLoading());
    }

}
