/*
 * ViewPager that takes every gesture from the first touch, reports to a listener while a finger is
 * down, and treats a release without dragging as a click on the current page's view.
 * onInterceptTouchEvent claims ACTION_DOWN, then onTouchEvent tracks pressed and dragged by
 * measuring the first pointer against its down point. The click goes through
 * ClickableItemAdapter.findChildByPosition, only when the adapter is of that type.
 */
package com.jalvator.library.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.adapter.ClickableItemAdapter;

/**
 * 应用于 {@link BannerView}
 *
 */

public class ScrollPager extends ViewPager {

    private boolean pressed;
    private boolean dragged;
    private float downX, downY;
    private int activePointerId;
    private OnHoverStatusChange hoverListener;

    public ScrollPager(Context context) {
        super(context);
    }

    public ScrollPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean out = super.onInterceptTouchEvent(event);
        // Returning true on ACTION_DOWN sends the rest of the gesture to onTouchEvent, so page
        // views never handle taps themselves.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        return out;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean out = super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                downX = event.getX();
                downY = event.getY();
                // Only the first pointer is followed; MOVE looks it up by id because its index can
                // change.
                activePointerId = event.getPointerId(0);
                if (hoverListener != null) hoverListener.onHoverStatusChange(pressed);
                break;
            case MotionEvent.ACTION_UP:
                pressed = false;
                // dragged is cleared here after a drag, so the next tap can count as a click.
                if (!dragged) {
                    //点击事件
                    int currentItem = getCurrentItem();
                    PagerAdapter adapter = getAdapter();
                    if (adapter instanceof ClickableItemAdapter) {
                        ClickableItemAdapter clickableItemAdapter = (ClickableItemAdapter) adapter;
                        View item = clickableItemAdapter.findChildByPosition(this, currentItem);
                        if (item != null) item.performClick();
                    }
                } else dragged = false;
                if (hoverListener != null) hoverListener.onHoverStatusChange(pressed);
                break;
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                dragged = false;
                if (hoverListener != null) hoverListener.onHoverStatusChange(pressed);
                break;
            case MotionEvent.ACTION_MOVE:
                pressed = true;
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    break;
                }
                float diffX = Math.abs(event.getX(pointerIndex) - downX);
                float diffY = Math.abs(event.getY(pointerIndex) - downY);
                // More than 10 pixels from the down point on either axis makes the gesture a drag,
                // which stops the click on release.
                float tolerance = 10F;
                if ((diffX > tolerance) || (diffY > tolerance)) {
                    dragged = true;
                }
                break;
        }
        return out;
    }

    public void setOnHoverStatusChange(OnHoverStatusChange hoverListener) {
        this.hoverListener = hoverListener;
    }

    public static interface OnHoverStatusChange {

        public void onHoverStatusChange(boolean hovering);

    }

}
