/*
 * Opens VideoCropActivity for the tapped video and passes its path as "videoPath". No result is
 * awaited; the list reloads on the "video.crop.success" event that LocalVideoFragment subscribes
 * to.
 */
package com.jalvator.community.ui.media;

import android.content.Intent;
import android.view.View;

import com.jalvator.photopicker.Photo;

class VideoCropClickListener implements View.OnClickListener {
    final LocalVideoFragment owner;

    VideoCropClickListener(LocalVideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The tag must be the Integer row position.
        int position = (int) v.getTag();

        Photo item = owner.adapter.getItem(position);
        Intent intent = new Intent(owner.getActivity(), VideoCropActivity.class);
        intent.putExtra("videoPath", item.path);
        owner.startActivity(intent);
    }
}
