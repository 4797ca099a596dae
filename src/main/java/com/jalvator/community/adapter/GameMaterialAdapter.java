/*
 * Binds each ConfigImageItem to a row holding a ChangeMaterialView and lets callers drive one
 * row's selection, upload result or cancellation by adapter position. The select listener is
 * handed to each row when its holder is created, so it must be set before the list first lays out
 * rows. The position-based methods reach the row's view through the RecyclerView instead of
 * rebinding, so they only affect rows that currently have a holder.
 */
package com.jalvator.community.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.ListGameMaterialBinding;
import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.widget.ChangeMaterialView;
import app.adapter.RecyclerListAdapter;

public class GameMaterialAdapter extends RecyclerListAdapter<GameMaterialAdapter.ViewHolder, ConfigImageItem> {

    /**
     * Read only in the ViewHolder constructor, so holders built before setOnSelectListener keep
     * the earlier value, possibly null.
     */
    private ChangeMaterialView.OnSelectListener onSelectListener;

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_game_material, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position, ConfigImageItem data) {
        viewHolder.onBind(position, data);
    }

    /**
     * Affects only holders created after this call, since existing rows already captured the old
     * listener.
     */
    public void setOnSelectListener(ChangeMaterialView.OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void selectMaterial(RecyclerView recycler, int position, ConfigImageItem item) {
        // Null when no holder is bound at this position, for example when the row is off screen or
        // not yet laid out, and the call is then dropped without keeping the item.
        ViewHolder holder = (ViewHolder) recycler.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.binding.changeMaterialView.selectMaterial(item);
        }
    }

    public void updateMaterial(RecyclerView recycler, int position, ConfigImageItem item, UploadFile file) {
        ViewHolder holder = (ViewHolder) recycler.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.binding.changeMaterialView.updateMaterial(item, file);
        }
    }

    /**
     * Same lookup as the UploadFile overload, but hands the view a response string instead of a
     * file.
     */
    public void updateMaterial(RecyclerView recycler, int position, ConfigImageItem item, String response) {
        ViewHolder holder = (ViewHolder) recycler.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.binding.changeMaterialView.updateMaterial(item, response);
        }
    }

    public void cancelSelectMaterial(RecyclerView recycler, int position) {
        ViewHolder holder = (ViewHolder) recycler.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.binding.changeMaterialView.cancelSelectMaterial();
        }
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        ListGameMaterialBinding binding;

        ViewHolder(View root) {
            super(root);
            binding = ListGameMaterialBinding.bind(root);
            binding.changeMaterialView.setOnSelectListener(onSelectListener);
        }

        void onBind(int position, ConfigImageItem data) {
            // Sets the flag on the shared item itself, not just the view, before passing the item
            // and its material to the view.
            data.background = true;
            binding.changeMaterialView.setMaterial(data, data.material);
            binding.executePendingBindings();
        }
    }
}
