package com.jalvator.community.ui.base;

import android.content.DialogInterface;

class ImageOptionListener implements DialogInterface.OnClickListener {
  final BigPhotoFragment fragment;

  ImageOptionListener(BigPhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Only the first option (index 0) triggers a save; any other choice just closes the dialog.
    if (which == 0) {
      fragment.checkPermissionAndSave();
    }
  }
}
