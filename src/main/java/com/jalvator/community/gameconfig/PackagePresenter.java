package com.jalvator.community.gameconfig;

import android.text.TextUtils;

import app.rx.SubscriptionManager;
import app.util2.Logger;

import com.jalvator.community.api.GameRequests;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.e.game.GamePackageListView;
import com.jalvator.community.e.game.GamePackageView;
import com.jalvator.community.entity.GamePackage;
import com.jalvator.community.network.transform.ProgressTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter for the game package list; the query depends on keyword, onlyMine, tag and sortOrder
 * set beforehand.
 */
public class PackagePresenter implements GamePackageView {
    private static final String TAG = "PackagePresenter";

    GamePackageListView view;
    private SubscriptionManager disposables;
    LoadMoreAdapter<GamePackage> listView;
    private boolean onlyMine;
    private String keyword;
    private Disposable disposable;
    private String category;
    private String tag;
    private String sortOrder;

    public PackagePresenter(GamePackageListView view) {
        this.view = view;
        disposables = view.getDisposables();
    }

    @Override
    public void delete(String packageId) {
        Disposable subscription = GameRequests.deleteMyPackage(packageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> Logger.info(TAG, result.message),
                        throwable -> view.showError(throwable, false));
        disposables.track(subscription);
    }

    @Override
    public void showPackage(String packageId) {
        Disposable subscription = GameRequests.runPackage(packageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> Logger.info(TAG, result.message),
                        throwable -> view.showError(throwable, false));
        disposables.track(subscription);
    }

    @Override
    public void onLoadMore() {
        // Cancels a running page request and marks it failed before reloading, so stale results
        // are dropped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            listView.onLoadFailed();
        }
        listView.refresh();
    }

    @Override
    public void onScrolled(int currentPage, int totalItemsCount) {
        // Page 1 uses cursor 0; later pages use the package id the view reports.
        long cursor = currentPage == 1 ? 0L : view.getPackageId();
        Observable<List<GamePackage>> results;
        // With no keyword the latest-creative feed is used and onlyMine is ignored; with a
        // keyword, onlyMine selects the user's own packages, which do not take the keyword.
        if (TextUtils.isEmpty(keyword)) {
            results = GameRequests.getPackageCreativeLatest(tag, sortOrder, cursor);
        } else {
            if (onlyMine) {
                results = GameRequests.getMyPackages(cursor);
            } else {
                results = GameRequests.getPackages(keyword, cursor);
            }
        }
        Observable<List<GamePackage>> pageResults;
        // Only page 1 shows progress through the transformer.
        if (currentPage == 1) {
            pageResults = results.compose(new ProgressTransformer(listView));
        } else {
            pageResults = results.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        disposable = pageResults.subscribe(new PackageListConsumer(this), new PackageErrorConsumer(this));
        disposables.track(disposable);
    }

    @Override
    public void attachAdapter(LoadMoreAdapter<GamePackage> adapter) {
        listView = adapter;
    }

    @Override
    public void setEnabled(String packageId, boolean onlyCreate) {
        keyword = packageId;
        onlyMine = onlyCreate;
    }

    @Override
    public void updateTitle(String category, String title, String playCount) {
        this.category = category;
        // title is stored as the tag filter and playCount as the sort order for the
        // latest-creative query.
        this.tag = title;
        this.sortOrder = playCount;
    }

    @Override
    public void updatePosition(String packageId, int position) {
        // Position 1 sends "public"; any other value sends "private".
        Disposable subscription = GameRequests.showMyPackage(packageId, position == 1 ?
                "public" : "private").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> Logger.info(TAG, result.message),
                        throwable -> view.showError(throwable, false));
        disposables.track(subscription);
    }
}
