/*
 * Holds the contract that the corner-rounding strategies implement, so a host view can use either
 * one through the same calls.
 */
package com.jalvator.community.widget;

import android.graphics.Canvas;
import android.view.View;

/**
 * The rounded-corner helpers: OutlineCornerView clips to the outline (Lollipop on),
 * RoundCornerView draws through a mask layer.
 */
public class CornerCompatView
{
    /**
     * One way of rounding: init once, then the hooks around drawing and layout.
     */
    public interface CornerView
    {
        void init(View view, float radius);

        void beforeDraw(Canvas canvas);

        void afterDraw(Canvas canvas);

        /**
         * Takes the same parameters as View.onLayout, so a host can forward its own call
         * unchanged.
         */
        void onLayout(boolean changed, int left, int top, int right, int bottom);
    }
}
