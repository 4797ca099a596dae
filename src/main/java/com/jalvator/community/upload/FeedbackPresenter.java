/*
 * Sends user feedback, optionally with images. submit compresses and uploads the images off the
 * main thread, then SubmitFeedbackConsumer passes the uploaded files to post, which sends subject,
 * content and files as one JSON body and reports the result to the view. uploadAndCollect is
 * called from the background loop once per file and shares the error field with
 * StoreFeedbackErrorConsumer to turn an upload failure into a thrown exception. Every subscription
 * is tracked in the view's SubscriptionManager.
 */
package com.jalvator.community.upload;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.jalvator.community.api.AppRequests;
import com.jalvator.community.message.MessageClearView;
import com.jalvator.community.message.MessageUploadView;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.UploadFeedbackBody;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.network.transform.DialogTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import app.rx.SubscriptionManager;

public class FeedbackPresenter implements MessageUploadView {

  private SubscriptionManager disposables;

  /**
   * Set on failure and cleared when it is rethrown by the upload that met it.
   */
  Throwable error = null;

  MessageClearView view;

  public FeedbackPresenter(MessageClearView view) {
    this.view = view;
    disposables = view.getDisposables();
  }

  @Override public void post(String subject, String content, List<UploadFile> uploadFiles) {

    Disposable disposable = AppRequests.submitAppFeedback(toJson(new UploadFeedbackBody(subject, content, uploadFiles)))
        .compose(new DialogTransformer<>(view))
        .subscribe((Consumer<BaseResponse>) response -> {
          // On success the server's message is shown first, then the view is told the submit
          // finished.
          view.showToast(response.message);
          view.onSubmitSuccess();
        }, (Consumer<Throwable>) throwable -> {
          view.showError(throwable, true);
        });

    disposables.track(disposable);
  }

  @Override public void submit(String subject, String content, List<String> paths) {
    // On failure doOnError hides the progress view before FeedbackErrorConsumer shows the error;
    // on success post runs on the main thread with the uploaded files.
    Disposable disposable = Observable.wrap(new FeedbackCompressOnSubscribe(this, paths))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(new DismissErrorConsumer(this))
        .subscribe(new SubmitFeedbackConsumer(this, subject, content), new FeedbackErrorConsumer(this));

    disposables.track(disposable);
  }

  @SuppressLint("CheckResult")
  final void uploadAndCollect(File file, List<UploadFile> uploadedFiles) throws Exception {
    // upload errors are stored in error and rethrown to the caller
    AppRequests.getUploadToken(1)
        .flatMap(new FeedbackFileFunction(this, file))
        .subscribe(new AddFeedbackFileConsumer(this, uploadedFiles), new StoreFeedbackErrorConsumer(this));

    // error reflects what the consumers recorded by the time subscribe returned; clearing it
    // before throwing keeps a stale failure from failing the next upload or submit.
    if (error != null) {
      Throwable failure = error;
      error = null;
      throw new Exception(failure);
    }
  }

  private String toJson(UploadFeedbackBody body) {
    return new Gson().toJson(body);
  }
}
