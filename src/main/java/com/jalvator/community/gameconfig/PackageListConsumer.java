/*
 * Success handler for PackagePresenter's page loads. It hands the received package list unchanged
 * to the presenter's adapter, through the package-private listView field, via onLoadSuccess.
 */
package com.jalvator.community.gameconfig;

import com.jalvator.community.entity.GamePackage;

import io.reactivex.functions.Consumer;

import java.util.List;

class PackageListConsumer implements Consumer<List<GamePackage>> {
    final PackagePresenter presenter;

    PackageListConsumer(PackagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<GamePackage> gamePackages) throws Exception {
        presenter.listView.onLoadSuccess(gamePackages);
    }
}
