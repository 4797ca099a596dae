/*
 * Lists a user's game configs, binding each TopicGameConfig to the list_user_game layout.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.ListUserGameBinding;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.tool.R;
import app.adapter.RecyclerListAdapter;

public class UserGameAdapter extends RecyclerListAdapter<UserGameAdapter.ViewHolder, TopicGameConfig> {

    /**
     * Returns the smallest non-zero score, because zeros are skipped and a later score replaces
     * the kept one only when it is lower. For scores 0, 8, 2 the result is 2. An empty list gives
     * 0.
     */
    public long getMaxScore() {
        if(getItemCount() == 0) {
            return 0;
        }
        long score = 0;
        for (TopicGameConfig i : items) {
            if (i.score == 0 || (score != 0 && score <= i.score)) {
                continue;
            }
            score = i.score;
        }
        return score;
    }

    @Override
    public UserGameAdapter.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.list_user_game, parent, false);
        return new UserGameAdapter.ViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(UserGameAdapter.ViewHolder holder, int position, TopicGameConfig item) {
        holder.bind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        ListUserGameBinding gameBinding;

        ViewHolder(View itemView) {
            super(itemView);
            gameBinding = ListUserGameBinding.bind(itemView);
        }

        void bind(int position, TopicGameConfig item) {
            gameBinding.setGameConfig(item);
            // Runs the binding immediately so a recycled row does not briefly show the previous
            // config.
            gameBinding.executePendingBindings();
        }
    }
}
