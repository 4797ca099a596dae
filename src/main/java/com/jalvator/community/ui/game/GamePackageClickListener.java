/*
 * Asks PackageFragment's presenter to run the clicked package, then resets that package's entry in
 * the adapter by its id.
 */
package com.jalvator.community.ui.game;

import android.view.View;

import com.jalvator.community.entity.GamePackage;

class GamePackageClickListener implements View.OnClickListener {

    final PackageFragment owner;

    GamePackageClickListener(PackageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        GamePackage model = owner.getPackageOf(v);
        owner.presenter.runPackage(model.id);
        owner.adapter.resetPackageById(model.id);
    }
}
