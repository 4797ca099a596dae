package com.jalvator.community.ui.base;

import android.view.View;

/**
 * A long press opens the image option dialog; returning true keeps a click from also firing.
 */
class MenuLongClickListener implements View.OnLongClickListener {
  final BigPhotoFragment fragment;

  MenuLongClickListener(BigPhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onLongClick(View v) {
    fragment.optionsDialog.show();
    return true;
  }
}
