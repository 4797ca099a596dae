package com.jalvator.community.ui;

import android.support.v4.view.ViewPager;

class GuidePageListener implements ViewPager.OnPageChangeListener {
	final AppGuideActivity activity;

	GuidePageListener(AppGuideActivity activity) {this.activity = activity;}

	@Override
	public void b(int i) {

		activity.adapter.check(i);
		activity.binding.setFinished(i == activity.adapter.a() - 1);
	}

	@Override
	public void a(int i, float v, int i1) {

	}

	@Override
	public void a(int i) {

	}
}
