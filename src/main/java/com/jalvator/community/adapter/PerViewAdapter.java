/*
 * Shows local image files as zoomable pages in a ViewPager, one file path per page.
 * BasePagerAdapter keeps the path list and calls createViewHolder and onBindViewHolder for each
 * page. Deleting a page removes its path and triggers a full refresh. Because getItemPosition
 * returns POSITION_NONE, that refresh drops and rebuilds every page, so pages after the removed
 * one show their new paths.
 */
package com.jalvator.community.adapter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jalvator.community.R;
import com.jalvator.library.adapter.BasePagerAdapter;

import java.io.File;
import java.util.List;

public class PerViewAdapter extends BasePagerAdapter<String, PerViewAdapter.ViewHolder> {
    public PerViewAdapter(List<String> paths) {
        super(paths);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // If a page kept its old position after delete, the pager would go on showing a removed
        // image at that index.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    protected PerViewAdapter.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_image, parent, false);
        return new PerViewAdapter.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(int position, String item, PerViewAdapter.ViewHolder holder) {
        holder.bind(position, item);
    }

    /**
     * The index must be a valid list index; otherwise List.remove throws.
     */
    public void delete(int index) {
        this.list.remove(index);
        this.notifyDataSetChanged();
    }

    static class ViewHolder extends BasePagerAdapter.ViewHolder {
        SubsamplingScaleImageView scaleImageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This requires the first child of the list_image root to be a
            // SubsamplingScaleImageView; any other view type fails this cast.
            scaleImageView = (SubsamplingScaleImageView) ((ViewGroup) itemView).getChildAt(0);
            scaleImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        }

        void bind(int position, String item) {
            // Each item is treated as a filesystem path and turned into a file URI, not parsed as
            // a URL.
            File file = new File(item);
            Uri uri = Uri.fromFile(file);
            scaleImageView.setImage(ImageSource.uri(uri));
        }
    }
}
