/*
 * Runs a topic screen that shows recommended topics, banners and a paged hot feed, with like and
 * unlike actions. Page loads start in onScrolled and end in HotTopicsConsumer or HotErrorConsumer,
 * which read the package-private view and listView fields directly. Every subscription is passed
 * to the view's SubscriptionManager through track. attachAdapter must run before loadBanners,
 * onScrolled or onLoadMore, because each of them uses listView.
 */
package com.jalvator.community.gameconfig;

import app.rx.SubscriptionManager;
import app.util2.Logger;

import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.e.game.RecommendTopicView;
import com.jalvator.community.e.game.TopicEditView;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.network.transform.ProgressTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HotPresenter implements TopicEditView {
    private final static String TAG = "HotPresenter";
    RecommendTopicView view;
    /**
     * Holds the latest page subscription from onScrolled, so onLoadMore can cancel a page that has
     * not finished.
     */
    private Disposable disposable;
    private SubscriptionManager disposables;
    LoadMoreAdapter<Topic> listView;

    public HotPresenter(RecommendTopicView view) {
        this.view = view;
        disposables = view.getDisposables();
    }

    @Override
    public void loadRecommended() {
        // Recommended topics are fetched with argument 1, while every other request here passes 2.
        // A failure shows the error with false and leaves the list alone.
        Disposable subscription = TopicRepository.fetchRecommendTopics(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(topics -> view.showRecommended(topics), error -> view.showError(error, false));
        disposables.track(subscription);
    }

    @Override
    public void onLoadMore() {
        // A page request that is still running is disposed and reported to the adapter as failed
        // before refresh. If there is no request, or it has finished, only refresh runs.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            listView.onLoadFailed();
        }
        listView.refresh();
    }

    @Override
    public void loadBanners() {
        // The adapter's loading indicator is hidden as soon as the banner request is subscribed,
        // so listView must already be attached.
        Disposable subscription = TopicRepository.fetchBanners(2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> listView.hideLoading())
                .subscribe(topics -> view.showBanners(topics), error -> view.showError(error, false));
        disposables.track(subscription);
    }

    @Override
    public void onScrolled(int currentPage, int totalItemsCount) {
        // Page 1 starts from cursor 0, and any later page continues from view.getTopicId(); for
        // example, page 3 sends whatever id the view returns at that moment. The third argument is
        // null where TopicListPresenter passes its keyword.
        Observable<List<Topic>> observable = TopicRepository.fetchHotFeeds(2, currentPage == 1 ? 0 : view.getTopicId(), null);
        Observable<List<Topic>> pageObservable;
        if (currentPage == 1) {
            // Only the first page goes through a ProgressTransformer bound to the adapter. Later
            // pages just switch to io and back to the main thread.
            pageObservable = observable.compose(new ProgressTransformer(listView));
        } else {
            pageObservable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        // The subscription is both stored and tracked, so onLoadMore can still reach it to cancel
        // it.
        disposable = pageObservable.subscribe(new HotTopicsConsumer(this), new HotErrorConsumer(this));
        disposables.track(disposable);
    }

    @Override
    public void unlikeTopic(String topicId) {
        Disposable subscription = TopicRepository.unlikeTopic(2, topicId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> Logger.info(TAG, result.message), throwable -> view.showError(throwable, false));
        disposables.track(subscription);
    }

    @Override
    public void attachAdapter(LoadMoreAdapter<Topic> adapter) {
        listView = adapter;
    }

    @Override
    public void likeTopic(String topicId) {
        Disposable subscription = TopicRepository.likeTopic(2, topicId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> Logger.info(TAG, result.message), throwable -> view.showError(throwable, false));
        disposables.track(subscription);
    }
}
