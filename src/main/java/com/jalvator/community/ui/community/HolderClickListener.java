/*
 * Switches the header's tab when a tab view is clicked. Each tab view must carry its tab index as
 * an Integer tag, or the cast in onClick fails.
 */
package com.jalvator.community.ui.community;

import android.view.View;

class HolderClickListener implements View.OnClickListener {
    final CommunityFragment.HeaderViewHolder holder;
    final CommunityFragment fragment;

    HolderClickListener(CommunityFragment.HeaderViewHolder holder, CommunityFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int tab = (Integer) v.getTag();
        holder.setCurrentTab(tab);
    }
}
