/*
 * Finishes the activity when a dialog button wired to it is pressed; which button it was is not
 * checked.
 */
package com.jalvator.community.ui.game;

import android.content.DialogInterface;

// 对话框按钮点击后关闭页面
class PlayGameFinishListener implements DialogInterface.OnClickListener {

	private final PlayGameActivity activity;

	PlayGameFinishListener(PlayGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
