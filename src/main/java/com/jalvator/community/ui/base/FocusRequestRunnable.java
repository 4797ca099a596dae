package com.jalvator.community.ui.base;

import android.widget.EditText;

/**
 * Posted with a delay so the keyboard is requested only after the EditText can take focus.
 */
class FocusRequestRunnable implements Runnable {
  final BaseFragment fragment;
  final EditText text;

  FocusRequestRunnable(BaseFragment fragment, EditText text) {
    this.fragment = fragment;
    this.text = text;
  }

  @Override
  public void run() {
    this.fragment.dispatchClick(text);
  }
}
