/*
 * Backs a paged list of game packages and the per-package actions delete, run and visibility
 * change. setUser and setGame only store values, and onScrolled reads them when it builds the next
 * page request, so a page already running keeps its old query. Page results go to
 * PackageListConsumer or PackageErrorConsumer, which read the view and listView fields. The
 * single-package actions only log the response message on success and show errors with false.
 * Every subscription is tracked on the view's SubscriptionManager.
 */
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
 * Presenter for the game package list; the query depends on userId, mine, gameId and skinId
 * set beforehand.
 */
public class PackagePresenter implements GamePackageView {
    private static final String TAG = "PackagePresenter";

    GamePackageListView view;
    private SubscriptionManager disposables;
    LoadMoreAdapter<GamePackage> listView;
    private boolean mine;
    private String userId;
    /**
     * Holds the current page subscription, kept so onLoadMore can cancel a page that has not
     * finished.
     */
    private Disposable disposable;
    private String topicId;
    private String gameId;
    private String skinId;

    public PackagePresenter(GamePackageListView view) {
        this.view = view;
        disposables = view.getDisposables();
    }

    @Override
    public void delete(String packageId) {
        // On success only the response message is logged, and nothing in the list or view changes
        // here.
        Disposable subscription = GameRequests.deleteMyPackage(packageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> Logger.info(TAG, result.message),
                        throwable -> view.showError(throwable, false));
        disposables.track(subscription);
    }

    @Override
    public void runPackage(String packageId) {
        Disposable subscription = GameRequests.runPackage(packageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> Logger.info(TAG, result.message),
                        throwable -> view.showError(throwable, false));
        disposables.track(subscription);
    }

    @Override
    public void onLoadMore() {
        // A page still in flight is disposed and reported to the adapter as failed before refresh.
        // Otherwise refresh runs alone. listView must be attached before this is called.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            listView.onLoadFailed();
        }
        listView.refresh();
    }

    @Override
    public void onScrolled(int currentPage, int totalItemsCount) {
        // Page 1 starts at cursor 0, and any later page continues from view.getPackageId(); for
        // example, page 2 sends whatever id the view reports at that moment.
        long cursor = currentPage == 1 ? 0L : view.getPackageId();
        Observable<List<GamePackage>> results;
        // With no userId the latest-creative feed is used and mine is ignored; with a userId,
        // mine selects the signed-in user's own packages, which do not take the userId.
        if (TextUtils.isEmpty(userId)) {
            results = GameRequests.getPackageCreativeLatest(gameId, skinId, cursor);
        } else {
            if (mine) {
                results = GameRequests.getMyPackages(cursor);
            } else {
                results = GameRequests.getPackages(userId, cursor);
            }
        }
        Observable<List<GamePackage>> pageResults;
        // First-page loads go through a ProgressTransformer bound to the adapter. Later pages only
        // switch to io and back to the main thread.
        if (currentPage == 1) {
            pageResults = results.compose(new ProgressTransformer(listView));
        } else {
            pageResults = results.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        // The subscription is stored as well as tracked, so onLoadMore can cancel it.
        disposable = pageResults.subscribe(new PackageListConsumer(this), new PackageErrorConsumer(this));
        disposables.track(disposable);
    }

    @Override
    public void attachAdapter(LoadMoreAdapter<GamePackage> adapter) {
        listView = adapter;
    }

    @Override
    public void setUser(String userId, boolean mine) {
        // This takes effect on the next onScrolled. A null or empty userId switches that call to
        // the latest-creative feed, since TextUtils.isEmpty treats both the same.
        this.userId = userId;
        this.mine = mine;
    }

    @Override
    public void setGame(String topicId, String gameId, String skinId) {
        this.topicId = topicId;
        // gameId and skinId are the first two arguments of the latest-creative query.
        this.gameId = gameId;
        this.skinId = skinId;
    }

    @Override
    public void setPackageVisibility(String packageId, int visible) {
        // 1 sends "public"; any other value sends "private".
        Disposable subscription = GameRequests.showMyPackage(packageId, visible == 1 ?
                "public" : "private").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> Logger.info(TAG, result.message),
                        throwable -> view.showError(throwable, false));
        disposables.track(subscription);
    }
}
