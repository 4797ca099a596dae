/*
 * Supplies the rows of a directory list: each PhotoFolder is shown with its name, its photo count
 * and a cover loaded through Glide into a ListFolderBinding.
 */
package com.jalvator.photopicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.ListFolderBinding;
import com.jalvator.community.utils.glide.GlideApp;
import com.jalvator.library.adapter.BaseListAdapter;
import com.jalvator.tool.R;

import java.util.List;

public class PopupDirectoryAdapter extends BaseListAdapter<PhotoFolder, PopupDirectoryAdapter.ViewHolder> {

    public PopupDirectoryAdapter(List<PhotoFolder> list) {
        this.list = list;
    }

    @Override
    protected ViewHolder onCreateViewHolder(int position, ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_folder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(int position, PhotoFolder item, ViewHolder viewHolder) {
        viewHolder.bind(position, item);
    }

    static class ViewHolder extends BaseListAdapter.ViewHolder {

        private static final String TAG = ViewHolder.class.getSimpleName();
        ListFolderBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = ListFolderBinding.bind(itemView);
        }

        void bind(int position, PhotoFolder data) {
            binding.setName(data.getName());
            // The count shown is the size of the folder's photo list at bind time.
            binding.setCount(data.getPhotos().size());
            // Placeholder and error both use the loading colour, so a failed cover looks the same
            // as one still loading.
            GlideApp.with(binding.folderImage.getContext())
                    .load(data.getCoverPath())
                    .placeholder(R.color.default_image_loading)
                    .error(R.color.default_image_loading)
                    .centerCrop()
                    .into(binding.folderImage);
            // Pushes the name and count into the views at once, so a reused row shows no stale
            // text.
            binding.executePendingBindings();
        }
    }
}
