/*
 * Forwards a row click to the adapter's itemClickListener with the position captured at bind time
 * and the view's id as the id. It does nothing when no listener is set.
 */
package com.jalvator.photopicker;

import android.view.View;

class ItemClickListener2 implements View.OnClickListener {

    final int position;
    final AudioAdapter.ViewHolder holder;

    ItemClickListener2(AudioAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.outer.itemClickListener != null) {
            holder.outer.itemClickListener.onItemClick(v, position, v.getId());
        }
    }
}
