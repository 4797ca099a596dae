package com.jalvator.community.ui.base;

import android.support.v4.view.ViewPager;

/**
 * Only a page selection updates the tab counter and indicator; scroll and state events are
 * ignored.
 */
class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
  final BigPhotoFragment fragment;

  PhotoPageChangeListener(BigPhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    fragment.showPhoto(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
