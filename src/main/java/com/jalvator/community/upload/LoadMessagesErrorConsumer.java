/*
 * When a message page fails to load, shows the error on the view and tells the adapter the load
 * failed.
 */
package com.jalvator.community.upload;

import io.reactivex.functions.Consumer;

class LoadMessagesErrorConsumer implements Consumer<Throwable> {

  final MessagePresenter presenter;

  LoadMessagesErrorConsumer(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Throwable throwable) throws Exception {
    presenter.view.showError(throwable, true);
    presenter.listView.onLoadFailed();
  }
}
