/*
 * Supplies rows to a list widget by pairing each row view with a holder object stored in that
 * view's tag. getView reuses the recycled convertView and its tagged holder when the holder fits
 * the position, and otherwise asks the subclass for a new holder and tags the new view with it. In
 * either case it then passes the item and holder to bindViewHolder. Subclasses create and fill
 * holders, and the base class keeps the item list, the count and position-based ids.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingBaseAdapter<T, K extends BindingBaseAdapter.ViewHolder> extends BaseAdapter {

    protected final String tag = getClass().getSimpleName();
    protected List<T> items = new ArrayList<>();

    /**
     * Override this method if this adapter can contain ViewHolder of
     * multiple classes.
     *
     * @param position the position in the adapter
     * @return the ViewHolder class a recycled view must match to be reused at position
     * @see #getItemViewType(int)
     */
    public Class<? extends ViewHolder> getViewHolderClass(int position) {
        // The default accepts any holder, because every holder extends ViewHolder, so any recycled
        // view with a holder in its tag is reused.
        return ViewHolder.class;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes whenever items before it are inserted
        // or removed.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final View getView(int position, View convertView, ViewGroup parent) {
        View retView;
        K viewHolder;
        if (convertView == null) {
            viewHolder = createViewHolder(position, parent, getItemViewType(position));
            retView = viewHolder.itemView;
            retView.setTag(viewHolder);
        } else {
            retView = convertView;
            viewHolder = (K) retView.getTag();
            // A recycled view is dropped when it has no holder or its holder is not an instance of
            // the class this position needs. For example, if position 3 needs class A and the tag
            // holds an unrelated class B, a new holder and view replace convertView.
            if (viewHolder == null || !(getViewHolderClass(position).isAssignableFrom(viewHolder.getClass()))) {
                viewHolder = createViewHolder(position, parent, getItemViewType(position));
                retView = viewHolder.itemView;
                retView.setTag(viewHolder);
            }
        }
        bindViewHolder(position, getItem(position), viewHolder);
        return retView;
    }

    protected abstract K createViewHolder(int position, ViewGroup parent, int viewType);

    protected abstract void bindViewHolder(int position, T item, K viewHolder);

    public static class ViewHolder {
        final View itemView;

        public ViewHolder(View itemView) {
            // Rejecting null here lets getView call setTag on itemView without checking it.
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

}
