/*
 * Shows topics as data-bound rows and keeps their like state and data in step with results from
 * callers. Callers report a like or unlike by topic id, push an updated topic, or pass incoming
 * topics through perFilterData to merge those already shown. getLastScore gives the lowest score
 * held. The love listener is read when each holder is created, so it must be set before rows are
 * made.
 */
package com.jalvator.community.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.ListGameHotBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.library.adapter.BaseRecyclerAdapter;

import java.util.Iterator;
import java.util.List;

public class GameHotAdapter extends BaseRecyclerAdapter<GameHotAdapter.ViewHolder, Topic> {

    private View.OnClickListener loveListener;

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_game_hot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, Topic data) {
        holder.onBind(position, data);
    }

    public void setLoveListener(View.OnClickListener listener) {
        this.loveListener = listener;
    }

    /**
     * Only the first topic with this id changes; it is marked liked and its count rises by one. No
     * change notification is sent here.
     */
    public void loveSuccess(String id) {
        for (Topic topic : mDataList) {
            if (TextUtils.equals(topic.id, id)) {
                topic.setLike(1);
                topic.record.setLikeCount(topic.record.getLikeCount() + 1);
                break;
            }
        }
    }

    /**
     * Same as loveSuccess, but it clears the like and lowers the count by one.
     */
    public void unLoveSuccess(String id) {
        for (Topic topic : mDataList) {
            if (TextUtils.equals(topic.id, id)) {
                topic.setLike(0);
                topic.record.setLikeCount(topic.record.getLikeCount() - 1);
                break;
            }
        }
    }

    public void update(Topic newTopic) {
        for (int i = 0; i < getItemCount(); i++) {
            Topic oldTopic = getItemData(i);
            if (TextUtils.equals(newTopic.id, oldTopic.id)) {
                oldTopic.update(newTopic);
                break;
            }
        }
    }

    /**
     * Here oldTopic is the incoming item and newTopic the shown one. Each incoming topic already
     * shown is copied into the shown topic and removed, so the list ends holding only unseen
     * topics. Removal goes through the iterator so the list can shrink during the loop.
     */
    public void perFilterData(List<Topic> list) {
        Iterator<Topic> iterator = list.iterator();
        while (iterator.hasNext()) {
            Topic oldTopic = iterator.next();
            for (int j = 0; j < getItemCount(); j++) {
                Topic newTopic = getItemData(j);
                if (TextUtils.equals(oldTopic.id, newTopic.id)) {
                    newTopic.update(oldTopic);
                    iterator.remove();
                    break;
                }
            }
        }
    }


    /**
     * Returns 0 for an empty list, otherwise the smallest score: 50, 30, 40 gives 30. A score of 0
     * restarts the search, so 30, 0, 40 gives 40.
     */
    public long getLastScore() {
        if (getItemCount() == 0) {
            return 0;
        }
        long score = 0L;
        for (Topic topic : mDataList) {
            if (score == 0L || score > topic.score) {
                score = topic.score;
            } else {
                continue;
            }
        }
        return score;
    }

    class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        ListGameHotBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = ListGameHotBinding.bind(itemView);
            binding.setLoveListener(loveListener);
        }

        void onBind(int position, Topic data) {
            binding.setTopic(data);
            binding.executePendingBindings();
        }

    }
}
