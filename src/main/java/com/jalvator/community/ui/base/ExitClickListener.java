package com.jalvator.community.ui.base;

import android.view.View;

/**
 * Tapping a photo closes the viewer the same way back does.
 */
class ExitClickListener implements View.OnClickListener {
  final BigPhotoFragment fragment;

  ExitClickListener(BigPhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.exit(v);
  }
}
