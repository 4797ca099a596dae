/*
 * Offers deletion of a package on long press, but only when the list is the user's own.
 */
package com.jalvator.community.ui.game;

import android.view.View;

import app.adapter.RecyclerListAdapter;

class GamePackageLongClickListener implements RecyclerListAdapter.OnItemLongClickListener {

    final PackageFragment owner;

    GamePackageLongClickListener(PackageFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onItemLongClick(View view, int position, long id) {
        // Returning false leaves the long press unconsumed when the list is not the user's.
        if (!owner.mine) {
            return false;
        }
        // Stored for GamePackageDeleteListener, which reads it when the dialog is confirmed.
        owner.selectedPackage = owner.adapter.getItem(position);
        owner.deleteDialog.show();
        return true;
    }
}
