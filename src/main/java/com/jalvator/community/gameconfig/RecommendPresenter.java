/*
 * Runs a recommended-topic feed screen. It loads the feed page by page and handles topic actions:
 * like, unlike, share count, delete, follow author, fetching a share video and recording feedback.
 * Page loads go through onScrolled to RecommendTopicsConsumer or RecommendErrorConsumer, which
 * read the package-private view and listView fields. Delete and the share-video fetch run under a
 * DialogTransformer and report back to the view. The other actions only log the response message
 * and show errors with false. attachAdapter must come before onScrolled or onLoadMore, since both
 * use listView.
 */
package com.jalvator.community.gameconfig;

import app.rx.SubscriptionManager;
import app.util2.Logger;

import com.jalvator.community.api.AppRequests;
import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.api.UserRepository;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.e.game.TopicManageView;
import com.jalvator.community.e.game.TopicRefreshView;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.network.transform.DialogTransformer;
import com.jalvator.community.network.transform.ProgressTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RecommendPresenter implements TopicManageView {
    private final static String TAG = "RecommendPresenter";
    TopicRefreshView view;
    private SubscriptionManager disposables;
    LoadMoreAdapter<Topic> listView;
    /**
     * Holds the latest page subscription, which onLoadMore uses to cancel an unfinished page.
     */
    private Disposable disposable;

    public RecommendPresenter(TopicRefreshView view) {
        this.view = view;
        disposables = view.getDisposables();
    }

    @Override
    public void delete(String topicId) {
        // On success the view reloads its topics through refreshTopics; no row is removed here.
        Disposable subscription = TopicRepository.deleteTopic(2, topicId)
                .compose(new DialogTransformer<>(view))
                .subscribe(result -> view.refreshTopics(), throwable -> view.showError(throwable, true));
        disposables.track(subscription);
    }

    @Override
    public void followUser(String authorId) {
        // Following the author only logs the response. A failure shows the error with false.
        Disposable subscription = UserRepository.focusUser(authorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> Logger.info(TAG, result.message), throwable -> view.showError(throwable, false));
        disposables.track(subscription);
    }

    @Override
    public void recordPlayGame(String topicId) {
        // This shares recordAction with recordVideoPlay, and only the action string sent to
        // submitFeedback differs.
        recordAction(topicId, "play_game");
    }

    @Override
    public void loadShareVideo(String topicId) {
        // Fetches the share video behind a progress dialog and passes the result to saveVideo.
        Disposable subscription =
                TopicRepository.fetchShareVideo(2, topicId).compose(new DialogTransformer<>(view))
                        .subscribe(s -> view.saveVideo(s), throwable -> view.showError(throwable, true));
        disposables.track(subscription);
    }

    @Override
    public void onLoadMore() {
        // An unfinished page is disposed and reported to the adapter as failed before refresh. If
        // nothing is running, only refresh is called.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            listView.onLoadFailed();
        }
        listView.refresh();
    }

    @Override
    public void recordVideoPlay(String topicId) {
        recordAction(topicId, "video_play");
    }

    @Override
    public void countShare(String topicId) {
        Disposable subscription = TopicRepository.shareTopic(2, topicId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> Logger.info(TAG, result.message), throwable -> view.showError(throwable, false));
        disposables.track(subscription);
    }

    @Override
    public void unlikeTopic(String topicId) {
        Disposable subscription = TopicRepository.unlikeTopic(2, topicId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> Logger.info(TAG, result.message), throwable -> view.showError(throwable, false));
        disposables.track(subscription);
    }

    @Override
    public void onScrolled(int currentPage, int totalItemsCount) {
        // Page 1 passes cursor 0L, and later pages pass view.getTopicCount() rather than a topic
        // id as HotPresenter does; for example, page 2 sends whatever getTopicCount returns at
        // that moment.
        Observable<List<Topic>> observable = TopicRepository.fetchHotFeeds(2, currentPage == 1 ? 0L : view.getTopicCount(), null);
        Observable<List<Topic>> pageObservable;
        if (currentPage == 1) {
            // Only page 1 is wrapped in a ProgressTransformer bound to the adapter. Later pages
            // just get the io and main-thread scheduler pair.
            pageObservable = observable.compose(new ProgressTransformer(listView));
        } else {
            pageObservable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        // The subscription is stored as well as tracked, so onLoadMore can dispose it.
        disposable = pageObservable.subscribe(new RecommendTopicsConsumer(this), new RecommendErrorConsumer(this));
        disposables.track(disposable);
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

    /**
     * Posts a feedback record pairing topicId with an action string, either "play_game" or
     * "video_play". Success only logs the message, and failure shows the error with false.
     */
    private void recordAction(String topicId, String action) {
        Disposable subscription =
                AppRequests.submitFeedback(topicId, action).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> Logger.info(TAG, result.message), throwable -> view.showError(throwable, false));
        disposables.track(subscription);
    }
}
