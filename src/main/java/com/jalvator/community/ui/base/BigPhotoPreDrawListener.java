package com.jalvator.community.ui.base;

import android.view.ViewTreeObserver;

import com.jalvator.community.entity.ItemPhoto;
import app.util2.Logger;

class BigPhotoPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  final BigPhotoFragment fragment;

  BigPhotoPreDrawListener(BigPhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onPreDraw() {
    // The listener removes itself so the enter animation starts only on the first draw.
    fragment.binding.container.getViewTreeObserver()
        .removeOnPreDrawListener(this);
    int[] screenLocation = new int[2];

    fragment.binding.container.getLocationOnScreen(screenLocation);
    // Turns the stored screen coordinates into offsets relative to the container, which is what
    // the translation animation needs. Example: a thumbnail at top 600 with the container at 75
    // becomes 525.
    for (ItemPhoto item : fragment.photos) {
      item.thumbnailLeft -= screenLocation[0];
      item.thumbnailTop -= screenLocation[1];
    }

    Logger.info(fragment.tag, "screenLocation[1]=" + screenLocation[1]);

    // Runs here because the container now has its real width and height for the scale math.
    fragment.runEnterAnimation();

    return true;
  }
}
