/*
 * Stand-in for com.google.android.flexbox.FlexboxLayout (the served 3.0.0 needs AndroidX): lays its
 * children out left to right in the order of their LayoutParams.order (then of addition),
 * wrapping to a new line when a child does not fit.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Children always wrap to a new line here and keep only their margins and order, while the
 * library's FlexboxLayout wraps only when flexWrap is set and also applies grow, shrink, justify
 * and align settings, which this stub has none of.
 */
public class FlexboxLayout extends ViewGroup {

    public FlexboxLayout(Context context) {
        super(context);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private List<View> orderedChildren() {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                children.add(getChildAt(i));
            }
        }
        // The sort is stable, so children of equal order keep the order they were added in.
        Collections.sort(children, (a, b) -> Integer.compare(((LayoutParams) a.getLayoutParams()).order,
                ((LayoutParams) b.getLayoutParams()).order));
        return children;
    }

    /** Places the children, or only measures the lines when layout is false; returns the height. */
    private int arrange(int width, boolean layout) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int right = width - getPaddingRight();
        for (View child : orderedChildren()) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x + w > right && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            if (layout) {
                int left = x + lp.leftMargin;
                int top = y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        return y + lineHeight + getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = Integer.MAX_VALUE / 2;
        }
        measureChildrenWithMargins(widthMeasureSpec, heightMeasureSpec);
        int height = arrange(width, false);
        setMeasuredDimension(resolveSize(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getSuggestedMinimumWidth() : width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private void measureChildrenWithMargins(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(r - l, true);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        /** Children with a lower order come first; 1 is the default. */
        public int order = 1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Only size and margins come from XML here; the library also reads layout_order and the
         * other flex attributes.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
