/*
 * Feeds a pager of zoomable image previews built from local file paths. Each page is a list_image
 * layout whose first child is a SubsamplingScaleImageView, loaded from its path at bind time.
 * removeItem deletes a path, and because getItemPosition reports every page as gone, the pager
 * then rebuilds all pages.
 */
package com.jalvator.community.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.PagerListAdapter;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jalvator.tool.R;

import java.io.File;
import java.util.List;

public class ImagePreviewAdapter extends PagerListAdapter<String, ImagePreviewAdapter.ViewHolder> {
    public ImagePreviewAdapter(List<String> items) {
        super(items);
    }

    public void removeItem(int position) {
        // Removing shifts every later path down by one position.
        data.remove(position);
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(int position, String item, ViewHolder holder) {
        holder.showImage(position, item);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate each page on notifyDataSetChanged, so
        // the removed image does not stay on screen.
        return POSITION_NONE;
    }

    static class ViewHolder extends PagerListAdapter.ViewHolder {
        SubsamplingScaleImageView imageView;

        ViewHolder(View view) {
            super(view);
            ViewGroup group = (ViewGroup) view;
            // Assumes the root is a ViewGroup whose first child is the image view; any other
            // layout fails this cast.
            imageView = (SubsamplingScaleImageView) group.getChildAt(0);

            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        }

        void showImage(int position, String path) {
            // The string is taken as a local file path and turned into a file URI.
            Uri uri = Uri.fromFile(new File(path));
            imageView.setImage(ImageSource.uri(uri));
        }
    }
}
