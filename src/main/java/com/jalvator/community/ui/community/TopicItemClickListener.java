/*
 * Opens the detail screen for a tapped topic in the fragment's list, passing only the topic's id
 * under the key topicId.
 */
package com.jalvator.community.ui.community;

import android.content.Intent;
import android.view.View;

import com.jalvator.community.entity.Topic;

import app.adapter.RecyclerListAdapter;

class TopicItemClickListener implements RecyclerListAdapter.OnItemClickListener {

    final TopicFragment fragment;

    TopicItemClickListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position, long id) {
        // The position comes straight from the adapter's callback, so it indexes the adapter's
        // items.
        Topic topic = fragment.adapter.getItem(position);

        Intent intent = new Intent(fragment.getContext(), TopicDetailActivity.class);
        intent.putExtra("topicId", topic.id);
        fragment.startActivity(intent);
    }

}
