/*
 * Animation listener that detaches a NoticeView from its parent once the animation ends; the start
 * and repeat callbacks do nothing.
 */
package com.jalvator.community.widget;

import android.view.ViewGroup;
import android.view.animation.Animation;

class NoticeViewRemover implements Animation.AnimationListener
{
    final NoticeView view;

    NoticeViewRemover(NoticeView view)
    {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {

    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // The parent is cast to ViewGroup, so the view must still be attached to one when the
        // animation ends.
        ViewGroup parent = (ViewGroup) view.getParent();
        parent.removeView(view);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {

    }
}
