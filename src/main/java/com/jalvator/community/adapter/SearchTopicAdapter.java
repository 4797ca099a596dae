/*
 * Shows topic search results, binding each TopicSearch to a list_topic_search row through data
 * binding. The items stay in the base adapter's list. getLastScore reads them to find the lowest
 * score loaded so far.
 */
package com.jalvator.community.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.ListTopicSearchBinding;
import com.jalvator.community.entity.TopicSearch;
import app.adapter.RecyclerListAdapter;

public class SearchTopicAdapter extends RecyclerListAdapter<SearchTopicAdapter.ViewHolder, TopicSearch> {

    @Override
    public SearchTopicAdapter.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_topic_search, parent, false);
        return new SearchTopicAdapter.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(SearchTopicAdapter.ViewHolder holder, int position, TopicSearch item) {
        holder.onBind(position, item);
    }

    /**
     * Lowest score, with a zero score resetting the search to the next item. For example, 9, 3, 7
     * gives 3, and 9, 0, 7 gives 7. An empty list gives 0.
     */
    public long getLastScore() {
        long score = 0;
        if (getItemCount() == 0) return score;
        for (TopicSearch topic : items) {
            if (score == 0 || score > topic.score) {
                score = topic.score;
            }
        }
        return score;
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {
        ListTopicSearchBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ListTopicSearchBinding.bind(itemView);
        }

        void onBind(int position, TopicSearch item) {
            binding.setTopic(item);
            // The flush happens immediately, so a recycled row never shows the previous result.
            binding.executePendingBindings();
        }
    }
}
