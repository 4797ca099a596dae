package app.adapter;

import android.view.View;

/**
 * Row long-click handler; the position is read at click time, as with clicks.
 */
class ItemLongClickListener implements View.OnLongClickListener {

    final RecyclerListAdapter adapter;
    final RecyclerListAdapter.ViewHolder holder;

    ItemLongClickListener(RecyclerListAdapter adapter, RecyclerListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.itemLongClickListener != null && holder.getItemPosition() >= 0) {
            return adapter.itemLongClickListener.onItemLongClick(v, holder.getItemPosition(), adapter.getItemId(holder.getItemPosition()));
        }
        // Returning false leaves the long press unconsumed when no listener is set or the row has
        // no position.
        return false;
    }
}
