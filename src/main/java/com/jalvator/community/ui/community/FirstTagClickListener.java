/*
 * On click, stores the path held in the clicked view's tag as the activity's deletingImagePath and
 * then shows the image-delete dialog.
 */
package com.jalvator.community.ui.community;

import android.view.View;

class FirstTagClickListener implements View.OnClickListener {

    final PublishActivity activity;

    FirstTagClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deletingImagePath = (String) v.getTag();
        activity.deleteImageDialog.show();
    }

}
