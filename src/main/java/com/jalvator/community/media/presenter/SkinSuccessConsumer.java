package com.jalvator.community.media.presenter;

import com.jalvator.community.entity.SkinMaterial;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Passes a loaded page of skins to the adapter.
 */
class SkinSuccessConsumer implements Consumer<List<SkinMaterial>> {

    final SkinPresenter presenter;

    SkinSuccessConsumer(SkinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<SkinMaterial> skinMaterials) throws Exception {
        presenter.skinListView.onLoadSuccess(skinMaterials);
    }

}
