/*
 * Lists topics for a game recommendation, binding each Topic to a list_game_topic row through data
 * binding. The list is handed to RecyclerListAdapter at construction. Each bind only sets the
 * topic and flushes the binding at once, so a recycled row is never drawn with stale data.
 */
package com.jalvator.community.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.ListGameTopicBinding;
import com.jalvator.community.entity.Topic;
import app.adapter.RecyclerListAdapter;

import java.util.List;

public class RecommendGameTopicAdapter extends RecyclerListAdapter<RecommendGameTopicAdapter.ViewHolder, Topic> {

    /**
     * The caller's list goes to the base adapter.
     */
    public RecommendGameTopicAdapter(@NonNull List<Topic> dataList) {
        super(dataList);
    }

    @Override
    public RecommendGameTopicAdapter.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_game_topic, parent, false);
        return new RecommendGameTopicAdapter.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecommendGameTopicAdapter.ViewHolder holder, int position, Topic item) {
        holder.onBind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {
        ListGameTopicBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ListGameTopicBinding.bind(itemView);
        }

        void onBind(int position, Topic item) {
            binding.setTopic(item);
            binding.executePendingBindings();
        }
    }
}
