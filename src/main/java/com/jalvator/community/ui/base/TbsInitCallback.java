package com.jalvator.community.ui.base;

import app.util2.Logger;

/**
 * TBS pre-init callback; it only logs when view and core initialisation finish.
 */
class TbsInitCallback implements com.tencent.smtt.sdk.d_2.PreInitCallback {
  final BaseApplication app;

  TbsInitCallback(BaseApplication application) {
    this.app = application;
  }

  @Override
  public void a(boolean b) {
    Logger.debug(BaseApplication.TAG,"onViewInitFinished is " +b);
  }

  @Override
  public void a() {
    Logger.debug(BaseApplication.TAG," onCoreInitFinished");
  }
}
