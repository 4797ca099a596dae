/*
 * Turns the shape radio choice into a CropActivity.setCropShape call, 0 for the rectangle button
 * and 1 for the circle, then resets the binding's rotation value to 0.
 */
package com.jalvator.crop;

import android.widget.RadioGroup;

import com.jalvator.tool.R;

class ShapeRadioListener implements RadioGroup.OnCheckedChangeListener {
    final CropActivity activity;

    ShapeRadioListener(CropActivity a) {
        this.activity = a;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // shape 0 is rectangular, 1 is circular
        switch (checkedId) {
            case R.id.shape_rect:
                activity.setCropShape(0);
                break;
            case R.id.shape_circle:
                activity.setCropShape(1);
                break;
        }
        activity.binding.setRotation(0);
    }
}
