/*
 * Applies a finished image upload. The item keeps the returned uploadFile and drops its localPath,
 * so later passes skip it. The file's length, cast to int, is added to the presenter's
 * uploadedBytes and sent as progress.
 */
package com.jalvator.community.gameconfig;

import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.UploadFile;

import io.reactivex.functions.Consumer;

class ConfigImageUploadConsumer implements Consumer<UploadFile> {
    final ChangeGamePresenter presenter;
    final ConfigImageItem item;

    ConfigImageUploadConsumer(ChangeGamePresenter presenter, ConfigImageItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void accept(UploadFile uploadFile) throws Exception {
        item.uploadFile = uploadFile;
        item.localPath = null;
        presenter.uploadedBytes += (int) item.targetFile.length();
        presenter.view.setProgressValue(presenter.uploadedBytes);
    }
}
