/*
 * Toggles a like on a topic in the list after a login check, sending the change through the
 * fragment's presenter and marking the topic in the fragment at once.
 */
package com.jalvator.community.ui.community;

import android.view.View;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.User;

class TopicLoveClickListener implements View.OnClickListener {

    final TopicFragment fragment;

    TopicLoveClickListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!User.checkLogin(fragment.getContext())) {
            return;
        }

        // The clicked view's tag must be the Topic itself; its isLove value picks the direction.
        Topic topic = (Topic) view.getTag();

        if (topic.isLove()) {
            fragment.presenter.unlikeTopic(topic.id);
            fragment.markUnloved(topic.id);
        } else {
            fragment.presenter.likeTopic(topic.id);
            fragment.markLoved(topic.id);
        }
    }

}
