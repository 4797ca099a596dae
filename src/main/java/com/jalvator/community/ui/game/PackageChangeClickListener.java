/*
 * Finds the tapped row's GamePackage on the tag of the view two levels above the clicked button
 * and asks it to change the game with the fragment's activity.
 */
package com.jalvator.community.ui.game;

import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.entity.GamePackage;

// 游戏包点击切换游戏
class PackageChangeClickListener implements View.OnClickListener {

	private final PackageFragment fragment;

	PackageChangeClickListener(PackageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ViewGroup group = (ViewGroup) v.getParent().getParent();
		GamePackage gp = (GamePackage) group.getTag();
		gp.changeGame(fragment.getActivity());
	}
}
