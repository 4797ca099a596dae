/*
 * Positive-button handler for the delete dialog that hands the confirmation back to the owning
 * fragment and ignores which dialog or button fired.
 */
package com.jalvator.community.ui.media;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final LocalVideoFragment owner;

    DeleteConfirmListener(LocalVideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.onDeleteConfirmed();
    }
}
