/*
 * Shows report reasons as plain strings, one list_report_reason row each, with the string set as
 * the row binding's title.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.jalvator.community.databinding.ReportReasonBinding;
import com.jalvator.tool.R;

public class ReportReasonAdapter extends RecyclerListAdapter<ReportReasonAdapter.ViewHolder, String> {
    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_report_reason, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, String item) {
        holder.bind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {
        ReportReasonBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = ReportReasonBinding.bind(view);
        }

        void bind(int position, String item) {
            binding.setTitle(item);
            // Applies the title now so a recycled row never shows the previous reason.
            binding.executePendingBindings();
        }
    }
}
