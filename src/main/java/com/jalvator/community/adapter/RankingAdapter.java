/*
 * Lists topics as a ranking, binding each Topic to list_trans_from and adding a corner badge to
 * the first three rows. The badge look depends on rankType: type 0 gives each of those rows the
 * same "recently" badge, and any other type gives numbered badges one to three. setRankType does
 * not refresh rows, so set it before the list binds or refresh afterwards. Badge resources come
 * from the Context passed to the constructor.
 */
package com.jalvator.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.TransFromBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.tool.R;
import app.adapter.RecyclerListAdapter;

public class RankingAdapter extends RecyclerListAdapter<RankingAdapter.ViewHolder, Topic> {

    private Context context;
    private int rankType;

    public RankingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the smallest non-zero score, because a zero score is skipped and a later score
     * replaces the kept one only when it is lower. For scores 5, 0, 3 the result is 3. An empty
     * list or all-zero scores give 0.
     */
    public long getMaxScore() {
        if (getItemCount() == 0) {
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

    public void setRankType(int type) {
        rankType = type;
    }

    @Override
    public RankingAdapter.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_trans_from, parent, false);
        return new RankingAdapter.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(RankingAdapter.ViewHolder holder, int position, Topic item) {
        holder.bind(position, item);
    }

    private void setRankBadge(TransFromBinding rankBinding, int positoin) {
        // Rows from position 3 on hide the badge, but their background is still set below. Under a
        // non-zero rankType their text keeps whatever the row showed before, and stays hidden.
        if (positoin <= 2) {
            rankBinding.transText.setVisibility(View.VISIBLE);
        } else {
            rankBinding.transText.setVisibility(View.GONE);
        }
        if (rankType == 0) {
            rankBinding.transText.setBackground(context.getResources().getDrawable(R.drawable.trans_list_angle_recently));
            rankBinding.transText.setText(context.getResources().getString(R.string.trans_angle_recently));
        } else {
            rankBinding.transText.setBackground(context.getResources().getDrawable(R.drawable.trans_list_angle));
            if (positoin == 0) {
                rankBinding.transText.setText(context.getResources().getString(R.string.trans_angle_num1));
            } else if (positoin == 1) {
                rankBinding.transText.setText(context.getResources().getString(R.string.trans_angle_num2));
            } else if (positoin == 2) {
                rankBinding.transText.setText(context.getResources().getString(R.string.trans_angle_num3));
            }
        }

    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        TransFromBinding rankBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            rankBinding = TransFromBinding.bind(itemView);
        }

        void bind(int position, Topic item) {
            setRankBadge(rankBinding, position);
            rankBinding.setTopic(item);
            rankBinding.executePendingBindings();
        }
    }

}
