/*
 * Shows a list of Banner items by inflating one list_banner view per item and handing the whole
 * Banner object to its data binding. Item storage comes from ClickableItemAdapter.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.BannerItemBinding;
import com.jalvator.community.entity.Banner;
import com.jalvator.tool.R;
import app.adapter.ClickableItemAdapter;

import java.util.List;

public class BannerAdapter extends ClickableItemAdapter<Banner, BannerAdapter.ViewHolder> {

    public BannerAdapter(List<Banner> banners) {
        super(banners);
    }

    @Override
    protected BannerAdapter.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.list_banner, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(int pos, Banner item, BannerAdapter.ViewHolder holder) {
        holder.bind(pos, item);
    }

    static class ViewHolder extends ClickableItemAdapter.ViewHolder {

        BannerItemBinding bannerBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            bannerBinding = BannerItemBinding.bind(itemView);
        }

        void bind(int position, Banner item) {
            bannerBinding.setBanner(item);
            // Runs the binding immediately so the view shows the new banner in this pass instead
            // of on a later frame.
            bannerBinding.executePendingBindings();
        }
    }
}
