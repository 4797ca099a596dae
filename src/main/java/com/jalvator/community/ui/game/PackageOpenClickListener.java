/*
 * Launches the game of the tapped row's package, found through the fragment's row-tag lookup,
 * using the fragment's activity.
 */
package com.jalvator.community.ui.game;

import android.view.View;

import com.jalvator.community.entity.GamePackage;

// 游戏包点击进入的点击回调
class PackageOpenClickListener implements View.OnClickListener {

	private final PackageFragment fragment;

	PackageOpenClickListener(PackageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		GamePackage gp = fragment.getPackageOf(v);
		gp.openGame(fragment.getActivity());
	}
}
