/*
 * One-shot layout listener that shrinks the user info content view by the status bar height once
 * it has been measured.
 */
package com.jalvator.community.ui.user;

import android.view.ViewTreeObserver;

import app.util2.DisplayUtils;

class ContentHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final UserInfoFragment fragment;

    ContentHeightListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so the height is reduced once and not again on every later layout pass.
        fragment.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.binding.contentView.getLayoutParams().height = fragment.binding.contentView.getMeasuredHeight() - DisplayUtils.getStatusBarHeight(fragment.getActivity());
    }
}
