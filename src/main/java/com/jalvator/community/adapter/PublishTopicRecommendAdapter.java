/*
 * Shows TopicSearch results as recommended topics, inflating one list_publish_topic_recommend row
 * per item and passing each result to the row's binding as its topic.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.jalvator.community.databinding.TopicRecommendBinding;
import com.jalvator.community.entity.TopicSearch;
import com.jalvator.tool.R;

public class PublishTopicRecommendAdapter extends RecyclerListAdapter<PublishTopicRecommendAdapter.ViewHolder, TopicSearch> {
    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_publish_topic_recommend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, TopicSearch item) {
        holder.bind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {
        TopicRecommendBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = TopicRecommendBinding.bind(view);
        }

        void bind(int position, TopicSearch item) {
            binding.setTopic(item);
            // Flushes the binding at once, so a recycled row shows the new topic without a frame
            // of stale content.
            binding.executePendingBindings();
        }
    }
}
