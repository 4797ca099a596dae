/*
 * Adds an optional item-click callback to PagerListAdapter. The base class registers this adapter
 * as the click listener of each page it creates, and onClick reads the page's position from the
 * view tag and forwards it.
 */
package app.adapter;

import android.view.View;

import java.util.List;

public abstract class ClickableItemAdapter<D, VH extends ClickableItemAdapter.ViewHolder> extends PagerListAdapter<D, VH> {

    private OnScrollImageItemClick itemClickListener;

    public ClickableItemAdapter(List<D> items) {
        super(items);
    }

    public void setItemClickListener(OnScrollImageItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position set in instantiateItem, and it is unboxed even when no
        // listener is set.
        int position = (Integer) v.getTag();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, position);
        }
    }


    public static class ViewHolder extends PagerListAdapter.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnScrollImageItemClick {
        void onItemClick(View view, int position);
    }
}
