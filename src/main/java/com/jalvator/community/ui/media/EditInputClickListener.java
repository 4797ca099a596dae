/*
 * Opens a rename screen for the tapped video: it records the row position on the fragment, passes
 * the current name as "inputContent", and starts a translucent activity for a result.
 */
package com.jalvator.community.ui.media;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.TranslucentFragmentActivity;
import com.jalvator.photopicker.Photo;

class EditInputClickListener implements View.OnClickListener {
    final LocalVideoFragment owner;

    EditInputClickListener(LocalVideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The view tag must be the row's Integer position. It is kept in selectedPosition so that
        // onActivityResult renames the same row.
        owner.selectedPosition = (int) v.getTag();
        Photo item = owner.adapter.getItem(owner.selectedPosition);
        Bundle args = new Bundle();
        args.putString("inputContent", item.name);
        Intent intent = FragmentActivity.createIntent(
                owner.getActivity(), ChangeFileNameFragment.class, args, TranslucentFragmentActivity.class);
        // Request code 2 is the one LocalVideoFragment.onActivityResult checks.
        owner.startActivityForResult(intent, 2);
    }
}
