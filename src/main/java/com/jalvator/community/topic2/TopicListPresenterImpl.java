/*
 * Loads pages of topics into a LoadMoreAdapter, choosing the request by a list type set
 * beforehand. The adapter must be attached through attachAdapter before any paging call, because
 * onScrolled, onLoadMore and both callback classes read topicView. Each onScrolled call builds a
 * request, keeps its Disposable in a field and also tracks it in the host's SubscriptionManager.
 * TopicLoadSuccess and TopicLoadError read the package-private topicView and host fields to
 * deliver results.
 */
package com.jalvator.community.topic2;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.topic.TopicCountView;
import com.jalvator.community.topic.TopicTypeView;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.network.transform.ProgressTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TopicListPresenterImpl implements TopicTypeView {

    LoadMoreAdapter<Topic> topicView;

    TopicCountView host;

    private int listType;

    /**
     * Holds only the latest page request, so onLoadMore can cancel a page still in flight.
     */
    private Disposable disposable;

    private SubscriptionManager disposables;

    public TopicListPresenterImpl(TopicCountView host) {
        this.host = host;
        this.disposables = host.getDisposables();
    }

    @Override
    public void setType(int type) {
        this.listType = type;
    }

    @Override
    public void onLoadMore() {
        // A request still running is cancelled and reported to the adapter as failed before
        // refresh starts the list over.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            topicView.onLoadFailed();
        }
        topicView.refresh();
    }

    @Override
    public void onScrolled(int page, int total) {
        // Page 1 starts from 0; later pages pass the host's topic count, e.g. page 3 after 40
        // loaded topics sends 40.
        long lastId = page == 1 ? 0 : host.getTopicCount();
        Observable<List<Topic>> topics;
        // Type 0 sends 1, type 1 sends 2, and any other value, including negatives, sends 3 as the
        // last argument.
        if (listType == 0) {
            topics = TopicRepository.fetchGameTopics(2, lastId, 1);
        } else if (listType == 1) {
            topics = TopicRepository.fetchGameTopics(2, lastId, 2);
        } else {
            topics = TopicRepository.fetchGameTopics(2, lastId, 3);
        }

        // Only the first page goes through ProgressTransformer with the adapter; later pages get
        // io subscription and main-thread delivery here.
        if (page == 1) {
            topics = topics.compose(new ProgressTransformer(topicView));
        } else {
            topics = topics.subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());
        }

        disposable = topics.subscribe(new TopicLoadSuccess(this),
                new TopicLoadError(this));
        disposables.track(disposable);
    }

    @Override
    public void attachAdapter(LoadMoreAdapter<Topic> adapter) {
        this.topicView = adapter;
    }
}
