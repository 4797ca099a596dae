package com.jalvator.community.adapter;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.databinding.LocalVideoItemBinding;
import com.jalvator.photopicker.PhotoItem;
import com.jalvator.tool.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Local video list with a multi-select mode and a checked flag stored per position.
 */
public class LocalVideoAdapter extends RecyclerListAdapter<LocalVideoAdapter.ViewHolder, PhotoItem> {

    /**
     * Keyed by list position, not by item, so entries stay tied to indices when the list changes.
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

    public void selectAll() {
        // Marks every current position as checked, then redraws all rows.
        for (int index = 0; index < a(); index++) {
            checkedItems.put(index, true);
        }

        c();
    }

    public void setShareListener(View.OnClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Drops the selected items from the list and deletes their files, then leaves multi-select
     * mode.
     */
    public void deleteSelected() {
        List<PhotoItem> selected = getSelected();
        items.removeAll(selected);
        for (PhotoItem item : selected) {
            // The result of delete is ignored, so a file that cannot be removed stays on disk with
            // no error.
            new File(item.path).delete();
        }
        setMultiSelect(false);
        c();
    }

    public List<PhotoItem> getSelected() {
        List<PhotoItem> selected = new ArrayList<>();
        // Empty when nothing has been checked yet, which skips the scan.
        if (checkedItems.size() == 0) {
            return selected;
        }

        for (int i = 0; i < a(); i++) {
            // Positions with no entry read as false.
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
    public void bindViewHolder(ViewHolder holder, int position, PhotoItem item) {
        holder.bind(position, item);
    }

    public void setPlayListener(View.OnClickListener playListener) {
        this.playListener = playListener;
    }

    /**
     * Leaving multi-select also clears all checks, so re-entering starts with nothing selected.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        if (!multiSelect) {
            checkedItems.clear();
        }
        c();
    }

    /**
     * Renames the file to newName plus ".mp4" in the same folder, then updates the item.
     */
    public void renameVideo(int position, String newName) {
        PhotoItem item = getItem(position);

        File srcFile = new File(item.path);
        File destFile = new File(srcFile.getParent(), newName + ".mp4");
        // The result of renameTo is ignored; name and path change even if the file was not moved.
        srcFile.renameTo(destFile);

        item.name = newName;
        item.path = destFile.getAbsolutePath();

        c(position);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        LocalVideoItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = LocalVideoItemBinding.bind(itemView);
            // Listeners are read when the holder is created, so the setters must run before rows
            // exist.
            binding.setOnPreviewClick(checkListener);
            binding.setOnItemClick(playListener);
            binding.setOnDeleteClick(shareListener);
            binding.setOnSelectClick(deleteListener);
        }

        void bind(int position, PhotoItem item) {
            binding.setMedia(item);
            binding.setCount(position);
            binding.setChecked(multiSelect);
            boolean checked = checkedItems.get(position);
            binding.checkBox.setChecked(checked);
            binding.e();
        }
    }
}
