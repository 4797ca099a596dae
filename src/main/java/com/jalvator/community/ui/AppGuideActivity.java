/*
 * Shows the first-run guide as a four-page image pager with a radio-group indicator. Opening the
 * screen stores 139 as the first-use marker, which LauncherActivity.applyUser checks so later
 * launches skip the guide. Skip and back both leave through AppUtils.navigateAfterLogin with the
 * user passed in the intent. GuidePageListener keeps the indicator and the finished flag in step
 * with the pager.
 */
package com.jalvator.community.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalvator.community.adapter.GuideAdapter;
import com.jalvator.community.databinding.GuideBinding;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.community.util.AppUtils;
import com.jalvator.tool.R;

import java.util.ArrayList;
import java.util.List;

public class AppGuideActivity extends BaseActivity2 {
	/**
	 * binding and adapter are package-private because GuidePageListener reads them on every page
	 * change.
	 */
	GuideBinding  binding;
	GuideAdapter adapter;
	private User user;

	public void skip(View view) {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// Back never takes the default finish path; it always hands off with the stored user,
		// which is null when the launcher routed without a logged-in user.
		AppUtils.navigateAfterLogin(this, user, 1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 设置全屏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The window feature and fullscreen flags are set before super.onCreate and
		// setContentView, because requestWindowFeature fails once content has been added.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setFullscreenFlags();
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_app_guide);
		binding.setActivity(this);
		this.user = getIntent().getParcelableExtra("user");
		// 139 is this build's version code, compared with Init.version in LauncherActivity
		AppUtils.setFirstUse(this, 139);
		// The list order is the pager order; with four images the listener treats index 3 as the
		// finished page.
		List<Integer> imageIds = new ArrayList<>(4);
		imageIds.add(R.drawable.app_guide_1);
		imageIds.add(R.drawable.app_guide_2);
		imageIds.add(R.drawable.app_guide_3);
		imageIds.add(R.drawable.app_guide_4);
		adapter = new GuideAdapter(imageIds);
		adapter.setRadioGroup(this.binding.indicator);
		this.binding.pager.setAdapter(adapter);
		binding.pager.addOnPageChangeListener(new GuidePageListener(this));
	}

	@Override
	protected boolean translucent() {
		return false;
	}
}
