/*
 * Mirrors the selected page into the guide's indicator and marks the binding finished on the last
 * page. With four images, index 3 sets it true.
 */
package com.jalvator.community.ui;

import android.support.v4.view.ViewPager;

class GuidePageListener implements ViewPager.OnPageChangeListener {
	final AppGuideActivity activity;

	GuidePageListener(AppGuideActivity activity) {this.activity = activity;}

	@Override
	public void onPageSelected(int i) {

		activity.adapter.check(i);
		activity.binding.setFinished(i == activity.adapter.getCount() - 1);
	}

	@Override
	public void onPageScrolled(int i, float v, int i1) {

	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}
}
