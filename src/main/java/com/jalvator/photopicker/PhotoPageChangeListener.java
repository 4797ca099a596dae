/*
 * Keeps the preview's check box in step with the pager. Whenever a page is selected, the box is
 * checked only if that photo's path is in the activity's selectedPaths.
 */
package com.jalvator.photopicker;

import android.support.v4.view.ViewPager;

class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    PhotoPageChangeListener(PhotoBigActivity activity) {
        this.activity = activity;
    }

    private final PhotoBigActivity activity;

    @Override
    public void onPageSelected(int position) {
        Photo photo = activity.pagerAdapter.getItem(position);
        // Selection is matched by path, not by Photo id.
        boolean isSelected = activity.selectedPaths.contains(photo.path);
        activity.binding.checkBox.setChecked(isSelected);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {/*no op*/}
    @Override
    public void onPageScrollStateChanged(int state) {/*no op*/}
}
