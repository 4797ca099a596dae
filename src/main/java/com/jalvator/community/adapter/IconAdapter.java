/*
 * Shows icons with short captions, choosing per item between a remote image loaded through Glide
 * and a bundled drawable with a string resource.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import app.util2.DisplayUtils;

import com.jalvator.community.entity.IconItem;
import com.jalvator.community.databinding.ListIconBinding;
import com.jalvator.community.utils.glide.GlideApp;
import com.jalvator.tool.R;

import java.util.List;

public class IconAdapter extends RecyclerListAdapter<IconAdapter.ViewHolder, IconItem> {

    public IconAdapter(List<IconItem> items) {
        super(items);
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_icon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, IconItem item) {
        holder.bind(position, item);
    }

    static class ViewHolder extends RecyclerListAdapter.ViewHolder {

        ListIconBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = ListIconBinding.bind(itemView);
        }

        /**
         * An iconRes of 0 marks a remote icon. The name is cut to five characters plus an
         * ellipsis, so "Wallpaper" becomes "Wallp...". Glide then loads item.icon with corners of
         * 12 dp, converted to pixels for this display.
         */
        void bind(int position, IconItem item) {
            if (item.iconRes == 0) {
                binding.icon.setImageResource(item.iconRes);
                String text = item.name.length() > 5 ? item.name.substring(0, 5) + "..." : item.name;
                binding.text.setText(text);

                int radius = DisplayUtils.dpToPx(binding.getRoot().getContext(), 12.0F);
                GlideApp.with(binding.icon)
                        .load(item.icon)
                        .override(binding.icon.getWidth())
                        .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius))
                        .into(binding.icon);
            } else {
                // Here both image and caption come from resources, so nameRes must be a valid
                // string id.
                binding.icon.setImageResource(item.iconRes);
                binding.text.setText(item.nameRes);
            }

            // Applies the bound values now rather than on the next frame, so a reused row does not
            // briefly show the previous icon.
            binding.executePendingBindings();
        }
    }
}
