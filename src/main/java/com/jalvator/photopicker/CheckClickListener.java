/*
 * Toggles one photo's entry in the adapter's selectedMap when its check box is tapped. If the tap
 * would add a selection past maxCount, it unchecks the box and calls callback.onStart instead.
 * Otherwise it stores the new state, shows or hides the overlay mask, and reports the position and
 * new state through callback.onResult.
 */
package com.jalvator.photopicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

class CheckClickListener implements View.OnClickListener {
    final PhotoAdapter adapter;

    CheckClickListener(PhotoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The view's tag must hold the item position as an Integer, or this cast fails.
        int position = (int) v.getTag();
        boolean isCurrentlyChecked = adapter.selectedMap.get(position);
        if (!isCurrentlyChecked && adapter.countSelected() >= adapter.maxCount) {
            ((CheckBox) v).setChecked(false);
            if (adapter.callback != null) {
                adapter.callback.onStart();
            }
            return;
        }

        adapter.selectedMap.put(position, !isCurrentlyChecked);

        // This relies on the layout placing the mask as the second child of the check box's
        // parent.
        View mask = ((ViewGroup) v.getParent()).getChildAt(1);
        if (!isCurrentlyChecked) {
            mask.setVisibility(View.VISIBLE);
        } else {
            mask.setVisibility(View.GONE);
        }

        if (adapter.callback != null) {
            adapter.callback.onResult(position, !isCurrentlyChecked);
        }
    }
}
