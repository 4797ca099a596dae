/*
 * A pass-through activity that keeps its launch intent in a static field, runs launchTool, then
 * finishes at once. launchTool starts the com.jalvator.tool package's launch activity when app
 * init has not run. Once init has run and the login check passes, it calls startToolPage.
 */
package com.jalvator.community.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util2.Logger;

import com.jalvator.community.entity.User;
import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.community.util.AppUtils;

public class ToolActivity extends BaseActivity2 {

	private static final String TAG = ToolActivity.class.getSimpleName();
	/**
	 * Static, so the last launch intent stays readable after this activity finishes.
	 */
	public static Intent launchIntent;

	public static void launchTool(Context activity) {
		if (AppUtils.appInit == null) {
			Logger.info(TAG, "open app");
			// getLaunchIntentForPackage returns null when the package has no launchable activity.
			Intent launcher = activity.getPackageManager().getLaunchIntentForPackage("com.jalvator.tool");
			activity.startActivity(launcher);
		} else if (User.checkLogin(activity)) {
			startToolPage(activity);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.launchIntent = getIntent();
		launchTool(this);
		finish();
	}

	public static void startToolPage(Context context) {
	}
}
