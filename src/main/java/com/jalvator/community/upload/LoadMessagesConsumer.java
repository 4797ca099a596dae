/*
 * Hands a loaded page of messages to the adapter set by attachAdapter; used for both first and
 * following pages in MessagePresenter.onScrolled.
 */
package com.jalvator.community.upload;

import com.jalvator.community.entity.Message;

import io.reactivex.functions.Consumer;

import java.util.List;

class LoadMessagesConsumer implements Consumer<List<Message>> {

  final MessagePresenter presenter;

  LoadMessagesConsumer(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(List<Message> messages) throws Exception {
    presenter.listView.onLoadSuccess(messages);
  }
}
