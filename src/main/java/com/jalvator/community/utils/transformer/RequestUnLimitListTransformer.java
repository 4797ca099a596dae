/*
 * Runs the upstream on the io scheduler and delivers its results on the main thread. It calls the
 * unlimited-list pager's showRefresh at subscription and hiddenRefresh when the stream terminates
 * by completion or error.
 */
package com.jalvator.community.utils.transformer;

import com.jalvator.community.contract.UnLimitListPager;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RequestUnLimitListTransformer<T> implements ObservableTransformer<T, T> {
    private UnLimitListPager<?> pager;

    public RequestUnLimitListTransformer(UnLimitListPager<?> pager) {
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
