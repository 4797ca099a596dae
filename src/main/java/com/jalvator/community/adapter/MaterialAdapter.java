/*
 * Lists configurable image slots, each drawn by a ChangeMaterialView. One select listener is
 * handed to each view when its holder is built, so setSelectListener should precede row creation.
 * The update methods reach into a row that is currently laid out and change its view directly,
 * without rebinding it.
 */
package com.jalvator.community.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.jalvator.community.databinding.ListGameMaterialBinding;
import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.widget.ChangeMaterialView;
import com.jalvator.tool.R;

public class MaterialAdapter extends RecyclerListAdapter<MaterialAdapter.ViewHolder,ConfigImageItem> {

    private ChangeMaterialView.OnSelectListener selectListener;

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.list_game_material, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, ConfigImageItem item) {
        holder.bind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        ListGameMaterialBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = ListGameMaterialBinding.bind(itemView);
            binding.changeMaterialView.setOnSelectListener(selectListener);
        }

        /**
         * Sets background to true on the model itself each time it is bound, before the view
         * receives it.
         */
        void bind(int position, ConfigImageItem item) {
            item.background = true;
            binding.changeMaterialView.setMaterial(item, item.material);
            binding.executePendingBindings();
        }

    }

    public void setSelectListener(ChangeMaterialView.OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void updateMaterial(RecyclerView rv, int position, ConfigImageItem item, UploadFile material) {
        // findViewHolderForAdapterPosition returns null for a position with no laid-out row, and
        // the update is then dropped.
        ViewHolder vh = (ViewHolder) rv.findViewHolderForAdapterPosition(position);
        if (vh != null) {
            vh.binding.changeMaterialView.updateMaterial(item, material);
        }
    }

    /**
     * Same lookup as updateMaterial, so positions without a laid-out row are ignored.
     */
    public void setMaterialText(RecyclerView rv, int position, ConfigImageItem item, String text) {
        ViewHolder vh = (ViewHolder) rv.findViewHolderForAdapterPosition(position);
        if (vh != null) {
            vh.binding.changeMaterialView.setMaterialText(item, text);
        }
    }

    /**
     * Also ignored for positions without a laid-out row.
     */
    public void setMaterialStatus(RecyclerView rv, int position, ConfigImageItem item, String text) {
        ViewHolder vh = (ViewHolder) rv.findViewHolderForAdapterPosition(position);
        if (vh != null) {
            vh.binding.changeMaterialView.setMaterialStatus(item, text);
        }
    }

    /**
     * Clears the view's material only; the ConfigImageItem in the list is not touched here.
     */
    public void clearMaterial(RecyclerView rv, int position) {
        ViewHolder vh = (ViewHolder) rv.findViewHolderForAdapterPosition(position);
        if (vh != null) {
            vh.binding.changeMaterialView.clearMaterial();
        }
    }

}
