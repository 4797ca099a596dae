/*
 * Installs the downloaded APK of the tapped row's package, taking the file from the download
 * manager by that package's download url.
 */
package com.jalvator.community.ui.game;

import android.view.View;

import app.util.AppUtils;

import com.jalvator.community.entity.GamePackage;
import com.jalvator.community.k.http.DownloadManager;

import java.io.File;

// 游戏包安装按钮点击监听
class PackageInstallClickListener implements View.OnClickListener {

	private final PackageFragment fragment;

	PackageInstallClickListener(PackageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		GamePackage gp = fragment.getPackageOf(v);
		File file = DownloadManager.getInstance().getTargetFile(gp.download_url);

		AppUtils.installApk(fragment.getActivity(), file);
	}
}
