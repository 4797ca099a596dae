/*
 * Callback pair for reporting when a loading indicator is shown and when it is hidden.
 */
package com.jalvator.community.ui.base;

public interface LoadingListener {
    void onShow();
    void onHide();
}
