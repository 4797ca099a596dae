package com.jalvator.community.ui.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.rx.SubscriptionManager;
import app.util2.Logger;

import com.jalvator.tool.R;

import java.net.SocketTimeoutException;

/**
 * Error notifier that shows toasts through the application context.
 */
public class ToastErrorHandler implements ErrorNotifier {
  private Context appContext;
  private final String tag;

  public ToastErrorHandler(Activity activity) {
    appContext = activity.getApplicationContext();
    tag = activity.getClass().getSimpleName();
  }

  public ToastErrorHandler(android.support.v4.app.Fragment fragment) {
    appContext = fragment.getActivity().getApplicationContext();
    tag = fragment.getClass().getSimpleName();
  }

  @Override
  public void showToast(int strID) {
    Toast.makeText(appContext, strID, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showToast(String str) {
    // Null or empty messages are dropped without logging or a toast.
    if (TextUtils.isEmpty(str)) {
      return;
    }
    Logger.info(tag, str);
    Toast.makeText(appContext, str, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showError(Throwable e, boolean showMsg) {
    Class<? extends Throwable> clazz = e.getClass();
    Package aPackage = clazz.getPackage();
    // A throwable class with no package gets the generic network error.
    if (aPackage == null) {
      showToast(R.string.default_http_error);
      return;
    }
    String packageName = aPackage.getName();
    // Timeouts are checked first because SocketTimeoutException is also in java.net and would
    // otherwise get the generic message.
    if (e instanceof SocketTimeoutException) {
      showToast(R.string.default_http_time_out);
    } else if (TextUtils.equals("java.io", packageName)
        || TextUtils.equals("java.net", packageName)
        || TextUtils.equals("javax.net.ssl", packageName)
        || packageName.startsWith("retrofit2")) {
      showToast(R.string.default_http_error);
    } else if (showMsg) {
      try {
        showToast(e.getMessage());
      } catch (Exception ex) {
      }
    }

    // Every error is logged whatever was shown to the user.
    Logger.warn(tag, e);
  }

  @Override
  public SubscriptionManager getDisposables() {
    return null;
  }
}
