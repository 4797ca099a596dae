/*
 * Turns an upload token into the upload of one image item. apply sends the item's targetFile with
 * that token, so targetFile must already be set by the presenter's prepareTargetFiles step. The
 * emitted UploadFile goes to ConfigImageUploadConsumer, which stores it on the item.
 */
package com.jalvator.community.gameconfig;

import com.jalvator.community.api.AppRequests;
import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadToken;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ConfigImageTokenMapper implements Function<UploadToken, ObservableSource<UploadFile>> {
    final ChangeGamePresenter presenter;
    final ConfigImageItem item;

    ConfigImageTokenMapper(ChangeGamePresenter presenter, ConfigImageItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public ObservableSource<UploadFile> apply(UploadToken uploadToken) throws Exception {
        return AppRequests.uploadFile(uploadToken, item.targetFile, null);
    }
}
