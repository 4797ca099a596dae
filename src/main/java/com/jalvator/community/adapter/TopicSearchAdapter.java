/*
 * Lists TopicSearch results through the list_topic_search layout, passing each one to the row's
 * binding as its topic. It also reports the smallest non-zero score held by the current results.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.jalvator.community.databinding.TopicSearchBinding;
import com.jalvator.community.entity.TopicSearch;
import com.jalvator.tool.R;

public class TopicSearchAdapter extends RecyclerListAdapter<TopicSearchAdapter.ViewHolder, TopicSearch> {

    /**
     * Lowest non-zero score among the results, or 0 when empty; a 0 score is skipped, so scores
     * 30, 0, 20 give 20.
     */
    public long getMinScore() {
        // The empty case returns early with the same 0 the loop would give.
        if (getItemCount() == 0) return 0;
        // 0 means no score found yet, so results whose scores are all 0 also return 0.
        long lastScore = 0;
        for (TopicSearch search : items) {
            if (search.score != 0 && (lastScore == 0 || lastScore > search.score)) {
                lastScore = search.score;
            }
        }
        return lastScore;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_topic_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, TopicSearch item) {
        holder.bind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {
        TopicSearchBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = TopicSearchBinding.bind(view);
        }

        void bind(int position, TopicSearch item) {
            binding.setTopic(item);
            // Pushes the bound values onto the views now, so a recycled row shows this result
            // right away.
            binding.executePendingBindings();
        }
    }
}
