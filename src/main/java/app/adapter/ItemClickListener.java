/*
 * Handles clicks on one RecyclerListAdapter row. It looks up the row's current data position at
 * click time, ignores negative positions, and calls the adapter's listener unless the adapter
 * blocks the click.
 */
package app.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final RecyclerListAdapter adapter;
    final RecyclerListAdapter.ViewHolder holder;

    ItemClickListener(RecyclerListAdapter adapter, RecyclerListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getItemPosition();
        if (position < 0) {
            return;
        }
        if (!adapter.isClickBlocked(holder, position) && adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, position, adapter.getItemId(position));
        }
    }
}
