/*
 * Fills the folder list shown in a popup. Each row shows the folder name, its photo count, and a
 * cover image loaded through Glide. thumbSize is a drawable resource id used as both the
 * placeholder and the error image, so it should be set before rows bind; otherwise it is 0.
 */
package com.jalvator.photopicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.BindingBaseAdapter;

import com.jalvator.community.databinding.FolderBinding;
import com.jalvator.community.utils.glide.GlideApp;
import com.jalvator.tool.R;

import java.util.List;

public class FolderAdapter extends BindingBaseAdapter<PhotoFolder, FolderAdapter.ViewHolder> {
    /**
     * Holds a drawable resource id, not a pixel size.
     */
    private int thumbSize;

    public FolderAdapter(List<PhotoFolder> files) {
        // Only the reference is stored, so later changes to the caller's list appear in this
        // adapter.
        items = files;
    }

    public void setThumbSize(int thumbSize) {
        this.thumbSize = thumbSize;
    }

    @Override
    protected ViewHolder createViewHolder(int position, ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflated = inflater.inflate(R.layout.list_folder, parent, false);
        return new ViewHolder(inflated);
    }

    @Override
    protected void bindViewHolder(int position, PhotoFolder item, ViewHolder holder) {
        holder.bind(position, item);
    }

    class ViewHolder extends BindingBaseAdapter.ViewHolder {
        FolderBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = FolderBinding.bindDefault(view);
        }

        void bind(int position, PhotoFolder item) {
            binding.setName(item.getName());
            // The binding's position variable receives the folder's photo count, not the row
            // index.
            binding.setPosition(item.getPhotos().size());

            GlideApp.with(binding.image.getContext()).load(item.getCoverPath())
                    .placeholder(thumbSize)
                    .error(thumbSize)
                    .centerCrop()
                    .into(binding.image);

            // Forces the bound values onto the views now instead of on the next frame, which
            // matters while rows are being recycled.
            binding.executePendingBindings();
        }
    }
}
