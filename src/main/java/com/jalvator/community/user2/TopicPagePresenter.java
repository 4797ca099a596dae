/*
 * Pages a user's topics into a LoadMoreAdapter, choosing by list type between a works request and
 * a creative-latest request. The keyword, filters, type and adapter are set through setters and
 * read on each onScrolled call, so they must be set before paging. The latest page request is kept
 * so onLoadMore can cancel it, and every request is tracked in the host's SubscriptionManager.
 * TopicPageSuccess and TopicPageError read the package-private view and host fields.
 */
package com.jalvator.community.user2;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.user.UserTopicCountView;
import com.jalvator.community.user.UserTopicView;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.network.transform.ProgressTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TopicPagePresenter implements UserTopicView {

    LoadMoreAdapter<Topic> view;

    UserTopicCountView host;

    private int listType;

    private Disposable disposable;

    private SubscriptionManager disposables;

    private String keyword;

    private String filterA;

    private String filterB;

    private String filterC;

    public TopicPagePresenter(UserTopicCountView host) {
        this.host = host;
        this.disposables = host.getDisposables();
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void setType(int type) {
        this.listType = type;
    }

    @Override
    public void onLoadMore() {
        if (disposable != null && !disposable.isDisposed()) {
            // A page still running is cancelled and reported as failed before refresh restarts the
            // list.
            disposable.dispose();
            view.onLoadFailed();
        }
        view.refresh();
    }

    @Override
    public void setFilter(String filterA, String filterB, String filterC) {
        this.filterA = filterA;
        this.filterB = filterB;
        this.filterC = filterC;
    }

    @Override
    public void onScrolled(int page, int total) {
        // Page 1 starts from 0; later pages continue from host.getLastId().
        long lastId = page == 1 ? 0 : host.getLastId();
        Observable<List<Topic>> topics;
        // Only type 1 loads works with the keyword; any other value, including the default 0,
        // loads creative-latest topics with filterB and filterC.
        if (listType == 1) {
            topics = TopicRepository.fetchWorks(2, lastId, keyword);
        } else {
            topics = TopicRepository.fetchCreativeLatestTopics(filterB, filterC, lastId);
        }

        // Only page 1 uses ProgressTransformer with the adapter; later pages get io subscription
        // and main-thread delivery here.
        if (page == 1) {
            topics = topics.compose(new ProgressTransformer(view));
        } else {
            topics = topics.subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());
        }

        disposable = topics.subscribe(new TopicPageSuccess(this),
                new TopicPageError(this));
        disposables.track(disposable);
    }

    @Override
    public void attachAdapter(LoadMoreAdapter<Topic> adapter) {
        this.view = adapter;
    }
}
