/*
 * Drives a paged message list and topic lookups for a view. onScrolled requests one page, from id
 * 0 or after the view's last id, and LoadMessagesConsumer or LoadMessagesErrorConsumer forward the
 * result to the adapter; onLoadMore cancels a pending page before refreshing the adapter. Each
 * request is also tracked in the view's SubscriptionManager.
 */
package com.jalvator.community.upload;

import com.jalvator.community.api.AppRequests;
import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.message.MessageTopicView;
import com.jalvator.community.message.MessageView;
import com.jalvator.community.entity.Message;
import com.jalvator.community.network.transform.DialogTransformer;
import com.jalvator.community.network.transform.ProgressTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.rx.SubscriptionManager;

/**
 * Loads message pages into the adapter and loads topic details; attachAdapter must be called before
 * loading or cancelling.
 */
public class MessagePresenter implements MessageView {

  private SubscriptionManager disposables;

  MessageTopicView view;

  LoadMoreAdapter<Message> listView;

  /**
   * Overwritten by every onScrolled call, so earlier requests can only be disposed through the
   * SubscriptionManager.
   */
  private Disposable subscription;

  public MessagePresenter(MessageTopicView view) {
    this.view = view;
    disposables = view.getDisposables();
  }

  /**
   * Disposes only the latest page request, then loads from the first page again.
   */
  @Override public void onLoadMore() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
      // A disposed request reaches neither consumer, so the adapter is told of the failure here.
      listView.onLoadFailed();
    }
    listView.refresh();
  }

  @Override public void onScrolled(int action, int position) {
    // action 1 loads from the start, other actions continue after the last loaded id
    long id = 0;
    Observable<List<Message>> observable;
    if (action != 1) {
      id = view.getLastId();
    }
    observable = AppRequests.getNotifyMessages(id);

    // The first load goes through ProgressTransformer on the adapter; later loads only switch to
    // io and back to the main thread.
    subscription = (action == 1 ? observable.compose(new ProgressTransformer(listView)) : observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
        .subscribe(new LoadMessagesConsumer(this), new LoadMessagesErrorConsumer(this));

    disposables.track(subscription);

  }

  @Override public void attachAdapter(LoadMoreAdapter<Message> adapter) {
    listView = adapter;
  }

  @Override public void loadTopicDetail(int topicId, String title) {

    // Topic details are shown through ShowTopicConsumer and failures through TopicErrorConsumer.
    Disposable disposable = TopicRepository.fetchTopicDetail(topicId, title)
        .compose(new DialogTransformer<>(view))
        .subscribe(new ShowTopicConsumer(this), new TopicErrorConsumer(this));
    disposables.track(disposable);
  }
}
