/*
 * Receives the push registration result: failures are logged with their code and message, and on
 * success the token is logged and, only when it is a String, sent to the presenter.
 */
package com.jalvator.community.ui.home;

import app.util2.Logger;

import com.tencent.android.tpush.XGIOperateCallback;

class PushRegisterCallback implements XGIOperateCallback {
    final HomeActivity activity;

    PushRegisterCallback(HomeActivity a) {
        activity = a;
    }

    @Override
    public void onFail(Object o, int i, String s) {
        Logger.info(activity.tag, "注册失败，错误码：" + i + ",错误信息：" + s);
    }

    @Override
    public void onSuccess(Object o, int i) {
        Logger.info(activity.tag, "注册成功，设备token为：" + o);

        if (o instanceof String) {
            String token = (String) o;
            activity.presenter.sendPushToken(token);
        }
    }
}
