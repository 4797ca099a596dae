/*
 * Shares PackageFragment's selected package on the chosen platform, with results going to the
 * fragment's dataListener.
 */
package com.jalvator.community.ui.game;

import com.jalvator.community.ui.dialog.ShareDialog;

class GameShareClickListener implements ShareDialog.OnShareClickListener {

    final PackageFragment owner;

    GameShareClickListener(PackageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onShareClick(int shareType) {
        owner.selectedPackage.shareGame(owner.getActivity(), shareType, owner.dataListener);
    }
}
