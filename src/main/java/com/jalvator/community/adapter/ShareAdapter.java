/*
 * Shows share targets as an icon and a label, one list_share row per ShareItem, setting the views
 * directly rather than through binding variables.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.jalvator.community.databinding.ListShareBinding;
import com.jalvator.community.entity.ShareItem;
import com.jalvator.tool.R;

public class ShareAdapter extends RecyclerListAdapter<ShareAdapter.ViewHolder, ShareItem> {

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_share, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, ShareItem item) {
        holder.bind(position, item);
    }

    /**
     * Static, so a holder keeps no reference to its adapter.
     */
    static class ViewHolder extends RecyclerListAdapter.ViewHolder {
        ListShareBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = ListShareBinding.bind(view);
        }

        void bind(int position, ShareItem item) {
            // item.icon is used as a drawable resource id, so it must name an existing resource.
            binding.icon.setImageResource(item.icon);
            binding.title.setText(item.text);
            binding.executePendingBindings();
        }
    }
}
