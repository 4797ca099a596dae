/*
 * Shows Topic objects in data-bound rows without click handling, and reports the lowest nonzero
 * score among the loaded topics.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.jalvator.community.databinding.GameInfoGameBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.tool.R;

public class GameInfoAdapter extends RecyclerListAdapter<GameInfoAdapter.ViewHolder,Topic> {

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.list_game_info_game, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, Topic item) {
        holder.bind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        GameInfoGameBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = GameInfoGameBinding.bind(itemView);
        }

        void bind(int position, Topic item) {
            binding.setTopic(item);
            binding.executePendingBindings();
        }

    }

    /**
     * Lowest nonzero topic score, or 0 when the list is empty or all scores are 0; for scores 0,
     * 40, 25 the loop skips 0, takes 40, then replaces it with 25.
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
