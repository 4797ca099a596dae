/*
 * Toggles follow state for the User stored in the clicked view's tag. It calls the presenter, then
 * posts the matching event so the list updates.
 */
package com.jalvator.community.ui.user;

import android.view.View;

import com.jalvator.community.entity.User;

class FansClickListener implements View.OnClickListener {
	final FansFragment fragment;

	FansClickListener(FansFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// The view's tag must hold a User, or this cast fails.
		User user = (User) view.getTag();
		if (user.isAttend()) {
			fragment.presenter.unfollow(user.openid);
			fragment.unattend(user.openid);
		} else {
			fragment.presenter.follow(user.openid);
			fragment.attend(user.openid);
		}
	}
}
