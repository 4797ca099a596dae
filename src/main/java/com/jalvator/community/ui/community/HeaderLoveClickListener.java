/*
 * Toggles the like on the detail screen's topic after a login check: the presenter is called first
 * and the header is updated right after, without waiting for a result.
 */
package com.jalvator.community.ui.community;

import android.view.View;

import com.jalvator.community.entity.User;

class HeaderLoveClickListener implements View.OnClickListener {

    final TopicDetailActivity.HeaderViewHolder holder;

    HeaderLoveClickListener(TopicDetailActivity.HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (!User.checkLogin(holder.activity)) {
            return;
        }

        // The topic's current isLove value decides the direction of the toggle.
        if (holder.binding.getTopic().isLove()) {
            holder.activity.presenter.unlikeTopic();
            holder.unlike();
        } else {
            holder.activity.presenter.likeTopic();
            holder.like();
        }
    }

}
