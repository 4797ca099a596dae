/*
 * Contract for showing and hiding a loading animation, implemented by DefaultLoading.
 */
package com.jalvator.library.base;

public interface LoadingDialog {
    /**
     * 显示loading动画
     */
    void showLoading();

    /**
     * 隐藏loading动画
     */
    void hiddenLoading();
}
