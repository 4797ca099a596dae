/*
 * Removes the publish progress overlay once its slide-out animation ends; start and repeat need no
 * action.
 */
package com.jalvator.community.ui.home;

import android.view.animation.Animation;

class PublishViewAnimationListener implements Animation.AnimationListener {
    final HomeActivity activity;

    PublishViewAnimationListener(HomeActivity a) {
        activity = a;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Reads publishBinding when the animation ends, not when it started.
        activity.rootLayout.removeView(activity.publishBinding.getRoot());
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
