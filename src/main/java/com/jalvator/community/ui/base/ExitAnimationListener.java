package com.jalvator.community.ui.base;

import android.animation.Animator;

/**
 * Wraps the viewer's shrink animation and calls the runnable when it finishes.
 */
class ExitAnimationListener implements Animator.AnimatorListener {
  final BigPhotoFragment fragment;
  final Runnable runnable;

  ExitAnimationListener(BigPhotoFragment fragment, Runnable runnable) {
    this.fragment = fragment;
    this.runnable = runnable;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    fragment.animating = true;
    // The background is made transparent right away so the page behind shows while the photo
    // shrinks.
    fragment.binding.container.setBackgroundResource(android.R.color.transparent);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // The runnable runs before animating is cleared; a cancelled animation never calls it.
    runnable.run();
    fragment.animating =false;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    fragment.animating =false;
  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }
}
