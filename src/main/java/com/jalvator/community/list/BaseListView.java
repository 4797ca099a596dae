/*
 * A list screen contract that combines error notification and loading callbacks with access to the
 * screen's Context.
 */
package com.jalvator.community.list;

import android.content.Context;

import com.jalvator.community.ui.base.ErrorNotifier;
import com.jalvator.community.ui.base.LoadingListener;

public interface BaseListView extends ErrorNotifier, LoadingListener {

    Context getContext();
}
