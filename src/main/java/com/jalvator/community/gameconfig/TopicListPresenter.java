/*
 * Backs one theme's topic list. setCategory records the theme as the keyword and fetches its
 * detail, setType chooses between hot and latest feeds, and onScrolled loads pages using both.
 * Theme details reach the view through TopicInfoConsumer and TopicInfoErrorConsumer, and pages
 * reach the adapter through TopicListConsumer and TopicListErrorConsumer.
 */
package com.jalvator.community.gameconfig;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.e.game.TopicInfoView;
import com.jalvator.community.e.game.TopicTypeView;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.network.transform.ProgressTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TopicListPresenter implements TopicTypeView {
    TopicInfoView view;
    private SubscriptionManager disposables;
    LoadMoreAdapter<Topic> listView;
    /**
     * 0 selects fetchHotFeeds and any other value selects fetchLatestFeeds. The field defaults to
     * 0, so hot feeds are used until setType runs.
     */
    private int type;
    private String keyword;
    private Disposable disposable;

    public TopicListPresenter(TopicInfoView view) {
        this.view = view;
        disposables = view.getDisposables();
    }

    @Override
    public void setCategory(String theme) {
        // The theme is stored before the detail request, so later onScrolled calls pass it even if
        // that request fails.
        keyword = theme;
        Disposable subscription =
                TopicRepository.fetchThemeDetail(2, theme).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TopicInfoConsumer(this), new TopicInfoErrorConsumer(this));
        disposables.track(subscription);
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onLoadMore() {
        // An unfinished page is disposed and reported to the adapter as failed before refresh.
        // Otherwise only refresh runs.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            listView.onLoadFailed();
        }
        listView.refresh();
    }

    @Override
    public void onScrolled(int currentPage, int totalItemsCount) {
        // Page 1 uses 0, and later pages continue from view.getTopicInfoId(); for example, page 4
        // sends whatever that method returns at that moment.
        long themeId = currentPage == 1 ? 0L : view.getTopicInfoId();
        Observable<List<Topic>> observable;
        if (type == 0) {
            observable = TopicRepository.fetchHotFeeds(2, themeId, keyword);
        } else {
            observable = TopicRepository.fetchLatestFeeds(2, themeId, keyword);
        }

        Observable<List<Topic>> pageObservable;
        if (currentPage == 1) {
            // Only the first page is bound to the adapter through a ProgressTransformer. Later
            // pages just switch schedulers.
            pageObservable = observable.compose(new ProgressTransformer(listView));
        } else {
            pageObservable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        // The subscription is stored as well as tracked, so onLoadMore can cancel it.
        disposable = pageObservable.subscribe(new TopicListConsumer(this), new TopicListErrorConsumer(this));
        disposables.track(disposable);
    }

    @Override
    public void attachAdapter(LoadMoreAdapter<Topic> adapter) {
        listView = adapter;
    }
}
