/*
 * Opens PerViewFragment for the publish activity's images. The clicked view's tag holds an image
 * path, and its position from indexOfImage becomes the "index" argument. The full "photoList" of
 * paths goes along with it, in an intent built by FragmentActivity.
 */
package com.jalvator.community.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.PerViewFragment;

class PhotoClickListener implements View.OnClickListener {

    final PublishActivity activity;

    PhotoClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String path = (String) v.getTag();
        int index = activity.indexOfImage(path);
        Bundle args = new Bundle();
        args.putStringArrayList("photoList", activity.imagePaths);
        args.putInt("index", index);
        Intent intent = FragmentActivity.createIntent(activity, PerViewFragment.class, args);
        activity.startActivity(intent);
    }

}
