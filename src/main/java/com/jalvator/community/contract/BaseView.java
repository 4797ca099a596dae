/*
 * Base for view interfaces, combining error and loading callbacks with access to an Android
 * Context.
 */
package com.jalvator.community.contract;

import android.content.Context;

import com.jalvator.community.ui.base.ErrorNotifier;
import com.jalvator.community.ui.base.LoadingListener;

public interface BaseView extends ErrorNotifier, LoadingListener {
    Context getContext();
}
