/*
 * Shows Topic items in the list_trans_from layout and marks the first three rows with a corner
 * label whose style depends on the value given to setType. bindViewHolder forwards each row to its
 * holder, which calls the adapter's setAngle with the row position before binding the Topic.
 * getLastScore scans the loaded items for their lowest score.
 */
package com.jalvator.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.ListTransFromBinding;
import com.jalvator.community.entity.Topic;
import app.adapter.RecyclerListAdapter;

public class TransFromAdapter extends RecyclerListAdapter<TransFromAdapter.ViewHolder, Topic> {

    private Context mContext;

    /**
     * 0 selects the "recently" label style and any other value selects numbered ranking labels. It
     * is read on each bind, so setType changes only rows bound after the call.
     */
    private int type;

    public TransFromAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.list_trans_from, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, Topic topic) {
        holder.onBind(position, topic);
    }

    public long getLastScore() {
        if (getItemCount() == 0) {
            return 0;
        }

        // 0 means no score recorded yet, so the first item always sets result; for scores 30, 10,
        // 20 the loop gives 30, then 10, and returns 10.
        long result = 0;
        for (Topic data : items) {
            if (result == 0 || result > data.score) {
                result = data.score;
            }
        }

        return result;
    }

    public void setType(int type) {
        this.type = type;
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        ListTransFromBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

            binding = ListTransFromBinding.bind(itemView);
        }

        void onBind(int position, Topic data) {
            setAngle(binding, position);
            binding.setTopic(data);
            binding.executePendingBindings();
        }
    }

    /**
     * Rows 0 to 2 show the label and all later rows hide it, but the background and text are still
     * set on hidden rows.
     */
    private void setAngle(ListTransFromBinding binding,int position){
        if (position <= 2) {
            binding.tvTrans.setVisibility(View.VISIBLE);
        } else {
            binding.tvTrans.setVisibility(View.GONE);
        }
        if (type == 0) {
            binding.tvTrans.setBackground(mContext.getResources().getDrawable(R.drawable.trans_list_angle_recently));
            binding.tvTrans.setText(mContext.getResources().getString(R.string.trans_angle_recently));
        }else {
            binding.tvTrans.setBackground(mContext.getResources().getDrawable(R.drawable.trans_list_angle));
            // Ranked text exists only for positions 0, 1 and 2, the same rows where the label is
            // visible.
            if (position == 0) {
                binding.tvTrans.setText(mContext.getResources().getString(R.string.trans_angle_num1));
            }else if (position == 1) {
                binding.tvTrans.setText(mContext.getResources().getString(R.string.trans_angle_num2));
            }else if (position == 2) {
                binding.tvTrans.setText(mContext.getResources().getString(R.string.trans_angle_num3));
            }
        }
    }
}
