/*
 * Sizes the banner's pager once, after the first global layout, to the image-area size BannerView
 * computed in onMeasure, so the pager leaves out the bar height; without percent sizing the pager
 * keeps its own layout.
 */
package com.jalvator.library.widget;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

class BannerLayoutSync implements ViewTreeObserver.OnGlobalLayoutListener {
    final BannerView banner;

    BannerLayoutSync(BannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onGlobalLayout() {
        banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (banner.usePercentSize) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.pager.getLayoutParams();
            params.width = banner.measuredWidth;
            params.height = banner.measuredHeight;
            banner.pager.setLayoutParams(params);
        }

    }
}
