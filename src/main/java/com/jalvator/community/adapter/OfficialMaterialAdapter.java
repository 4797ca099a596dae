/*
 * Lists UploadFile entries through the list_official_material layout, passing each one to the
 * row's data binding. It also reports the smallest non-zero score held by the current items.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.jalvator.community.databinding.OfficialMaterialBinding;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.tool.R;

public class OfficialMaterialAdapter extends RecyclerListAdapter<OfficialMaterialAdapter.ViewHolder, UploadFile> {

    /**
     * Returns the lowest non-zero score among the items, or 0 when the list is empty. A score of 0
     * is skipped: scores 30, 0, 20 give 20.
     */
    public long getMinScore() {
        // The empty case returns early with the same 0 the loop would give.
        if (getItemCount() == 0) return 0;
        // 0 means no score found yet, so a list whose scores are all 0 also returns 0.
        long lastScore = 0;
        for (UploadFile file : items) {
            if (file.score != 0 && (lastScore == 0 || lastScore > file.score)) {
                lastScore = file.score;
            }
        }
        return lastScore;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_official_material, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, UploadFile item) {
        holder.bind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {
        OfficialMaterialBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = OfficialMaterialBinding.bind(view);
        }

        void bind(int position, UploadFile item) {
            binding.setUploadFile(item);
            // Pushes the bound values onto the views now, so a recycled row shows this file right
            // away.
            binding.executePendingBindings();
        }
    }
}
