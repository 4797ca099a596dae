package com.jalvator.photopicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.BindingBaseAdapter;

import com.jalvator.community.databinding.FolderBinding;
import com.jalvator.community.utils.glide.GlideApp;
import com.jalvator.tool.R;

import java.util.List;

/**
 * Popup list of folders with name, item count and cover; thumbSize is a drawable used while
 * loading and on error.
 */
public class FolderAdapter extends BindingBaseAdapter<Folder, FolderAdapter.ViewHolder> {
    private int thumbSize;

    public FolderAdapter(List<Folder> files) {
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
    protected void bindViewHolder(int position, Folder item, ViewHolder holder) {
        holder.bind(position, item);
    }

    class ViewHolder extends BindingBaseAdapter.ViewHolder {
        FolderBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = FolderBinding.bindDefault(view);
        }

        void bind(int position, Folder item) {
            binding.setName(item.getName());
            // Despite the setter's name, this passes the folder's item count.
            binding.setPosition(item.getItems().size());

            GlideApp.with(binding.image.getContext()).a_5(item.getCover())
                    .c(thumbSize)
                    .a(thumbSize)
                    .b_6()
                    .a(binding.image);

            binding.e();
        }
    }
}
