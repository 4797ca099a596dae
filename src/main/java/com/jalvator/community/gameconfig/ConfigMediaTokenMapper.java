/*
 * Turns an upload token into the upload of the background sound. apply sends the item's targetFile
 * with that token, so targetFile must already be set by prepareTargetFiles. The emitted UploadFile
 * goes to ConfigMediaUploadConsumer.
 */
package com.jalvator.community.gameconfig;

import com.jalvator.community.api.AppRequests;
import com.jalvator.community.entity.ConfigMediaItem;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadToken;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ConfigMediaTokenMapper implements Function<UploadToken, ObservableSource<UploadFile>> {
    final ChangeGamePresenter presenter;
    final ConfigMediaItem item;

    ConfigMediaTokenMapper(ChangeGamePresenter presenter, ConfigMediaItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public ObservableSource<UploadFile> apply(UploadToken uploadToken) throws Exception {
        return AppRequests.uploadFile(uploadToken, item.targetFile, null);
    }
}
