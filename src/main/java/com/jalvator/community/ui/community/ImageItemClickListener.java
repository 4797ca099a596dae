/*
 * Forwards a click on an item of the header's scrolling image strip to that item's own onClick,
 * with the fragment's activity as context.
 */
package com.jalvator.community.ui.community;

import android.view.View;

import app.adapter.ClickableItemAdapter;

class ImageItemClickListener implements ClickableItemAdapter.OnScrollImageItemClick {
    final CommunityFragment.HeaderViewHolder holder;

    ImageItemClickListener(CommunityFragment.HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        holder.adapter.getItem(position).onClick(holder.fragment.getActivity());
    }
}
