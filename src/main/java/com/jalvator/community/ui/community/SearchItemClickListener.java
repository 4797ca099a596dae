/*
 * Handles taps in the search list by reading the tapped TopicSearch from the fragment's adapter by
 * position. In result mode its title goes back as the "topic" extra with RESULT_OK and the host
 * activity finishes. Otherwise the entry's topic method is called with the activity.
 */
package com.jalvator.community.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.entity.TopicSearch;

class SearchItemClickListener implements RecyclerListAdapter.OnItemClickListener {

    final SearchFragment activity;

    SearchItemClickListener(SearchFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, long itemId) {
        TopicSearch topicSearch = activity.adapter.getItem(position);
        if (activity.searchResultMode) {
            Intent intent = new Intent();
            intent.putExtra("topic", topicSearch.title);
            activity.getActivity().setResult(Activity.RESULT_OK, intent);
            activity.finishActivity();
        } else {
            topicSearch.topic(activity.getActivity());
        }
    }

}
