/*
 * Lists video files on the device and offers a multi-select mode in which rows are ticked, then
 * shared, deleted or renamed. The selection lives in checkedItems, keyed by adapter position.
 * CheckClickListener toggles it, getSelected and deleteSelected read it, and leaving multi-select
 * clears it. Each ViewHolder reads the click listeners once when it is built, so the setters must
 * run before the list shows rows.
 */
package com.jalvator.community.adapter;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.databinding.LocalVideoItemBinding;
import com.jalvator.photopicker.Photo;
import com.jalvator.tool.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalVideoAdapter extends RecyclerListAdapter<LocalVideoAdapter.ViewHolder, Photo> {

    /**
     * Maps an adapter position to its ticked state; a missing key reads as false.
     */
    SparseBooleanArray checkedItems = new SparseBooleanArray();
    private View.OnClickListener checkListener = new CheckClickListener(this);
    private View.OnClickListener shareListener;
    private View.OnClickListener deleteListener;
    private View.OnClickListener playListener;

    private boolean multiSelect;

    public boolean isMultiSelect() {
        return multiSelect;
    }

    /**
     * Marks every current position from 0 to getItemCount() - 1, then redraws all rows so the
     * check boxes pick up the new state.
     */
    public void selectAll() {
        for (int index = 0; index < getItemCount(); index++) {
            checkedItems.put(index, true);
        }

        notifyDataSetChanged();
    }

    public void setShareListener(View.OnClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Removes the ticked entries from the list and deletes their files from storage. It then
     * leaves multi-select mode, which clears checkedItems, because the stored positions no longer
     * match the shortened list.
     */
    public void deleteSelected() {
        List<Photo> selected = getSelected();
        items.removeAll(selected);
        for (Photo item : selected) {
            new File(item.path).delete();
        }
        setMultiSelect(false);
        notifyDataSetChanged();
    }

    /**
     * Walks positions in list order, so the result keeps the on-screen order. The early return
     * skips the walk when nothing was ticked.
     */
    public List<Photo> getSelected() {
        List<Photo> selected = new ArrayList<>();
        if (checkedItems.size() == 0) {
            return selected;
        }

        for (int i = 0; i < getItemCount(); i++) {
            if (checkedItems.get(i)) {
                selected.add(getItem(i));
            }
        }

        return selected;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_local_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, Photo item) {
        holder.bind(position, item);
    }

    public void setPlayListener(View.OnClickListener playListener) {
        this.playListener = playListener;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        if (!multiSelect) {
            checkedItems.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the file in its own directory and always gives it an .mp4 extension: "/videos/a.mp4"
     * renamed to "b" becomes "/videos/b.mp4".
     */
    public void renameVideo(int position, String newName) {
        Photo item = getItem(position);

        File srcFile = new File(item.path);
        File destFile = new File(srcFile.getParent(), newName + ".mp4");
        // Name and path change only when the file was actually moved.
        if (!srcFile.renameTo(destFile)) {
            return;
        }

        item.name = newName;
        item.path = destFile.getAbsolutePath();

        notifyItemChanged(position);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        LocalVideoItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = LocalVideoItemBinding.bind(itemView);
            binding.setOnPreviewClick(deleteListener);
            binding.setOnItemClick(playListener);
            binding.setOnDeleteClick(shareListener);
            // The check box, shown in multi-select mode, toggles the row's selection.
            binding.setOnSelectClick(checkListener);
        }

        /**
         * The check box state comes from checkedItems by position, while the binding's checked
         * variable receives the multi-select flag.
         */
        void bind(int position, Photo item) {
            binding.setMedia(item);
            binding.setCount(position);
            binding.setChecked(multiSelect);
            boolean checked = checkedItems.get(position);
            binding.checkBox.setChecked(checked);
            binding.executePendingBindings();
        }
    }

    static class CheckClickListener implements View.OnClickListener {

        final LocalVideoAdapter adapter;

        CheckClickListener(LocalVideoAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            // Reads the row's position from the clicked view's tag, which must hold an Integer,
            // and flips that entry in checkedItems without redrawing the row.
            int position = (Integer) v.getTag();
            boolean checked = adapter.checkedItems.get(position);
            adapter.checkedItems.put(position, !checked);
        }
    }
}
