/*
 * Fetches an endlessly scrolling image list one page at a time and reports each page's result or
 * failure to the pager. loadData() cancels any request still running and asks the pager to
 * refresh. loadData(index, size) uses a score cursor to fetch a single page. setListPager must be
 * called before either load method, because both use the pager without a null check.
 */
package com.jalvator.community.presenter.media;

import com.jalvator.community.api.MediaImplAPI;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.media.ImageContract;
import com.jalvator.community.entity.Media;
import com.jalvator.community.utils.transformer.RequestUnLimitListTransformer;
import app.rx.SubscriptionManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ImagePresenter implements ImageContract.Presenter {

    private static final String TAG = ImagePresenter.class.getSimpleName();
    private SubscriptionManager rxManager;
    private ImageContract.View view;
    private Disposable loadData;
    private UnLimitListPager<Media> pager;

    public ImagePresenter(ImageContract.View view) {
        this.view = view;
        this.rxManager = view.getDisposables();
    }

    @Override
    public void loadData() {
        // A request that is still running is cancelled and reported to the pager as a failed load
        // before refresh() is called.
        if (loadData != null && !loadData.isDisposed()) {
            loadData.dispose();
            pager.onLoadDataFail();
        }
        pager.refresh();
    }

    @Override
    public void loadData(int index, int size) {
        // The score acts as a cursor: page 1 always starts from 0, and any later index continues
        // from view.getLastScore(); size is not used.
        long score;
        if(index == 1) {
            score = 0;
        } else {
            score = view.getLastScore();
        }
        Observable<List<Media>> observable = MediaImplAPI.imageList(score);
        if(index == 1) {
            // Only the first page goes through RequestUnLimitListTransformer with the pager; later
            // pages just get io-thread subscription and main-thread delivery.
            observable = observable.compose(new RequestUnLimitListTransformer<>(pager));
        } else {
            observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        // The disposable is kept in loadData so that the next loadData() call can detect the
        // request and cancel it.
        loadData = observable.subscribe(new Consumer<List<Media>>() {
            @Override
            public void accept(List<Media> topics) throws Exception {
                pager.onLoadDataSuccess(topics);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showError(throwable, true);
                pager.onLoadDataFail();
            }
        });
        // Registered with the view's SubscriptionManager so the request is disposed along with the view.
        rxManager.track(loadData);
    }

    @Override
    public void setListPager(UnLimitListPager<Media> pager) {
        this.pager = pager;
    }
}
