/*
 * Logs the start and end of the slide-in from ViewAnimations.slideInViews under the
 * "showBottomView" tag; it changes no view state.
 */
package com.jalvator.community.util;

import android.view.animation.Animation;

import app.util2.Logger;

final class ShowBottomViewListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
        Logger.info("showBottomView", "onAnimationStart");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Logger.info("showBottomView", "onAnimationEnd");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
