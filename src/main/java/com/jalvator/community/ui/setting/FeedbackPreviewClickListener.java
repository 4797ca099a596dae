/*
 * Opens the full-screen image preview for a tapped feedback thumbnail, passing the whole path list
 * and the tapped image's position.
 */
package com.jalvator.community.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.PerViewFragment;

class FeedbackPreviewClickListener implements View.OnClickListener {
    final FeedbackFragment owner;

    FeedbackPreviewClickListener(FeedbackFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String path = (String) v.getTag();
        // indexOfImage returns 0 for a path that is not in the list, so the preview then starts at
        // the first image.
        int index = owner.indexOfImage(path);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photoList", owner.imagePaths);
        bundle.putInt("index", index);
        Intent intent = FragmentActivity.createIntent(owner.getActivity(), PerViewFragment.class, bundle);
        owner.startActivity(intent);
    }
}
