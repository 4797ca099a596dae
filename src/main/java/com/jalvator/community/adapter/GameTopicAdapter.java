/*
 * Shows a list of Topic items in a RecyclerView, one list_game_topic row per item. The base
 * RecyclerListAdapter calls createViewHolder for each new row and bindViewHolder when a row shows
 * an item; bindViewHolder hands the Topic to the row's data binding through ViewHolder.bind.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.jalvator.community.databinding.TopicItemBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.tool.R;

import java.util.List;

public class GameTopicAdapter extends RecyclerListAdapter<GameTopicAdapter.ViewHolder, Topic> {

    public GameTopicAdapter(List<Topic> items) {
        super(items);
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_game_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, Topic item) {
        holder.bind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {
        TopicItemBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = TopicItemBinding.bind(view);
        }

        void bind(int position, Topic item) {
            binding.setTopic(item);
            // Applies the binding now instead of on the next frame, so a recycled row never
            // briefly shows the previous topic.
            binding.executePendingBindings();
        }
    }
}
