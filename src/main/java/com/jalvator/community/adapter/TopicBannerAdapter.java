/*
 * Adapts a list of Banner entities into data-bound banner pages: the base BannerAdapter asks
 * createViewHolder for a holder built on the list_banner layout, then passes each position and
 * Banner to onBindViewHolder, which forwards it to that holder's generated binding.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.ListBannerBinding;
import com.jalvator.community.entity.Banner;
import com.jalvator.library.adapter.BannerAdapter;

import java.util.List;

public class TopicBannerAdapter extends BannerAdapter<Banner, TopicBannerAdapter.ViewHolder> {
    public TopicBannerAdapter(List<Banner> data) {
        super(data);
    }

    @Override
    protected ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup container) {
        View itemView = inflater.inflate(R.layout.list_banner, container, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(int position, Banner data, ViewHolder holder) {
        holder.onBind(position, data);
    }

    static class ViewHolder extends BannerAdapter.ViewHolder {

        ListBannerBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

            binding = ListBannerBinding.bind(itemView);
        }

        void onBind(int position, Banner data) {
            binding.setBanner(data);
            // executePendingBindings applies the new banner right away instead of on the next
            // frame, so a reused page does not briefly show the previous banner.
            binding.executePendingBindings();
        }
    }
}
