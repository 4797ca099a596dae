/*
 * Shows a list of Comment objects in data-bound rows and lets callers change the list in place:
 * remove by id, add at the top, and flip a comment's like state along with its like count. Each
 * row's binding gets one shared click listener, read when that row's holder is built, so
 * setClickListener has to run before rows are created.
 */
package com.jalvator.community.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.jalvator.community.databinding.CommentItemBinding;
import com.jalvator.community.entity.Comment;
import com.jalvator.tool.R;

public class CommentAdapter extends RecyclerListAdapter<CommentAdapter.ViewHolder, Comment> {

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.list_comment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, Comment item) {
        holder.bind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        CommentItemBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = CommentItemBinding.bind(itemView);
            binding.setClickListener(clickListener);
        }

        void bind(int position, Comment item) {
            binding.setComment(item);
            binding.executePendingBindings();
        }

    }

    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Removes only the first comment whose id matches and animates that removal; with no match the
     * list is left unchanged.
     */
    public void removeById(String id) {
        for (int i = 0; i < getItemCount(); i++) {
            Comment c = getItem(i);
            if (TextUtils.equals(c.id, id)) {
                items.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * New comments go to position 0, the top, and only that one insertion is announced.
     */
    public void addComment(Comment comment) {
        items.add(0, comment);
        notifyItemInserted(0);
    }

    /**
     * Marks the first matching comment as liked and adds one to its record's like count; no change
     * notification is sent here.
     */
    public void setLiked(String id) {
        for (Comment c : items) {
            if (TextUtils.equals(c.id, id)) {
                c.setLike(1);
                c.record.setLikeCount(c.record.getLikeCount() + 1);
                break;
            }
        }
    }

    /**
     * Reverse of setLiked for the first match only: sets like to 0 and subtracts one from the
     * count.
     */
    public void setUnliked(String id) {
        for (Comment c : items) {
            if (TextUtils.equals(c.id, id)) {
                c.setLike(0);
                c.record.setLikeCount(c.record.getLikeCount() - 1);
                break;
            }
        }
    }

    /**
     * Returns the smallest nonzero score, or 0 when the list is empty or every score is 0; for
     * scores 30, 0, 12 the loop takes 30, skips 0, then replaces 30 with 12.
     */
    public long getTopScore() {
        if (getItemCount() == 0) {
            return 0;
        }
        long topScore = 0;
        for (Comment c : items) {
            if (c.score != 0 && (topScore == 0 || topScore > c.score)) {
                topScore = c.score;
            }
        }
        return topScore;
    }
}
