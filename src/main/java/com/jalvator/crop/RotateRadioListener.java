/*
 * Maps the four rotation radio buttons to absolute angles of 0, 90, 180 and 270 degrees through
 * CropActivity.rotateImage.
 */
package com.jalvator.crop;

import android.widget.RadioGroup;

import com.jalvator.tool.R;

class RotateRadioListener implements RadioGroup.OnCheckedChangeListener {
    final CropActivity activity;

    RotateRadioListener(CropActivity a) {
        this.activity = a;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rotate_0:
                activity.rotateImage(0);
                break;
            case R.id.rotate_90:
                activity.rotateImage(90);
                break;
            case R.id.rotate_180:
                activity.rotateImage(180);
                break;
            case R.id.rotate_270:
                activity.rotateImage(270);
                break;
        }
        // Runs for every checked id, including unknown ones, and resets the binding's rotation
        // value to 0 after each choice.
        activity.binding.setRotation(0);
    }
}
