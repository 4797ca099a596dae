/*
 * Stores the clicked view's tagged path in deletingImagePath, the field the image-delete listener
 * also uses, but shows the video-delete dialog.
 */
package com.jalvator.community.ui.community;

import android.view.View;

class SecondTagClickListener implements View.OnClickListener {

    final PublishActivity activity;

    SecondTagClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deletingImagePath = (String) v.getTag();
        activity.deleteVideoDialog.show();
    }

}
