/*
 * Opens VideoSelectedFragment for the tapped video and sends its path as "videoPath" in the
 * arguments Bundle.
 */
package com.jalvator.community.ui.media;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.video.VideoSelectedFragment;
import com.jalvator.photopicker.Photo;

class VideoPreviewClickListener implements View.OnClickListener {
    final LocalVideoFragment owner;

    VideoPreviewClickListener(LocalVideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The tag must be the Integer row position; a missing tag fails the unboxing cast.
        int position = (int) v.getTag();

        Photo item = owner.adapter.getItem(position);
        Bundle args = new Bundle();
        args.putString("videoPath", item.path);
        // Unlike the rename screen, this uses the createIntent overload that takes no host
        // activity class.
        Intent intent = FragmentActivity.createIntent(owner.getActivity(), VideoSelectedFragment.class, args);
        owner.startActivity(intent);
    }
}
