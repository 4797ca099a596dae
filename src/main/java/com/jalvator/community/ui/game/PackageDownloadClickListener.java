/*
 * Toggles a package download: the button's selected state marks a running download, so a tap
 * pauses it; otherwise the button is marked selected and the download starts with the fragment's
 * shared listener.
 */
package com.jalvator.community.ui.game;

import android.view.View;

import com.jalvator.community.entity.GamePackage;
import com.jalvator.community.k.http.DownloadManager;

// 游戏包下载按钮点击回调
class PackageDownloadClickListener implements View.OnClickListener {

	private final PackageFragment fragment;

	PackageDownloadClickListener(PackageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		GamePackage gp = fragment.getPackageOf(v);

		if (v.isSelected()) {
			/*此时正在下载*/
			DownloadManager.getInstance().pause(gp.download_url);
		} else {
			/*此时是开始下载*/
			v.setSelected(true);
			DownloadManager.getInstance().download(gp.download_url, fragment.downloadListener);
		}
	}
}
