/*
 * Toggles the like on a topic whose view carries the Topic as its tag. Nothing happens while
 * checkLogin reports no logged-in user.
 */
package com.jalvator.community.ui.community;

import android.view.View;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.User;

class LoveClickListener implements View.OnClickListener {
    final CommunityFragment fragment;

    LoveClickListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!User.checkLogin(fragment.getActivity())) return;
        Topic topic = (Topic) v.getTag();
        // The current like state picks the request: a liked topic is unliked and any other is
        // liked.
        if (topic.isLove()) {
            fragment.presenter.unlikeTopic(topic.id);
            fragment.setKeyword(topic.id);
        } else {
            fragment.presenter.likeTopic(topic.id);
            fragment.setSearchText(topic.id);
        }
    }
}
