/*
 * Shows a list of Game items, one data-bound row per game. createViewHolder inflates
 * list_develop_game and wraps it in a ViewHolder that keeps the generated binding. bindViewHolder
 * passes each game to that holder, which sets the game on the binding and flushes it at once.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.ListDevelopGameBinding;
import com.jalvator.community.entity.Game;
import app.adapter.RecyclerListAdapter;

public class GameAdapter extends RecyclerListAdapter<GameAdapter.ViewHolder, Game> {

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_develop_game, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, Game data) {
        holder.onBind(position, data);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        ListDevelopGameBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = ListDevelopGameBinding.bind(itemView);
        }

        void onBind(int position, Game data) {
            binding.setGame(data);
            // Running pending bindings now makes the row show this game before it is drawn, rather
            // than on a later frame.
            binding.executePendingBindings();
        }
    }
}
