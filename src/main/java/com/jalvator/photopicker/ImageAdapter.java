/*
 * Pages through photos at full size in a zoomable view that loads each image from a file URI built
 * from the photo's path. PagerListAdapter calls createViewHolder and bindViewHolder. Each holder
 * finds its image view as the first child of the inflated root.
 */
package com.jalvator.photopicker;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.adapter.PagerListAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jalvator.tool.R;

import java.io.File;
import java.util.List;

public class ImageAdapter extends PagerListAdapter<Photo, ImageAdapter.ViewHolder> {

    public ImageAdapter(List<Photo> data) {
        super(data);
    }

    @Override
    protected ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.list_image, container, false);
        return new ViewHolder(root);
    }

    @Override
    protected void bindViewHolder(int position, Photo data, ViewHolder holder) {
        holder.bindImage(position, data);
    }

    static class ViewHolder extends PagerListAdapter.ViewHolder {

        SubsamplingScaleImageView imageView;

        /**
         * The cast needs the root of list_image to be a FrameLayout whose first child is a
         * SubsamplingScaleImageView. Any other layout throws ClassCastException here.
         */
        ViewHolder(View itemView) {
            super(itemView);
            //root必须是FrameLayout把,否则getChildAt(0)
            FrameLayout root = (FrameLayout) itemView;
            imageView = (SubsamplingScaleImageView) root.getChildAt(0);

            // fit the whole image inside the view at minimum scale
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        }

        void bindImage(int position, Photo data) {
            Uri uri = Uri.fromFile(new File(data.path));
            ImageSource source = ImageSource.uri(uri);
            imageView.setImage(source);
        }

    }
}
