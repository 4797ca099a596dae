/*
 * Renders a list of Game objects, one data-bound row per game, with no click handling or list
 * editing of its own.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.jalvator.community.databinding.ListDevelopGameBinding;
import com.jalvator.community.entity.Game;
import com.jalvator.tool.R;

public class DevelopGameAdapter extends RecyclerListAdapter<DevelopGameAdapter.ViewHolder,Game> {

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.list_develop_game, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, Game item) {
        holder.bind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        ListDevelopGameBinding binding;

        /**
         * The row is bound once here; bind then only swaps the game and flushes pending bindings
         * so the row is complete before it is drawn.
         */
        ViewHolder(View itemView) {
            super(itemView);
            binding = ListDevelopGameBinding.bind(itemView);
        }

        void bind(int position, Game item) {
            binding.setGame(item);
            binding.executePendingBindings();
        }

    }
}
