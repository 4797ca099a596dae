/*
 * Positive-button handler for the image delete confirmation dialog: a click deletes whichever
 * image the owning fragment currently shows.
 */
package com.jalvator.community.ui.base;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    final PerViewFragment fragment;

    ConfirmDeleteListener(PerViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.deleteCurrentImage();
    }
}
