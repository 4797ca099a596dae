/*
 * Pages topic game configs into a LoadMoreAdapter. onScrolled requests a page, from offset 0 for
 * page 1 and from the view's page number afterward, and routes the result to GameConfigsConsumer
 * or GameConfigsErrorConsumer. onLoadMore cancels a request still in flight before asking the
 * adapter to refresh. attachAdapter must be called before either method, since both use the
 * adapter directly.
 */
package com.jalvator.community.gameconfig;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.GameRequests;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.e.game.TopicGameConfigListView;
import com.jalvator.community.e.game.TopicGameConfigPageView;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.network.transform.ProgressTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TopicGamePresenter implements TopicGameConfigListView {
    TopicGameConfigPageView view;
    LoadMoreAdapter<TopicGameConfig> adapter;
    private SubscriptionManager disposables;
    /**
     * Latest page request, kept so that onLoadMore can cancel it; it is also tracked in
     * disposables.
     */
    private Disposable disposable;

    public TopicGamePresenter(TopicGameConfigPageView view) {
        this.view = view;
        disposables = this.view.getDisposables();
    }

    @Override
    public void onLoadMore() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            // A cancelled request never reaches its consumers, so the adapter is told here that
            // the load failed.
            adapter.onLoadFailed();
        }
        adapter.refresh();
    }

    @Override
    public void onScrolled(int pageNumber, int totalCount) {
        Observable observable = GameRequests.getTopicDiyConfigs(
                pageNumber == 1 ? 0 : view.getPageNumber());
        // The first page shows progress; later pages load quietly in the background
        observable = pageNumber == 1 ?
                observable.compose(new ProgressTransformer(adapter)) :
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        disposable = observable.subscribe(
                new GameConfigsConsumer(this),
                new GameConfigsErrorConsumer(this));
        disposables.track(disposable);
    }

    @Override
    public void attachAdapter(LoadMoreAdapter<TopicGameConfig> adapter) {
        this.adapter = adapter;
    }
}
