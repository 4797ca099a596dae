package com.jalvator.community.media.presenter;

import com.jalvator.community.entity.UploadFile;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Passes a loaded page of upload files to the adapter.
 */
class UploadFileSuccessConsumer implements Consumer<List<UploadFile>> {

    final CacheMaterialPresenter presenter;

    UploadFileSuccessConsumer(CacheMaterialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<UploadFile> medias) throws Exception {
        presenter.uploadListView.onLoadSuccess(medias);
    }

}
