/*
 * Appends each file returned by a feedback upload to the list that
 * FeedbackPresenter.uploadAndCollect passes in, so that list gathers the results for the later
 * post call.
 */
package com.jalvator.community.upload;

import com.jalvator.community.entity.UploadFile;

import io.reactivex.functions.Consumer;

import java.util.List;

class AddFeedbackFileConsumer implements Consumer<UploadFile> {

  final FeedbackPresenter presenter;

  final List uploadedFiles;

  AddFeedbackFileConsumer(FeedbackPresenter presenter, List uploadedFiles) {
    this.presenter = presenter;
    this.uploadedFiles = uploadedFiles;
  }

  @Override public void accept(UploadFile uploadFile) throws Exception {
    uploadedFiles.add(uploadFile);
  }
}
