/*
 * Lists messages through a data-binding row and reports the lowest score among the loaded
 * messages.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.entity.Message;
import com.jalvator.community.databinding.MessageItemBinding;
import com.jalvator.tool.R;

public class MessageAdapter extends RecyclerListAdapter<MessageAdapter.ViewHolder, Message> {

    /**
     * Returns the smallest non-zero score, or 0 when the list is empty or every score is 0. Scores
     * 30, 0, 12 give 12. The first non-zero score seeds the minimum, since score stays 0 until
     * then.
     */
    public long getMinScore() {
        if (getItemCount() == 0) {
            return 0;
        }

        long score = 0;
        for (Message item : items) {
            // 0 doubles as "unset", so a message with score 0 is skipped.
            if (item.score != 0 && (score == 0 || score > item.score)) {
                score = item.score;
            }
        }

        return score;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, Message item) {
        holder.bind(position, item);
    }

    static class ViewHolder extends RecyclerListAdapter.ViewHolder {

        MessageItemBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = MessageItemBinding.bind(itemView);
        }

        /**
         * executePendingBindings applies the new message at once, so a reused row does not briefly
         * show the previous message.
         */
        void bind(int position, Message item) {
            binding.setMessage(item);
            binding.executePendingBindings();
        }
    }
}
