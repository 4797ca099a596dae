/*
 * Animation listener that hides the given views once a slide-out finishes; start and repeat do
 * nothing.
 */
package com.jalvator.community.util;

import android.view.View;
import android.view.animation.Animation;

final class ViewHideListener implements Animation.AnimationListener {
    final View firstView;
    final View secondView;

    ViewHideListener(View firstView, View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // firstView is optional; GONE on both frees their layout space and keeps the view from
        // showing again when the translate ends.
        if (firstView != null) {
            firstView.setVisibility(View.GONE);
        }
        secondView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
