/*
 * Receives the uploaded images on the main thread and posts the feedback with the subject and
 * content captured when submit started; an empty list still posts, with no attachments.
 */
package com.jalvator.community.upload;

import com.jalvator.community.entity.UploadFile;

import io.reactivex.functions.Consumer;

import java.util.List;

class SubmitFeedbackConsumer implements Consumer<List<UploadFile>> {

  final FeedbackPresenter presenter;

  final String subject;

  final String content;

  SubmitFeedbackConsumer(FeedbackPresenter presenter, String subject, String content) {
    this.presenter = presenter;
    this.subject = subject;
    this.content = content;
  }

  @Override public void accept(List<UploadFile> uploadFiles) throws Exception {
    presenter.post(subject, content, uploadFiles);
  }
}
