/*
 * Backs a RecyclerView with a list of items and leaves view creation and binding to the abstract
 * createViewHolder and bindViewHolder. Each bind installs new click and long-click handlers that
 * read the holder's position only when pressed, so they stay correct after rows move. setData
 * replaces the contents and redraws everything. addData appends and reports only the inserted
 * range.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.library.widget.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerListAdapter<T extends RecyclerListAdapter.ViewHolder, D> extends RecyclerView.Adapter<T> {
    /**
     * getData returns this live list, so changes made through it bypass the change notifications.
     */
    protected List<D> items = new ArrayList<>();

    OnItemClickListener itemClickListener;
    OnItemLongClickListener itemLongClickListener;


    public RecyclerListAdapter() {
    }

    public List<D> getData() {
        return items;
    }

    public D getItem(int position) {
        return items.get(position);
    }

    public boolean isValidPosition(int position) {
        return position >= 0 && position < getItemCount();
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        // A position outside 0 to getItemCount()-1 is skipped, and the holder keeps its previous
        // content and listeners.
        if (!isValidPosition(position)) {
            return;
        }
        // The listeners hold the holder rather than the position, so a click resolves the position
        // at the moment of the click.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        bindViewHolder(holder, position, getItem(position));
    }


    public RecyclerListAdapter(List<D> items) {
        // The caller's list is used directly, and setData and addData later change it in place.
        this.items = items;
    }

    public abstract T createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract void bindViewHolder(T holder, int position, D item);

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    /**
     * Replaces the items with the given data.
     *
     * @param data the new items; null or empty leaves the adapter empty
     */
    public void setData(List<D> data) {
        // Cleared first, so if data is this same list, it is copied beforehand.
        List<D> source = data == items ? new ArrayList<>(data) : data;
        items.clear();
        if (source != null && !source.isEmpty()) {
            items.addAll(source);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Subclasses override this to refuse clicks on chosen rows. Only ItemClickListener checks it,
     * and long clicks ignore it.
     */
    protected boolean isClickBlocked(T holder, int position) {
        return false;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        // position in the data, not counting header views of a WrapRecyclerView
        public int getItemPosition() {
            if (recyclerView == null) {
                // The parent is cached once it is found. While the view is detached it stays null,
                // and the plain adapter position is returned.
                recyclerView = (RecyclerView) itemView.getParent();
            }
            if (recyclerView instanceof WrapRecyclerView) {
                WrapRecyclerView warpRecyclerView = (WrapRecyclerView) recyclerView;
                int headersCount = warpRecyclerView.getHeadersCount();
                // For example, with 2 headers, adapter position 5 maps to item 3. A header itself
                // gives a negative value, and both click listeners treat that as no row.
                return getAdapterPosition() - headersCount;
            }
            return getAdapterPosition();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, long key);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View v, int position, long key);
    }


    public void addData(List<D> data) {
        if (data != null && !data.isEmpty()) {
            // The size is taken before adding, so with 4 items and 3 new ones the insertion is
            // reported as starting at 4 with a count of 3.
            int currentSize = getItemCount();
            items.addAll(data);
            notifyItemRangeInserted(currentSize, data.size());
        }
    }
}
