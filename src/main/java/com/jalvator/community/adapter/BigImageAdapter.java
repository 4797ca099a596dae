/*
 * Pages through a list of photos, each shown in a zoomable SubsamplingScaleImageView, with an
 * optional row of radio-button dots marking the current page. The base pager adapter creates a
 * ViewHolder per page and binds it. Binding asks Glide for the photo as a cached file and passes
 * that file's URI to the zoom view through CustomTarget. Listeners must be set before pages are
 * created, because each ViewHolder reads them in its constructor. setRadioGroupTip builds one dot
 * per photo and checks the first one, and selectPage then moves the check as the page changes.
 */
package com.jalvator.community.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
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
import com.jalvator.community.R;
import com.jalvator.community.entity.ItemPhoto;
import com.jalvator.community.utils.glide.GlideApp;
import com.jalvator.library.adapter.BasePagerAdapter;

import java.io.File;
import java.util.List;

public class BigImageAdapter extends BasePagerAdapter<ItemPhoto, BigImageAdapter.ViewHolder> {

    private boolean showTip = true;
    private View.OnClickListener listener;
    private View.OnLongClickListener longClickListener;
    private RadioGroup radioGroupTip;

    public BigImageAdapter(List<ItemPhoto> list) {
        super(list);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager treat every page as gone on each data-set
        // change, so all pages are rebuilt rather than kept at stale positions.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    protected ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.list_image, container, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(int position, ItemPhoto media, ViewHolder viewHolder) {
        viewHolder.bind(position, media);
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * 设置页面提示
     *
     * @param radioGroup RadioGroup
     */
    public void setRadioGroupTip(RadioGroup radioGroup) {
        // If tips are off before the first call, radioGroupTip stays null, so selectPage does
        // nothing.
        if (!showTip) {
            return;
        }
        this.radioGroupTip = radioGroup;
        // Clearing first keeps the dot count equal to the list size when this is called again.
        radioGroup.removeAllViews();
        addTips(list.size(), true);
    }

    private void addTips(int count, boolean checkedFirst) {
        // With zero photos there are no dots and nothing is checked, and the getChildAt(0) call
        // below is never reached.
        if (count < 1) {
            return;
        }
        for (int i = 0; i < count; i++) {
            Context context = radioGroupTip.getContext();
            if (context == null) {
                return;
            }
            RadioButton button = new RadioButton(context);
            button.setButtonDrawable(R.drawable.pager_tip);
            button.setClickable(false);
            // Width and height both come from point_normal's intrinsic width, so each dot is
            // square, with pager_tip_margin on its left and right.
            int pSize = ContextCompat.getDrawable(context, R.drawable.point_normal).getIntrinsicWidth();
            int margin = (int) context.getResources().getDimension(R.dimen.pager_tip_margin);
            RadioGroup.LayoutParams parent = new RadioGroup.LayoutParams(pSize, pSize);
            parent.setMargins(margin, 0, margin, 0);
            button.setLayoutParams(parent);
            radioGroupTip.addView(button);
        }
        if (checkedFirst) {
            int firstId = radioGroupTip.getChildAt(0).getId();
            radioGroupTip.check(firstId);
        }
    }

    public void selectPage(int position) {
        if (radioGroupTip != null) {
            // position is expected to be a page index from 0 to list size minus one, matching a
            // dot.
            int abandonId = radioGroupTip.getChildAt(position).getId();
            radioGroupTip.check(abandonId);
        }
    }

    class ViewHolder extends BasePagerAdapter.ViewHolder {

        SubsamplingScaleImageView scaleImageView;

        ViewHolder(View itemView) {
            super(itemView);
            scaleImageView = (SubsamplingScaleImageView) ((ViewGroup) itemView).getChildAt(0);
            scaleImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
            // These are read once here, so listeners set later do not reach pages already created.
            scaleImageView.setOnClickListener(listener);
            scaleImageView.setOnLongClickListener(longClickListener);
        }


        void bind(int position, ItemPhoto media) {
            // The application context keeps the load from being tied to an activity or fragment
            // lifecycle.
            Context context = scaleImageView.getContext().getApplicationContext();
            // asFile with DiskCacheStrategy.DATA keeps the original downloaded bytes on disk and
            // yields that file, which the zoom view decodes itself.
            GlideApp.with(context)
                    .asFile()
                    .load(media.photo.url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(new CustomTarget(scaleImageView));
        }
    }

    /**
     * Glide target that feeds the file to the zoom view; cleared and failed loads leave the view
     * unchanged.
     */
    private static class CustomTarget extends CustomViewTarget<SubsamplingScaleImageView, File> {

        CustomTarget(@NonNull SubsamplingScaleImageView view) {
            super(view);
        }

        @Override
        protected void onResourceCleared(@Nullable Drawable placeholder) {
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
        }

        @Override
        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
            // 设置图片
            Uri uri = Uri.fromFile(resource);
            view.setImage(ImageSource.uri(uri));

        }
    }
}
