/*
 * One-shot layout listener: after the TabLayout's first global layout it unregisters itself, reads
 * the selected tab's bounds and sets the indicator's left offset, redrawing only when that tab has
 * a non-zero right edge.
 */
package com.jalvator.community.widget;

import android.view.View;
import android.view.ViewTreeObserver;

import app.util2.Logger;

class TabIndicatorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final TabLayout layout;

    TabIndicatorLayoutListener(TabLayout layout)
    {
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout()
    {
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        View view = layout.getChildAt(layout.selectedPosition);
        Logger.info(TabLayout.TAG, view.getRight() + "," + view.getLeft());

        // Example: a tab with left 100 and right 300 and an indicator 40 wide gives indicator.left
        // = (200 - 40) / 2 = 80.
        if (view.getRight() != 0)
        {
            // center the indicator within the selected tab
            layout.indicator.left = (view.getRight() - view
                    .getLeft() - layout.indicator.width) / 2f;

            layout.invalidate();
        }
    }
}
