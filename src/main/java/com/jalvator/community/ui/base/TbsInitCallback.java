package com.jalvator.community.ui.base;

import app.util2.Logger;

/**
 * TBS pre-init callback; it only logs when view and core initialisation finish.
 */
class TbsInitCallback implements com.tencent.smtt.sdk.QbSdk.PreInitCallback {
  final BaseApplication app;

  TbsInitCallback(BaseApplication application) {
    this.app = application;
  }

  @Override
  public void onViewInitFinished(boolean b) {
    Logger.debug(BaseApplication.TAG,"onViewInitFinished is " +b);
  }

  @Override
  public void onCoreInitFinished() {
    Logger.debug(BaseApplication.TAG," onCoreInitFinished");
  }
}
