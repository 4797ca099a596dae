/*
 * Handles a permission request result. On full grant it asks the ScreenRecorder to start its
 * capture intent from the fragment. Otherwise it shows the denied-permission dialog for the same
 * permissions over the fragment's activity.
 */
package com.jalvator.community.util;

import android.app.Dialog;

import io.reactivex.functions.Consumer;

class PermissionResultConsumer implements Consumer<Boolean> {
    final ScreenRecorder owner;
    final android.support.v4.app.Fragment activity;
    final String[] permissions;

    PermissionResultConsumer(ScreenRecorder owner, android.support.v4.app.Fragment activity, String[] permissions) {
        this.owner = owner;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void accept(Boolean isAllGranted) throws Exception {
        if (isAllGranted) {
            owner.startCaptureIntent(activity);
        } else {
            // 申请权限被拒绝
            Dialog dialog = AppUtils.createPermissionDialog(activity.getActivity(), permissions);
            dialog.show();
        }
    }
}
