/*
 * Loads the topic feed page by page into a LoadMoreAdapter. It picks the latest or the hot feed by
 * sort type and passes an optional topic string, and it also loads banners and likes or unlikes
 * topics. Requests are RxJava streams tracked in the view's SubscriptionManager, with errors
 * passed to the TopicBannerView. attachAdapter must run before onScrolled, onLoadMore and
 * loadBanners, because each of them uses the adapter.
 */
package com.jalvator.community.topic.presenter;

import app.rx.SubscriptionManager;
import app.util2.Logger;

import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.e.topic.TopicBannerView;
import com.jalvator.community.e.topic.TopicFilterView;
import com.jalvator.community.entity.Banner;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.network.transform.ProgressTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 话题列表Presenter
 */

public class TopicListPresenter implements TopicFilterView {

    private static final String TAG = "TopicPresenter";
    /**
     * 0 selects the latest feed and any other value selects the hot feed; it defaults to 0.
     */
    private int sortType;
    /**
     * Passed unchanged to both feed fetches; it stays null until setTopic is called.
     */
    private String topic;
    LoadMoreAdapter<Topic> topicView;
    TopicBannerView view;
    private SubscriptionManager disposables;
    /**
     * The most recent page request, kept so that onLoadMore can dispose it while it is running.
     */
    private Disposable disposable;

    public TopicListPresenter(TopicBannerView topicListView) {
        this.view = topicListView;
        this.disposables = topicListView.getDisposables();
    }

    @Override
    public void setTopic(String topic) {
        this.topic = topic;
    }

    @Override
    public void setType(int type) {
        sortType = type;
    }

    @Override
    public void onLoadMore() {
        // A page request is stopped only while still running; the adapter reloads either way, so
        // attachAdapter must run first.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
            topicView.onLoadFailed();
        }
        topicView.refresh();
    }

    @Override
    public void unlikeTopic(String topicId) {
        // Always passes 1 as the first argument; the like call does the same.
        Disposable subscription = TopicRepository.unlikeTopic(1, topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        Logger.info(TAG, response.message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showError(throwable, false);
                    }
                });
        disposables.track(subscription);
    }

    @Override
    public void onScrolled(int page, int totalItemsCount) {
        // Page 1 starts from 0; later pages continue from the last id the view reports.
        long from = (page == 1) ? 0 : view.getLastId();
        Observable<List<Topic>> topics;
        if (sortType == 0) {
            topics = TopicRepository.fetchLatestFeeds(1, from, topic);
        } else {
            topics = TopicRepository.fetchHotFeeds(1, from, topic);
        }
        // Only the first page uses ProgressTransformer on the adapter; later pages set the io and
        // main-thread schedulers directly.
        disposable = (page == 1 ? topics.compose(new ProgressTransformer(topicView)) : topics.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer<List<Topic>>() {
                    @Override
                    public void accept(List<Topic> topics) throws Exception {
                        topicView.onLoadSuccess(topics);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable, true);
                        topicView.onLoadFailed();
                    }
                });
        disposables.track(disposable);
    }

    @Override
    public void loadBanners() {
        // The adapter's loading indicator is hidden as soon as the banner request subscribes,
        // before any banners arrive. Banner errors pass false to showError.
        Disposable subscription = TopicRepository.fetchBanners(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        topicView.hideLoading();
                    }
                })
                .subscribe(new Consumer<List<Banner>>() {
                    @Override
                    public void accept(List<Banner> banners) {
                        view.showBanners(banners);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showError(throwable, false);
                    }
                });
        disposables.track(subscription);
    }

    @Override
    public void attachAdapter(LoadMoreAdapter<Topic> topicListAdapter) {
        topicView = topicListAdapter;
    }

    @Override
    public void likeTopic(String topicId) {
        Disposable subscription = TopicRepository.likeTopic(1, topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        Logger.info(TAG, response.message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showError(throwable, false);
                    }
                });
        disposables.track(subscription);
    }

}
