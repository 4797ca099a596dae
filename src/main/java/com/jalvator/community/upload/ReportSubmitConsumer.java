/*
 * Receives the uploaded images from reportWithImages on the main thread and sends the report with
 * the reason and description captured when that run started, via ReportUploadPresenter.report.
 */
package com.jalvator.community.upload;

import com.jalvator.community.entity.UploadFile;

import io.reactivex.functions.Consumer;

import java.util.List;

class ReportSubmitConsumer implements Consumer<List<UploadFile>> {

  final ReportUploadPresenter presenter;

  final String title;

  final String content;

  ReportSubmitConsumer(ReportUploadPresenter presenter, String title, String content) {
    this.presenter = presenter;
    this.title = title;
    this.content = content;
  }

  @Override public void accept(List<UploadFile> uploadFiles) throws Exception {
    presenter.report(title, content, uploadFiles);
  }
}
