/*
 * Lists hot topics in data-bound rows with one shared click listener, copied into each binding
 * when its holder is built, so setClickListener must come first. like and unlike update the first
 * topic with a matching id in place, and getTopScore reports the lowest nonzero score.
 */
package com.jalvator.community.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.jalvator.community.databinding.ListGameHotBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.tool.R;

public class HotGameAdapter extends RecyclerListAdapter<HotGameAdapter.ViewHolder, Topic> {

    private View.OnClickListener clickListener;

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.list_game_hot, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, Topic item) {
        holder.bind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        ListGameHotBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = ListGameHotBinding.bind(itemView);
            binding.setClickListener(clickListener);
        }

        void bind(int position, Topic item) {
            binding.setTopic(item);
            binding.executePendingBindings();
        }

    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Sets like to 1 and adds one to the record's like count for the first match; no row
     * notification is sent here.
     */
    public void like(String topicId) {
        for (Topic topic : items) {
            if (TextUtils.equals(topic.id, topicId)) {
                topic.setLike(1);
                topic.record.setLikeCount(topic.record.getLikeCount() + 1);
                break;
            }
        }
    }

    /**
     * Sets like to 0 and subtracts one from the count, first match only.
     */
    public void unlike(String topicId) {
        for (Topic topic : items) {
            if (TextUtils.equals(topic.id, topicId)) {
                topic.setLike(0);
                topic.record.setLikeCount(topic.record.getLikeCount() - 1);
                break;
            }
        }
    }

    /**
     * Nonzero scores 50 and 20 with one 0 give 20; an empty list or all zeros give 0.
     */
    public long getTopScore() {
        if (getItemCount() == 0) {
            return 0;
        }
        long topScore = 0;
        for (Topic topic : items) {
            if (topic.score != 0 && (topScore == 0 || topScore > topic.score)) {
                topScore = topic.score;
            }
        }
        return topScore;
    }
}
