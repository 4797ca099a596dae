/*
 * On confirming the delete dialog, sends the delete for the package chosen by long press, then
 * passes that same package to startDownload.
 */
package com.jalvator.community.ui.game;

import android.content.DialogInterface;

class GamePackageDeleteListener implements DialogInterface.OnClickListener {

    final PackageFragment owner;

    GamePackageDeleteListener(PackageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // GamePackageLongClickListener sets selectedPackage before the dialog opens.
        owner.presenter.delete(owner.selectedPackage.id);
        owner.startDownload(owner.selectedPackage);
    }
}
