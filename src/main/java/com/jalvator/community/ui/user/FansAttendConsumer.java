/*
 * When the "user.attend" event carries a user id, marks that user as followed in the
 * FansFragment's adapter.
 */
package com.jalvator.community.ui.user;

import io.reactivex.functions.Consumer;

class FansAttendConsumer implements Consumer<String> {
	final FansFragment fragment;

	FansAttendConsumer(FansFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void accept(String userId) throws Exception {
		fragment.adapter.follow(userId);
	}
}
