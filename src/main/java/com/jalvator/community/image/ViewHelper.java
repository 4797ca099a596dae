/*
 * Small static setters for view enabled and selected state. setBottomMargin writes a float margin,
 * truncated to int pixels, into a UCropView's ConstraintLayout, LinearLayout or FrameLayout params
 * and ignores other param types.
 */
package com.jalvator.community.image;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.yalantis.ucrop.view.UCropView;

public class ViewHelper {

    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setViewSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setBottomMargin(UCropView view, float margin) {
        // A margin of 0 returns early, so it cannot clear a margin already set.
        if (margin == 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).bottomMargin = (int) margin;
        } else if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).bottomMargin = (int) margin;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).bottomMargin = (int) margin;
        }
    }
}
