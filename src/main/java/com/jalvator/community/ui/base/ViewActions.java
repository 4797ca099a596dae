package com.jalvator.community.ui.base;

import android.view.View;

/**
 * Click targets that layouts can bind to views.
 */
public interface ViewActions {
  /** 表单提交 */
  void submit(View v);
  /** 关闭当前Activity,或者返回上一页面 */
  void exit(View v);
}
