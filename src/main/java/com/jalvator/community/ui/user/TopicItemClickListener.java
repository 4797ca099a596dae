/*
 * Routes taps in the user video grid by the tapped topic's type: type 1 opens DraftFragment, type
 * 0 starts the video picker, and any other type opens GameRecommendFragment on the grid's topics.
 */
package com.jalvator.community.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.game.DraftFragment;
import com.jalvator.community.ui.game.GameRecommendFragment;

import java.util.ArrayList;
import java.util.List;

class TopicItemClickListener implements RecyclerListAdapter.OnItemClickListener {
    final UserVideoFragment fragment;

    TopicItemClickListener(UserVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, long id) {
        int topicType = this.fragment.adapter.getItem
            (position).topicType;
        if (topicType == 1) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("result", false);
            Intent intent = FragmentActivity.createIntent(this.fragment.getActivity(),
                DraftFragment.class, bundle,
                NoTitleFragmentActivity.class);
            fragment.startActivity(intent);
        } else if (topicType == 0) {
            fragment.launchVideoPicker();
        } else {
            int start;
            List topics = fragment.adapter.getData();
            // The first cell is skipped when its view type is 0 or 1, because both branches set
            // start to 1; the copied list and the index then both drop that one entry.
            if (fragment.adapter.getItemViewType(0) == 1) {
                start = 1;
            } else if (fragment.adapter.getItemViewType(0) == 0) {
                start = 1;
            } else {
                start = 0;
            }

            List<Topic> userTopics = new ArrayList<>();
            for (int i = start; i < topics.size(); i++) {
                userTopics.add((Topic) topics.get(i));
            }
            // The topic list is passed through a static field rather than the bundle, so it is set
            // before the activity is started.
            GameRecommendFragment.topics = userTopics;

            Bundle bundle = new Bundle();
            // For example, with a leading cell at 0, a tap at position 3 gives index 2 in
            // userTopics, which is the same topic.
            bundle.putInt("index", position - start);
            bundle.putBoolean("fromUser", true);
            Intent intent = FragmentActivity.createIntent(this.fragment.getActivity(),
                GameRecommendFragment.class, bundle,
                NoTitleFragmentActivity.class);
            fragment.startActivity(intent);
        }

    }
}
