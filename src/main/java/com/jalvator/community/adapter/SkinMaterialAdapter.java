/*
 * Lists SkinMaterial entries through the list_skin_material layout, passing each one to the row's
 * data binding. It also reports the smallest non-zero score held by the current items.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.jalvator.community.databinding.ListSkinMaterialBinding;
import com.jalvator.community.entity.SkinMaterial;
import com.jalvator.tool.R;

public class SkinMaterialAdapter extends RecyclerListAdapter<SkinMaterialAdapter.ViewHolder, SkinMaterial> {

    /**
     * Lowest non-zero score among the materials, or 0 when empty; a 0 score is skipped, so scores
     * 30, 0, 20 give 20.
     */
    public long getMinScore() {
        // The empty case returns early with the same 0 the loop would give.
        if (getItemCount() == 0) return 0;
        // 0 means no score found yet, so a list whose scores are all 0 also returns 0.
        long lastScore = 0;
        for (SkinMaterial material : items) {
            if (material.score != 0 && (lastScore == 0 || lastScore > material.score)) {
                lastScore = material.score;
            }
        }
        return lastScore;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_skin_material, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, SkinMaterial item) {
        holder.bind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {
        ListSkinMaterialBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = ListSkinMaterialBinding.bind(view);
        }

        void bind(int position, SkinMaterial item) {
            binding.setSkinMaterial(item);
            // Pushes the bound values onto the views now, so a recycled row shows this material
            // right away.
            binding.executePendingBindings();
        }
    }
}
