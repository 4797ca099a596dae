package com.jalvator.community.ui.base;

import app.rx.SubscriptionManager;

/**
 * Reports messages and errors to the user for a screen.
 */
public interface ErrorNotifier {
  void showToast(int strID);

  void showToast(String str);

  void showError(Throwable e, boolean showMsg);

  SubscriptionManager getDisposables();
}
