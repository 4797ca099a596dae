package com.jalvator.community.ui.base;

import android.animation.Animator;
import android.view.View;

import com.jalvator.community.util.StatusBarUtils;
import com.jalvator.tool.R;

class EnterAnimationListener implements Animator.AnimatorListener {
  final BigPhotoFragment fragment;

  EnterAnimationListener(BigPhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // The animating flag blocks back and exit presses until the animation ends or is cancelled.
    fragment.animating = true;
    if (StatusBarUtils.supportsTransparentStatusBar()) {
      View view = fragment.binding.getRoot();
      // The visibility in effect before fullscreen is kept so onDestroyView() can restore it when the view
      // goes away.
      fragment.savedVisibility = view.getSystemUiVisibility();
      view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // The background turns black only after the photo has grown into place, so the screen behind
    // stays visible during the zoom.
    fragment.binding.container.setBackgroundResource(R.color.black);
    fragment.animating = false;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    fragment.animating = false;
  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }
}
