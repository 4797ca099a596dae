/*
 * Passes the User at the clicked position in the fragment's adapter to that User's detail method,
 * along with the fragment's activity.
 */
package com.jalvator.community.ui.user;

import android.view.View;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.entity.User;

class FansItemClickListener implements RecyclerListAdapter.OnItemClickListener {
	final FansFragment fragment;

	FansItemClickListener(FansFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View view, int position, long id) {
		User user = fragment.adapter.getItem(position);
		user.detail(fragment.getActivity());
	}
}
