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
 * Loads message pages into the adapter and loads topic details; setAdapter must be called before
 * loading or cancelling.
 */
public class MessagePresenter implements MessageView {

  private SubscriptionManager disposables;

  MessageTopicView view;

  LoadMoreAdapter<Message> listView;

  private Disposable subscription;

  public MessagePresenter(MessageTopicView view) {
    this.view = view;
    disposables = view.getDisposables();
  }

  /**
   * Disposes only the latest page request; the refresh is ended either way.
   */
  @Override public void cancel() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
      listView.resetState();
    }
    listView.endRefresh();
  }

  @Override public void loadMessages(int action, int position) {
    // action 1 loads from the start, other actions continue after the last loaded id
    long id = 0;
    Observable<List<Message>> observable;
    if (action != 1) {
      // Id 0 is sent for action 1, otherwise the view's last id.
      id = view.getLastId();
    }
    observable = AppRequests.getNotifyMessages(id);

    // Action 1 goes through ProgressTransformer on the adapter; other actions only switch threads.
    subscription = (action == 1 ? observable.a(new ProgressTransformer(listView)) : observable.b(Schedulers.b()).a(AndroidSchedulers.mainThread()))
        .a(new LoadMessagesConsumer(this), new LoadMessagesErrorConsumer(this));

    disposables.track(subscription);

  }

  @Override public void setAdapter(LoadMoreAdapter<Message> adapter) {
    listView = adapter;
  }

  @Override public void loadTopicDetail(int topicId, String title) {

    Disposable disposable = TopicRepository.fetchTopicDetail(topicId, title)
        .a(new DialogTransformer(view))
        .a(new ShowTopicConsumer(this), new TopicErrorConsumer(this));
    disposables.track(disposable);
  }
}
