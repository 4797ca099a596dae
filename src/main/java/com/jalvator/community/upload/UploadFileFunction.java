/*
 * Turns an upload token into the upload of one compressed report image, so
 * ReportUploadPresenter.uploadAndCollect can chain the token request and the upload with flatMap;
 * the third uploadFile argument is always null here.
 */
package com.jalvator.community.upload;

import com.jalvator.community.api.AppRequests;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadToken;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

class UploadFileFunction implements Function<UploadToken, ObservableSource<UploadFile>> {

  final ReportUploadPresenter presenter;

  final File file;

  UploadFileFunction(ReportUploadPresenter presenter, File file) {
    this.presenter = presenter;
    this.file = file;
  }

  @Override public ObservableSource<UploadFile> apply(UploadToken token) throws Exception {
    return AppRequests.uploadFile(token, file, null);
  }
}
