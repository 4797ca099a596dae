/*
 * Sends reports for a view. loadReasons stores the type, title, contact and remark that report
 * later sends, and loads the reasons to choose from. reportWithImages compresses and uploads
 * pictures off the main thread, with uploadAndCollect called once per file and turning a stored
 * upload error into a thrown exception; ReportSubmitConsumer then passes the files to report,
 * which posts one JSON body. Every subscription is tracked in the view's SubscriptionManager.
 */
package com.jalvator.community.upload;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.jalvator.community.api.AppRequests;
import com.jalvator.community.message.MessageListView;
import com.jalvator.community.message.MessageSendView;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadReportBody;
import com.jalvator.community.network.transform.DialogTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import app.rx.SubscriptionManager;

public class ReportUploadPresenter implements MessageSendView {

  private SubscriptionManager disposables;

  /**
   * Set by StoreErrorConsumer and cleared when a new report with images starts.
   */
  Throwable error = null;

  MessageListView view;

  /**
   * Report type sent with addReport; 0 until loadReasons sets it.
   */
  private int type;

  private String title;

  private String contact;

  private String remark;

  public ReportUploadPresenter(MessageListView view) {
    this.view = view;
    disposables = view.getDisposables();
  }

  @Override public void report(String reason, String description, List<UploadFile> files) {
    // title, contact and remark come from the last loadReasons call and are null before it.
    String json = toJson(new UploadReportBody(reason, description, title, contact, remark, files));

    // The type goes as a separate argument while everything else is in the Gson JSON body; success
    // shows the server message and then tells the view.
    Disposable disposable = AppRequests.addReport(type, json)
        .compose(new DialogTransformer<>(view))
        .subscribe((Consumer<BaseResponse>) baseResponse -> {
          view.showToast(baseResponse.message);
          view.onReportSuccess();
        }, (Consumer<Throwable>) throwable -> {
          view.showError(throwable, true);
        });
    disposables.track(disposable);
  }

  /**
   * Stores the fields later used by report, then loads the report list for this type.
   */
  @Override public void loadReasons(int type, String title, String contact, String remark) {
    this.type = type;
    this.title = title;
    this.contact = contact;
    this.remark = remark;
    Disposable disposable = AppRequests.getReportList(type)
        .compose(new DialogTransformer<>(view))
        .subscribe((Consumer<List>) reports -> view.setReasonList(reports), (Consumer<Throwable>) throwable -> {
          view.showError(throwable, true);
          // onUploadSuccess is called only on error here.
          view.onUploadSuccess();
        });

    disposables.track(disposable);
  }

  @Override public void reportWithImages(String reason, String description, List<String> paths) {
    // Clearing here stops a failure from an earlier run making this one throw, since
    // uploadAndCollect does not clear error after rethrowing.
    error = null;
    // On error the progress view is hidden first by doOnError, then the error is shown.
    Disposable disposable = Observable.wrap(new CompressImagesOnSubscribe(this, paths))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(new ReportDismissConsumer(this))
        .subscribe(new ReportSubmitConsumer(this, reason, description), new ReportErrorConsumer(this));

    disposables.track(disposable);
  }

  @SuppressLint("CheckResult")
  final void uploadAndCollect(File file, List<UploadFile> uploadedFiles) throws Exception {
    // upload errors are stored in error and rethrown to the caller
    AppRequests.getUploadToken(1)
        .flatMap(new UploadFileFunction(this, file))
        .subscribe(new AddUploadFileConsumer(this, uploadedFiles), new StoreErrorConsumer(this));

    // The thrown exception ends the upload loop in CompressImagesOnSubscribe, which reports it
    // through onError.
    if (error != null) {
      throw new Exception(error);
    }
  }

  private String toJson(UploadReportBody body) {
    return new Gson().toJson(body);
  }
}
