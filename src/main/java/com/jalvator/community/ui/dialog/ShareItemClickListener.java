/*
 * Converts a grid tap into a share action: the position is resolved to its ShareItem through the
 * dialog's adapter, the item's type is reported, and then the sheet is dismissed.
 */
package com.jalvator.community.ui.dialog;

import android.view.View;

import com.jalvator.community.entity.ShareItem;

import app.adapter.RecyclerListAdapter;

class ShareItemClickListener implements RecyclerListAdapter.OnItemClickListener {
    final ShareDialog dialog;
    final ShareDialog.OnShareClickListener listener;

    ShareItemClickListener(ShareDialog dialog,
        ShareDialog.OnShareClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override public void onItemClick(View view, int position, long id) {
        ShareItem item = dialog.adapter.getItem(position);
        // Type and position differ whenever an entry is hidden; with only types 0 and 3 shown,
        // position 1 reports 3.
        listener.onShareClick(item.type);
        dialog.dismiss();
    }
}
