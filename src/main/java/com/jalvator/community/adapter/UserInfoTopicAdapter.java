/*
 * Lists a user's Topic items with two row kinds chosen by topicType. Type 1 rows are drafts: they
 * use the draft layout and bind only the draft's video path. Every other type uses the game layout
 * and binds the whole Topic. A draft, when present, is kept as the single row at index 0, and
 * updateDraftSuccess inserts, removes or refreshes that slot with the matching notify call.
 * getLastScore returns the lowest score across items.
 */
package com.jalvator.community.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.ListUserInfoDraftBinding;
import com.jalvator.community.databinding.ListUserInfoGameBinding;
import com.jalvator.community.entity.Topic;
import app.adapter.RecyclerListAdapter;

public class UserInfoTopicAdapter extends RecyclerListAdapter<UserInfoTopicAdapter.ViewHolder,Topic>{

    /**
     * Using topicType as the view type lets createViewHolder pick the layout straight from the
     * value it receives.
     */
    @Override
    public int getItemViewType(int position) {
        Topic data = getItem(position);
        return data.topicType;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup container, int viewType) {
        // view type 1 is a draft
        if (viewType != 1) {
            View itemView = inflater.inflate(R.layout.list_user_info_game, container, false);
            return new NormalViewHolder(itemView);
        } else {
            View itemView = inflater.inflate(R.layout.list_user_info_draft, container, false);
            return new DraftViewHolder(itemView);
        }
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, Topic data) {
        holder.onBind(position,data);
    }

    /**
     * The base onBind does nothing, and each subclass overrides it, so bindViewHolder can call it
     * without checking the row kind.
     */
    static class ViewHolder extends RecyclerListAdapter.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
        }

        void onBind(int position,Topic data) {

        }
    }

    private static class NormalViewHolder extends ViewHolder {

        ListUserInfoGameBinding binding;

        NormalViewHolder(View itemView) {
            super(itemView);

            binding = ListUserInfoGameBinding.bind(itemView);
        }

        @Override
        void onBind(int position,Topic data) {
            binding.setTopic(data);
            binding.executePendingBindings();
        }
    }

    private static class DraftViewHolder extends ViewHolder {

        ListUserInfoDraftBinding binding;

        DraftViewHolder(View itemView) {
            super(itemView);

            binding = ListUserInfoDraftBinding.bind(itemView);
        }

        @Override
        void onBind(int position,Topic data) {
            // data.draft must be non-null here, because only its videoPath is passed to the
            // binding.
            binding.setVideo(data.draft.videoPath);
            binding.executePendingBindings();
        }
    }

    /**
     * The first branch adds draftTopic at 0 when a draft exists but no draft row does; for
     * example, an empty list with draftCount 2 gets one row. The second removes the draft row when
     * the count drops to 0. Otherwise, when a draft row already exists, only its videoPath is
     * copied across, and the row is redrawn only if that path changed.
     */
    public void updateDraftSuccess(Topic draftTopic, int draftCount) {
        if ((getItemCount() == 0 || getItemViewType(0) != 1) && draftCount > 0) {
            items.add(0, draftTopic);
            notifyItemInserted(0);
        } else if (getItemCount() > 0 && draftCount == 0 && getItemViewType(0) == 1) {
            items.remove(0);
            notifyItemRemoved(0);
        } else if (draftCount > 0) {
            Topic topic = items.get(0);
            // TextUtils.equals treats two nulls as equal, so a path that stays null causes no
            // redraw.
            if (!TextUtils.equals(topic.draft.videoPath, draftTopic.draft.videoPath)) {
                topic.draft.videoPath = draftTopic.draft.videoPath;

                notifyItemChanged(0);
            }
        }
    }

    public long getLastScore() {
        if (getItemCount() == 0) {
            return 0;
        }

        long result = 0;
        for (Topic data : items) {
            if (result == 0 || result > data.score) {
                result = data.score;
            }
        }

        return result;
    }
}
