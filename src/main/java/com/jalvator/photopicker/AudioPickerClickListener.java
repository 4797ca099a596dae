/*
 * Forwards any click on the view it is attached to to the activity's toggleFolderPopup, passing
 * the clicked view.
 */
package com.jalvator.photopicker;

import android.view.View;

class AudioPickerClickListener implements View.OnClickListener {

    final AudioPickerActivity activity;

    AudioPickerClickListener(AudioPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleFolderPopup(view);
    }
}
