package com.jalvator.community.contract;

import android.content.Context;

import com.jalvator.community.ui.base.BaseUI;
import com.jalvator.community.ui.base.LoadingUI;

/**
 * Views also expose UI and loading hooks and a context.
 */
public interface BaseView extends BaseUI, LoadingUI {
    Context getViewContext();
}
