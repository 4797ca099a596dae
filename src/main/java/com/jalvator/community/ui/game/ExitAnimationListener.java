/*
 * Ends CommentFragment's exit slide by hiding the panel and finishing the activity.
 */
package com.jalvator.community.ui.game;

import android.view.View;
import android.view.animation.Animation;

class ExitAnimationListener implements Animation.AnimationListener {

    final CommentFragment fragment;

    ExitAnimationListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A TranslateAnimation does not move the view itself, so without GONE the panel would be
        // drawn back in place before the activity closes.
        fragment.binding.container.setVisibility(View.GONE);
        // Asks for no window transition animation.
        fragment.getActivity().overridePendingTransition(0, 0);
        fragment.finishActivity();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        //方法留空
    }

    @Override
    public void onAnimationStart(Animation animation) {
        //方法留空
    }
}
