/*
 * Routes actions picked in a share dialog for a game fragment. Action 7 shows the fragment's
 * delete dialog, 8 copies the game URL, and 9 asks for storage permission before requesting the
 * video download from the presenter. Every other code goes to the game's own share method. Cases
 * 8, 9 and the default all read fragment.tempGame, so it must be set before a click.
 */
package com.jalvator.community.ui.game;

import android.Manifest;
import android.app.Dialog;

import com.jalvator.community.R;
import com.jalvator.community.ui.dialog.ShareDialog;
import com.jalvator.community.utils.DataUtils;

import io.reactivex.functions.Consumer;

class ShareClickHandler implements ShareDialog.OnShareClickListener{
	final GameRecommendFragment fragment;

	ShareClickHandler(GameRecommendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onShareClick(int action) {
		switch (action) {
			case 7: {
				fragment.deleteDialog.show();
			}
			break;

			case 8: {
				fragment.tempGame.copyUrl(fragment.getActivity());
			}
			break;

			case 9: {
				// saving the video needs storage permission first
				fragment.rxPermissions.request(Manifest.permission
						.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean granted) throws Exception {
						if (granted) {
							fragment.presenter.getDownloadVideo(fragment.tempGame.id);
						}
						else {
							Dialog dialog = DataUtils.permissionFailureDialog(
									fragment.getActivity(), R.string.permission_data);
							dialog.show();
						}
					}
				});
			}
			break;

			// Any code other than 7, 8 or 9 lands here, so a new special action needs its own case
			// above this one.
			default:
				fragment.tempGame.shareGame(fragment.getActivity(), action,
						fragment.shareCallback);
				break;
		}
	}
}
