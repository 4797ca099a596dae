/*
 * Passes the tapped view to PhotoPickerActivity.openFolderMenu, together with the activity given
 * to the constructor.
 */
package com.jalvator.photopicker;

import android.view.View;

class SelectClickListener implements View.OnClickListener {
    final PhotoPickerActivity activity;

    SelectClickListener(PhotoPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhotoPickerActivity.openFolderMenu(activity, v);
    }
}
