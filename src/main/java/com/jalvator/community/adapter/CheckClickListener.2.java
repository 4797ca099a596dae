package com.jalvator.community.adapter;

import android.view.View;

/**
 * Toggles the checked state of the row whose position is stored in the clicked view's tag.
 */
class CheckClickListener implements View.OnClickListener {

    final LocalVideoAdapter adapter;

    CheckClickListener(LocalVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold an Integer position, or the cast fails.
        int position = (Integer) v.getTag();
        boolean checked = adapter.checkedItems.get(position);
        adapter.checkedItems.put(position, !checked);
    }
}
