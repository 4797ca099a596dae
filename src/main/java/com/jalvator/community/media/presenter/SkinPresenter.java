/*
 * Pages skin materials matching an optional keyword into an attached load-more adapter. setKeyword
 * and attachAdapter come before loading. onScrolled requests a page, sends the result to
 * SkinSuccessConsumer or SkinErrorConsumer, keeps the request so a refresh can cancel it, and
 * tracks it in the view's subscription manager.
 */
package com.jalvator.community.media.presenter;

import app.rx.SubscriptionManager;

import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.entity.SkinMaterial;
import com.jalvator.community.media.SkinMaterialListView;
import com.jalvator.community.media.SkinMaterialView;
import com.jalvator.community.network.transform.ProgressTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 皮肤列表Presenter
 */

public class SkinPresenter implements SkinMaterialView {

    SkinMaterialListView view;
    private Disposable subscription;
    LoadMoreAdapter<SkinMaterial> skinListView;
    private String keyword;
    private SubscriptionManager disposables;

    public SkinPresenter(SkinMaterialListView view) {
        this.view = view;
        disposables = view.getDisposables();
    }

    @Override
    public void setKeyword(String keyword) {
        // Used by the next onScrolled request; pages already loaded are not filtered again.
        this.keyword = keyword;
    }

    @Override
    public void onLoadMore() {
        // A request still in flight is disposed and reported to the adapter as failed before the
        // refresh, so a stale page can no longer arrive.
        if (null != subscription && !subscription.isDisposed()) {
            subscription.dispose();
            skinListView.onLoadFailed();
        }
        skinListView.refresh();
    }

    @Override
    public void onScrolled(int start, int count) {
        // Page 1 requests from publish date 0; later pages continue from the view's current id.
        long publishDate = start == 1 ? 0L : view.getCurrentId();
        Observable<List<SkinMaterial>> observable = com.jalvator.community.api.MediaRequests.getSkinMaterials(publishDate, keyword);
        // The first page goes through ProgressTransformer bound to the adapter; only later pages
        // set the io and main-thread schedulers here.
        subscription = (start == 1 ? observable.compose(new ProgressTransformer<List<SkinMaterial>>(skinListView))
                : observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new SkinSuccessConsumer(this), new SkinErrorConsumer(this));
        disposables.track(subscription);
    }

    @Override
    public void attachAdapter(LoadMoreAdapter<SkinMaterial> adapter) {
        skinListView = adapter;
    }

}
