/*
 * Opens the detail screen for a tapped topic. The adapter item at the clicked position supplies
 * the id, passed as the "topicId" extra that TopicDetailActivity reads in onCreate to load the
 * topic.
 */
package com.jalvator.community.ui.community;

import android.content.Intent;
import android.view.View;

import com.jalvator.community.entity.Topic;

import app.adapter.RecyclerListAdapter;

class TopicItemClickListener2 implements RecyclerListAdapter.OnItemClickListener {
    final CommunityFragment fragment;

    TopicItemClickListener2(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, long itemId) {
        Topic topic = fragment.adapter.getItem(position);
        Intent intent = new Intent(fragment.getActivity(), TopicDetailActivity.class);
        intent.putExtra("topicId", topic.id);
        fragment.startActivity(intent);
    }
}
