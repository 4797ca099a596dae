/*
 * Shows a list of topics as data-bound rows from list_game_info_game, and each holder sets its
 * topic on the binding and flushes it at once. getLastScore scans the held items for the lowest
 * score.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.ListGameInfoGameBinding;
import com.jalvator.community.entity.Topic;
import app.adapter.RecyclerListAdapter;

public class GameInfoTopicAdapter extends RecyclerListAdapter<GameInfoTopicAdapter.ViewHolder, Topic> {

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_game_info_game, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, Topic data) {
        holder.onBind(position, data);
    }

    /**
     * Returns 0 when empty, otherwise the minimum: 12, 8, 20 gives 8. A score of 0 makes the next
     * score the running value, so 12, 0, 20 gives 20.
     */
    public long getLastScore() {
        if (getItemCount() == 0) {
            return 0;
        }
        long score = 0L;
        for (Topic topic : items) {
            if (score == 0L || score > topic.score) {
                score = topic.score;
            } else {
                continue;
            }
        }
        return score;
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        ListGameInfoGameBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ListGameInfoGameBinding.bind(itemView);
        }

        void onBind(int position, Topic data) {
            binding.setTopic(data);
            binding.executePendingBindings();
        }

    }
}
