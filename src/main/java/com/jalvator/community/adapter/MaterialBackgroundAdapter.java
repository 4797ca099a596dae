/*
 * Shows selectable background images and add entries, and each item's own itemType decides which
 * layout its row uses. A single selectedPosition drives the highlighted row and is reset whenever
 * new data arrives. setSelectedPosition moves the highlight, and setItemsSelected restores it from
 * an earlier chosen item by image URL.
 */
package com.jalvator.community.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.databinding.MaterialAddBinding;
import com.jalvator.community.databinding.ListMaterialBackgroundBinding;
import com.jalvator.tool.R;

import java.util.List;

public class MaterialBackgroundAdapter extends RecyclerListAdapter<MaterialBackgroundAdapter.ViewHolder, ConfigImageItem> {

    /**
     * -1 means no row is highlighted.
     */
    private int selectedPosition = -1;

    @Override
    public int getItemViewType(int position) {
        ConfigImageItem item = getItem(position);
        return item.itemType;
    }

    /**
     * Redraws the new row and, if one was highlighted before, the old row, so only those two
     * rebind instead of the whole list.
     */
    public void setSelectedPosition(int selectedPosition) {
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(this.selectedPosition);

        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
    }

    @Override
    public void setData(List<ConfigImageItem> data) {
        // The old index would point at an unrelated item in the new data, so it is cleared first.
        selectedPosition = -1;
        super.setData(data);
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {

        // Type 2 gets the add layout; every other type is treated as a background image.
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.list_material_add, parent, false);
            return new AddViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.list_material_background, parent, false);
            return new MaterialBackgroundViewHolder(view);
        }
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, ConfigImageItem item) {
        holder.bind(position, item);
    }

    /**
     * Highlights the first item whose image URL equals that of selected, which must not be null.
     * With no match, selectedPosition stays -1. It calls super.setData directly so the overridden
     * setData does not reset the index just found.
     */
    public void setItemsSelected(List<ConfigImageItem> items, ConfigImageItem selected) {
        selectedPosition = -1;
        for (int i = 0; i < items.size(); i++) {
            ConfigImageItem item = items.get(i);
            if (TextUtils.equals(selected.getImageUrl(), item.getImageUrl())) {
                selectedPosition = i;
                break;
            }
        }

        super.setData(items);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }

        void bind(int position, ConfigImageItem item) {

        }
    }

    class AddViewHolder extends ViewHolder {

        MaterialAddBinding binding;

        AddViewHolder(View itemView) {
            super(itemView);
            binding = MaterialAddBinding.bind(itemView);
        }

        @Override
        void bind(int position, ConfigImageItem item) {

        }
    }

    class MaterialBackgroundViewHolder extends ViewHolder {

        ListMaterialBackgroundBinding binding;

        MaterialBackgroundViewHolder(View itemView) {
            super(itemView);
            binding = ListMaterialBackgroundBinding.bind(itemView);
        }

        @Override
        void bind(int position, ConfigImageItem item) {
            binding.setItem(item);
            binding.setSelected(selectedPosition == position);
            binding.executePendingBindings();
        }
    }
}
