/*
 * On a login success event, repeats HomeActivity's onCreate check and opens the tool page if
 * ToolActivity.launchIntent is still set; the event data is ignored.
 */
package com.jalvator.community.ui.home;

import com.jalvator.community.ui.ToolActivity;

import io.reactivex.functions.Consumer;

class LoginSuccessCallback implements Consumer<Object> {
    final HomeActivity activity;

    LoginSuccessCallback(HomeActivity a) {
        activity = a;
    }

    @Override
    public void accept(Object data) throws Exception {
        //触法启动工具箱页面
        if (ToolActivity.launchIntent != null) {
            ToolActivity.launchTool(activity);
        }
    }
}
