/*
 * Passes the update dialog's choices back to the launcher. Accepting downloads from the given URL;
 * cancelling skips the update and continues with the region check.
 */
package com.jalvator.community.ui;

import com.jalvator.community.ui.dialog.UpdateDialog;

class LauncherUpdateListener implements UpdateDialog.UpdateListener {
	final LauncherActivity activity;

	LauncherUpdateListener(LauncherActivity activity) {this.activity = activity;}

	@Override
	public void onUpdate(String url) {
		activity.startDownload(url);
	}

	@Override
	public void onCancel() {
		activity.presenter.checkRegion();
	}
}
