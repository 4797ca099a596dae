/*
 * Created on each bind of a photo grid tile. It forwards the click, the bound position, and the
 * view id to the adapter's item listener, if one is set. The position is fixed when the listener
 * is built, so each rebind must install a new one.
 */
package com.jalvator.photopicker;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final PhotoAdapter.ViewHolder holder;
    final int position;

    ItemClickListener(PhotoAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.itemClickListener != null) {
            holder.adapter.itemClickListener.onItemClick(v, position, v.getId());
        }
    }
}
