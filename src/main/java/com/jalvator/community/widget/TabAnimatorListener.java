/*
 * Remembers a tab index and writes it into the layout's selectedPosition when the indicator
 * animation ends. Animator calls onAnimationEnd after a cancel too.
 */
package com.jalvator.community.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Makes the tab the selected one once the indicator has slid to it (or the slide was cut short).
 */
class TabAnimatorListener extends AnimatorListenerAdapter
{
    final TabLayout layout;
    final int position;

    TabAnimatorListener(TabLayout layout, int position)
    {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        layout.selectedPosition = position;
    }
}
