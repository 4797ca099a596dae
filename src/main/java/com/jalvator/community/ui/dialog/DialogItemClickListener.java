/*
 * Turns a row click from the list adapter into TextListDialog's own callback, passing on only the
 * row position.
 */
package com.jalvator.community.ui.dialog;

import android.view.View;

import app.adapter.RecyclerListAdapter;

class DialogItemClickListener implements RecyclerListAdapter.OnItemClickListener {
    final TextListDialog dialog;
    final TextListDialog.OnItemClickListener listener;

    DialogItemClickListener(TextListDialog dialog, TextListDialog.OnItemClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override public void onItemClick(View view, int position, long id) {
        // The sheet is dismissed before the callback runs, so the caller gets the position after
        // closing has already begun.
        dialog.dismiss();
        listener.onItemClick(position);
    }
}
