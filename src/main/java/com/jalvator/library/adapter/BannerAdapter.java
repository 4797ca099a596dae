/*
 * Adds an item-click callback to the pager adapter, which turns a page click into a call carrying
 * that page's index. The base class stores each page's position in its view's tag and sends page
 * clicks to onClick here, which reads the tag back.
 */
package com.jalvator.library.adapter;

import android.view.View;

import java.util.List;

public abstract class BannerAdapter<D, VH extends BannerAdapter.ViewHolder> extends BasePagerAdapter<D, VH> {

    private OnScrollImageItemClick imageItemClick;

    public BannerAdapter(List<D> list) {
        super(list);
    }

    public void setOnScrollImageItemClick(OnScrollImageItemClick imageItemClick) {
        this.imageItemClick = imageItemClick;
    }

    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        if (imageItemClick != null) {
            imageItemClick.itemClick(v, index);
        }
    }

    public interface OnScrollImageItemClick {
        void itemClick(View v, int index);
    }

    public static class ViewHolder extends BasePagerAdapter.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

    }
}
