/*
 * Plays short view animations: sliding a bottom view down out of, or up into, its own height over
 * 250 ms, plus two 500 ms centre-anchored exit effects. Before a slide in, both views are made
 * visible. After a slide out, ViewHideListener sets them to GONE. firstView may be null in either
 * slide, but secondView may not.
 */
package com.jalvator.community.util;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class ViewAnimations {
    /**
     * 底部view从屏幕中下出来，firstView隐藏
     */
    public static void slideOutViews(View firstView, View secondView) {
        // Y goes from 0 to 1x the view's own height, so it leaves downward by exactly its height.
        TranslateAnimation slideOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        slideOut.setDuration(250);
        slideOut.setInterpolator(new AccelerateInterpolator());
        slideOut.setAnimationListener(new ViewHideListener(firstView, secondView));
        secondView.startAnimation(slideOut);
    }

    /**
     * 底部view从屏幕下面进入显示，firstView显示
     */
    public static void slideInViews(View firstView, View secondView) {
        // Visibility is set before starting, since a GONE view is not drawn and its animation
        // would not show.
        if(firstView != null)
            firstView.setVisibility(View.VISIBLE);
        secondView.setVisibility(View.VISIBLE);

        TranslateAnimation slideIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        slideIn.setDuration(250);
        slideIn.setInterpolator(new AccelerateInterpolator());
        slideIn.setAnimationListener(new ShowBottomViewListener());
        secondView.startAnimation(slideIn);
    }

    public static void rotateAndShrink(View view) {
        // true makes both children use the set's accelerate interpolator; nothing is filled after,
        // so the view is drawn unchanged once the animation ends.
        AnimationSet set = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0f, 1, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(rotateAnimation);
        set.addAnimation(scaleAnimation);
        set.setDuration(500);
        set.setInterpolator(new AccelerateInterpolator());
        view.startAnimation(set);
    }

    public static void fadeAndEnlarge(View view) {
        AnimationSet set = new AnimationSet(true);
        // Fades out while doubling in size about its centre.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 2, 1, 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(alphaAnimation);
        set.addAnimation(scaleAnimation);
        set.setDuration(500);
        set.setInterpolator(new AccelerateInterpolator());
        view.startAnimation(set);
    }
}
