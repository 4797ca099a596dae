/*
 * Applies a finished media upload. The item keeps the returned uploadFile, and the file length is
 * added to uploadedBytes, narrowed to int by +=, then sent as progress. Unlike the image consumer,
 * it leaves localPath set.
 */
package com.jalvator.community.gameconfig;

import com.jalvator.community.entity.ConfigMediaItem;
import com.jalvator.community.entity.UploadFile;

import io.reactivex.functions.Consumer;

class ConfigMediaUploadConsumer implements Consumer<UploadFile> {

    final ChangeGamePresenter presenter;
    final ConfigMediaItem item;

    ConfigMediaUploadConsumer(ChangeGamePresenter presenter, ConfigMediaItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void accept(UploadFile uploadFile) throws Exception {
        item.uploadFile = uploadFile;
        presenter.uploadedBytes += item.targetFile.length();
        presenter.view.setProgressValue(presenter.uploadedBytes);
    }
}
