/*
 * Pages through photos, one zoomable SubsamplingScaleImageView per page, with an optional
 * RadioGroup of dots as a page indicator. Glide downloads each photo as a file, and a custom
 * target hands the file's URI to the view, which decodes it itself. setIndicator builds the dots
 * once from the current data size, and selectIndicator moves the selection.
 * setIndicatorEnabled(false) must come before setIndicator to suppress the dots. Click and
 * long-click listeners are copied into each page when it is created, so they must be set first.
 */
package com.jalvator.community.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jalvator.community.entity.ItemPhoto;
import com.jalvator.community.utils.glide.GlideApp;
import com.jalvator.tool.R;
import app.adapter.PagerListAdapter;

import java.io.File;
import java.util.List;

public class PhotoAdapter extends PagerListAdapter<ItemPhoto, PhotoAdapter.ViewHolder> {

    private View.OnClickListener onItemClickListener;
    private View.OnLongClickListener onItemLongClickListener;
    private RadioGroup indicatorGroup;
    private boolean indicatorEnabled = true;

    public PhotoAdapter(List<ItemPhoto> items) {
        super(items);
    }

    /**
     * position must be below the number of dots built by setIndicator, because getChildAt returns
     * null past the end. Does nothing if no indicator was attached.
     */
    public void selectIndicator(int position) {
        if(indicatorGroup != null) {
            int id = indicatorGroup.getChildAt(position).getId();
            indicatorGroup.check(id);
        }
    }

    @Override
    protected PhotoAdapter.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_image, parent, false);
        return new PhotoAdapter.ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(int pos, ItemPhoto item, PhotoAdapter.ViewHolder holder) {
        holder.bind(pos, item);
    }

    /**
     * POSITION_NONE tells the pager that no existing page is still valid, so after
     * notifyDataSetChanged every page is rebuilt and binds its photo again.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
    }

    public void setOnItemClickListener(View.OnClickListener onClickListener) {
        onItemClickListener = onClickListener;
    }

    public void setOnItemLongClickListener(View.OnLongClickListener onLongClickListener) {
        onItemLongClickListener = onLongClickListener;
    }

    public void setIndicator(RadioGroup group) {
        if(!indicatorEnabled) {
            return;
        }
        indicatorGroup = group;
        // Clearing first keeps a repeat call from appending a second set of dots.
        indicatorGroup.removeAllViews();
        addIndicators(data.size(), true);
    }

    private void addIndicators(int count, boolean checkFirst) {
        // Returning here also keeps checkFirst from reading child 0 of an empty group.
        if(count < 1) {
            return;
        }

        for(int i = 0; i < count; i++) {
            Context context = indicatorGroup.getContext();
            if(context == null) {
                return;
            }
            RadioButton button = new RadioButton(context);
            button.setButtonDrawable(R.drawable.pager_tip);
            // Dots are not clickable, so the selection changes only through selectIndicator.
            button.setClickable(false);

            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.point_normal);
            // Each dot is a square as wide as the point_normal drawable, with pager_tip_margin on
            // its left and right.
            int width = drawable.getIntrinsicWidth();
            int margin = (int) context.getResources().getDimension(R.dimen.pager_tip_margin);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(width, width);
            params.setMargins(margin, 0, margin, 0);
            button.setLayoutParams(params);

            indicatorGroup.addView(button);
        }
        if(checkFirst) {
            int id = indicatorGroup.getChildAt(0).getId();
            indicatorGroup.check(id);
        }
    }

    class ViewHolder extends PagerListAdapter.ViewHolder {

        SubsamplingScaleImageView imageView;

        ViewHolder(View view) {
            super(view);
            ViewGroup layout = (ViewGroup) view;
            // The page layout must hold the scale view as its first child.
            imageView = (SubsamplingScaleImageView) layout.getChildAt(0);
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
            imageView.setOnClickListener(onItemClickListener);
            imageView.setOnLongClickListener(onItemLongClickListener);
        }

        void bind(int pos, ItemPhoto photo) {
            // asFile with DiskCacheStrategy.DATA keeps the original downloaded bytes on disk,
            // which gives the scale view a local file it can decode in tiles. The application
            // context ties the request to the app rather than to an activity.
            GlideApp.with(imageView.getContext().getApplicationContext()).asFile().load(photo.photo.url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(new CustomTarget(imageView));
        }
    }

    private static class CustomTarget extends CustomViewTarget<SubsamplingScaleImageView, File> {

        CustomTarget(SubsamplingScaleImageView view) {
            super(view);
        }

        @Override
        public void onResourceReady(File resource, Transition<? super File> transition) {
            Uri uri = Uri.fromFile(resource);
            // A file URI lets the view read the image straight from Glide's disk cache.
            view.setImage(ImageSource.uri(uri));
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {

        }

        @Override
        protected void onResourceCleared(Drawable placeholder) {

        }
    }
}
