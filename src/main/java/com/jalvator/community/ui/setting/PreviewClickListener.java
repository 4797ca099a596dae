/*
 * Opens PerViewFragment for a tapped report image, passing the owner's image list under
 * "photoList" and the tapped position under "index".
 */
package com.jalvator.community.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.PerViewFragment;

class PreviewClickListener implements View.OnClickListener {
    final ReportFragment owner;

    PreviewClickListener(ReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The view tag is read as the image path, and its position comes from the owner's
        // indexOfImage lookup.
        String path = (String) v.getTag();
        int index = owner.indexOfImage(path);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photoList", owner.imageList);
        bundle.putInt("index", index);
        Intent intent = FragmentActivity.createIntent(owner.getActivity(), PerViewFragment.class, bundle);
        owner.startActivity(intent);
    }
}
