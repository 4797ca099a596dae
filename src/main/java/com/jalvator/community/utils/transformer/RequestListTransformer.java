/*
 * Runs the upstream on the io scheduler and delivers its results on the main thread. It calls the
 * pager's showRefresh on subscribe and hiddenRefresh on completion or error; hiddenRefresh comes
 * after observeOn, so it runs on the main thread.
 */
package com.jalvator.community.utils.transformer;

import com.jalvator.community.contract.BaseListPager;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RequestListTransformer<T> implements ObservableTransformer<T, T> {
    private BaseListPager<?> pager;

    public RequestListTransformer(BaseListPager<?> pager) {
        this.pager = pager;
    }

    @Override
    public Observable<T> apply(final Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> pager.showRefresh())
                .doOnTerminate(() -> pager.hiddenRefresh());
    }

}
