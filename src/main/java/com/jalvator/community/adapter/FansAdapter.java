/*
 * Lists users with their follow state. Each row gets one shared click listener, read when its
 * holder is built, so it must be set before rows are created; a row is marked selected when it
 * shows the user returned by User.getMine().
 */
package com.jalvator.community.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.jalvator.community.databinding.FansBaseBinding;
import com.jalvator.community.entity.User;
import com.jalvator.tool.R;

public class FansAdapter extends RecyclerListAdapter<FansAdapter.ViewHolder, User> {

    private View.OnClickListener clickListener;

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.list_fans, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, User item) {
        holder.bind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        FansBaseBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = FansBaseBinding.bind(itemView);
            binding.setClickListener(clickListener);
        }

        void bind(int position, User item) {
            binding.setUser(item);
            // Selected is true when this row's openid equals the openid of User.getMine().
            binding.setSelected(TextUtils.equals(item.openid, User.getMine().openid));
            binding.executePendingBindings();
        }

    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Sets focused to 1 on the first user with this openid; no change notification is sent here.
     */
    public void follow(String userId) {
        for (User item : items) {
            if (TextUtils.equals(item.openid, userId)) {
                item.setFocused(1);
                break;
            }
        }
    }

    /**
     * Sets focused to 0 on the first match, also without notifying.
     */
    public void unfollow(String userId) {
        for (User item : items) {
            if (TextUtils.equals(item.openid, userId)) {
                item.setFocused(0);
                break;
            }
        }
    }

    /**
     * Smallest nonzero score, or 0 if there is none: scores 8, 5, 0 yield 5.
     */
    public long getTopScore() {
        if (getItemCount() == 0) {
            return 0;
        }
        long topScore = 0;
        for (User item : items) {
            if (item.score != 0 && (topScore == 0 || topScore > item.score)) {
                topScore = item.score;
            }
        }
        return topScore;
    }
}
