/*
 * Pages topic search results into the LoadMoreAdapter held in topicView. The setters store
 * searchType, subType and keyword, and each request reads them. Only setSearchText restarts
 * loading; setType and setSubType take effect on the next page request. onScrolled asks
 * TopicRepository for page 1 from offset 0 and for later pages from model.getPageIndex().
 * onLoadMore cancels an unfinished request before refreshing the adapter.
 */
package com.jalvator.community.topic.presenter;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.e.topic.TopicSearchPageView;
import com.jalvator.community.e.topic.TopicSearchView;
import com.jalvator.community.entity.TopicSearch;
import com.jalvator.community.network.transform.ProgressTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TopicSearchPresenter implements TopicSearchView {
    TopicSearchPageView model;
    LoadMoreAdapter<TopicSearch> topicView;
    private SubscriptionManager disposables;
    /**
     * Latest search request, kept so that a new search can cancel one still running.
     */
    private Disposable disposable;
    private int searchType;
    private int subType;
    private String keyword;

    public TopicSearchPresenter(TopicSearchPageView model) {
        this.model = model;
        disposables = this.model.getDisposables();
    }

    @Override
    public void setType(int searchType) {
        this.searchType = searchType;
    }

    @Override
    public void setSearchText(String keyword) {
        this.keyword = keyword;
        // A new keyword restarts paging and cancels any search still running for the old keyword.
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            // The cancelled request will not report back, so the adapter is marked as failed here.
            topicView.onLoadFailed();
        }
        topicView.refresh();
    }

    @Override
    public void onScrolled(int pageNumber, int totalCount) {
        // The offset is 0 for the first page and the model's page index for every later page.
        long next = pageNumber == 1 ? 0 : model.getPageIndex();
        Observable observable = TopicRepository.searchTopics(searchType, subType, next, keyword);
        // The first page shows progress; later pages load quietly in the background
        observable = pageNumber == 1 ?
                observable.compose(new ProgressTransformer(topicView)) :
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        disposable = observable.subscribe(
                new SearchResultsConsumer(this),
                new SearchErrorConsumer(this));
        disposables.track(disposable);
    }

    @Override
    public void attachAdapter(LoadMoreAdapter<TopicSearch> adapter) {
        this.topicView = adapter;
    }

    @Override
    public void setSubType(int subType) {
        this.subType = subType;
    }
}
