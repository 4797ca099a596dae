/*
 * Opens the app's system settings screen through AppUtils when any button of the attached dialog
 * is pressed, since which is not checked.
 */
package com.jalvator.photopicker;

import android.app.Activity;
import android.content.DialogInterface;

import app.util.AppUtils;

class SettingsDialogListener implements DialogInterface.OnClickListener {
    private final PhotoPickerActivity pickerActivity;
    private final Activity activity;

    SettingsDialogListener(PhotoPickerActivity pickerActivity, Activity activity) {
        this.pickerActivity = pickerActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.openAppSettings(activity);
    }
}
