/*
 * Reapplies the activity's fullscreen flags whenever the dialog this listener is set on is
 * dismissed.
 */
package com.jalvator.community.ui.game;

import android.content.DialogInterface;

// 对话框关闭监听
class PlayGameDismissListener implements DialogInterface.OnDismissListener {

	private final PlayGameActivity activity;

	PlayGameDismissListener(PlayGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.setFullscreenFlags();
	}
}
