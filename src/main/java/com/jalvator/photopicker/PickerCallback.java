/*
 * Carries PhotoAdapter's selection events back to PhotoPickerActivity. onStart fires when the
 * selection limit blocks a tap and shows the maximum in a toast. onResult ignores its arguments
 * and recounts through countSelected, so the (-1, false) from a folder switch shows 0.
 */
package com.jalvator.photopicker;

import android.widget.Toast;

import app.callback.LoadCallback;

import com.jalvator.tool.R;

class PickerCallback implements LoadCallback<Integer> {
    final PhotoPickerActivity activity;

    PickerCallback(PhotoPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        Toast.makeText(activity, activity.getString(R.string.select_max, activity.maxSize), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResult(Integer data, boolean check) {
        activity.binding.setTitle(activity.getString(R.string.picker_complete, activity.adapter.countSelected(), activity.maxSize));
        activity.binding.setMaxCount(activity.adapter.countSelected());
    }
}
