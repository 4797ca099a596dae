/*
 * Lists a user's topics and picks each row's layout from the topic's topicType. Type 1 gives a
 * draft row showing the draft's video path, type 0 gives an add row with nothing bound, and any
 * other value gives a game row bound to the whole Topic. The base ViewHolder's bind does nothing,
 * so each row type supplies its own binding.
 */
package com.jalvator.community.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.DraftInfoBinding;
import com.jalvator.community.databinding.TopicGameBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.tool.R;
import app.adapter.RecyclerListAdapter;

public class UserInfoAdapter extends RecyclerListAdapter<UserInfoAdapter.ViewHolder, Topic> {


    @Override
    public int getItemViewType(int position) {
        // The raw topicType is the view type, so createViewHolder must handle every value that
        // topics can carry; unknown values fall to the game row.
        Topic topic = getItem(position);
        return topic.topicType;
    }

    /**
     * Returns the smallest non-zero score, because zeros are skipped and a later score replaces
     * the kept one only when it is lower. For scores 4, 0, 9 the result is 4. An empty list gives
     * 0.
     */
    public long getMaxScore() {
        if(getItemCount() == 0) {
            return 0;
        }
        long score = 0;
        for (Topic i : items) {
            if (i.score == 0 || (score != 0 && score <= i.score)) {
                continue;
            }
            score = i.score;
        }
        return score;
    }

    @Override
    public UserInfoAdapter.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 1: {
                view = inflater.inflate(R.layout.list_user_info_draft, parent, false);
                return new DraftViewHolder(view);
            }
            case 0: {
                view = inflater.inflate(R.layout.list_user_video_add, parent, false);
                return new AddViewHolder(view);
            }
            default: {
                view = inflater.inflate(R.layout.list_user_info_game, parent, false);
                return new NormalViewHolder(view);
            }
        }
    }

    @Override
    public void bindViewHolder(UserInfoAdapter.ViewHolder holder, int position, Topic item) {
        holder.bind(position, item);
    }

    /**
     * Removes only the first topic with this id and notifies that position alone, so the other
     * rows keep their state.
     */
    public void removeTopic(String topicId) {
        for(int position = 0; position < getItemCount(); position++) {
            if(TextUtils.equals(topicId, getItem(position).id)) {
                items.remove(position);
                notifyItemRemoved(position);
                return;
            }
        }
    }

    static class ViewHolder extends RecyclerListAdapter.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }

        void bind(int position, Topic topic) {

        }
    }

    private static class AddViewHolder extends ViewHolder {

        AddViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bind(int position, Topic topic) {

        }
    }

    private static class NormalViewHolder extends ViewHolder {

        TopicGameBinding normalBinding;

        NormalViewHolder(View itemView) {
            super(itemView);
            normalBinding = TopicGameBinding.bind(itemView);
        }

        @Override
        void bind(int position, Topic topic) {
            normalBinding.setTopic(topic);
            normalBinding.executePendingBindings();
        }
    }

    private static class DraftViewHolder extends ViewHolder {

        DraftInfoBinding draftBinding;

        DraftViewHolder(View itemView) {
            super(itemView);
            draftBinding = DraftInfoBinding.bind(itemView);
        }

        @Override
        void bind(int position, Topic topic) {
            // Type-1 topics must carry a non-null draft, because its video path becomes the row's
            // title.
            draftBinding.setTitle(topic.draft.videoPath);
            draftBinding.executePendingBindings();
        }
    }
}
