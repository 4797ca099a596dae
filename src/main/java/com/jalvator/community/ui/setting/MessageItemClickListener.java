/*
 * Routes a tapped message to its target topic by tid_type: type 1 opens TopicDetailActivity
 * directly, type 2 asks the fragment's presenter to load the topic, and other types do nothing.
 */
package com.jalvator.community.ui.setting;

import android.content.Intent;
import android.view.View;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.entity.Message;
import com.jalvator.community.ui.community.TopicDetailActivity;

class MessageItemClickListener implements RecyclerListAdapter.OnItemClickListener {
    final MessageFragment owner;

    MessageItemClickListener(MessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, long id) {
        // The position indexes the fragment's MessageAdapter, the adapter these clicks are
        // registered on.
        Message message = owner.adapter.getItem(position);
        switch (message.target.tid_type) {
            case 1:
                Intent intent = new Intent(owner.getActivity(), TopicDetailActivity.class);
                intent.putExtra("topicId", message.target.tid);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.startActivity(intent);
                break;
            case 2:
                owner.presenter.loadTopicDetail(2, message.target.tid);
                break;
        }
    }
}
