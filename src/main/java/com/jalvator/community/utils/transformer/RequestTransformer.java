/*
 * Subscribes on the io scheduler and observes on the main thread. It calls onShow on the loading
 * listener when subscribed and onHide once the stream completes or errors.
 */
package com.jalvator.community.utils.transformer;

import com.jalvator.community.ui.base.LoadingListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RequestTransformer<T> implements ObservableTransformer<T, T> {
    private LoadingListener loadingUI;

    public RequestTransformer(LoadingListener loadingUI) {
        this.loadingUI = loadingUI;
    }

    @Override
    public Observable<T> apply(final Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadingUI.onShow())
                .doOnTerminate(() -> loadingUI.onHide());
    }

}
