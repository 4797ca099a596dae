/*
 * Stores the tapped row's package, read from the tag two levels up, as the fragment's selected
 * package and opens the share dialog with all four item flags false.
 */
package com.jalvator.community.ui.game;

import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.entity.GamePackage;

// 游戏包菜单按钮点击，显示分享菜单
class PackageMenuClickListener implements View.OnClickListener {

	private final PackageFragment fragment;

	PackageMenuClickListener(PackageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ViewGroup parent = (ViewGroup) v.getParent().getParent();
		fragment.selectedPackage = (GamePackage) parent.getTag();
		fragment.shareDialog.showItems(false, false, false, false);
	}
}
