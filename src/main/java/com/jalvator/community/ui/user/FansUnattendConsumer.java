/*
 * When the "user.unattend" event carries a user id, marks that user as unfollowed in the
 * FansFragment's adapter.
 */
package com.jalvator.community.ui.user;

import io.reactivex.functions.Consumer;

class FansUnattendConsumer implements Consumer<String> {
	final FansFragment fragment;

	FansUnattendConsumer(FansFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void accept(String userId) throws Exception {
		fragment.adapter.unfollow(userId);
	}
}
