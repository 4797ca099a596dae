/*
 * Flips the DraftAdapter's checked flag for the position held as an Integer in the clicked view's
 * tag; a position with no entry reads as false, so the first click checks it.
 */
package com.jalvator.community.adapter;

import android.view.View;

class CheckClickListener implements View.OnClickListener {

    final DraftAdapter adapter;

    CheckClickListener(DraftAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        boolean value = adapter.checkedItems.get(position);
        adapter.checkedItems.put(position, !value);
    }

}
