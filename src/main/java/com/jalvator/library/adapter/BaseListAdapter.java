/*
 * Base adapter for list views that keeps items in a list and caches a ViewHolder in each row
 * view's tag. getView reuses a recycled row only when its holder has the class getViewTypeHolder
 * gives for that position. Otherwise it builds a new holder through onCreateViewHolder. In both
 * cases onBindViewHolder fills the holder with the item. append and refresh change the backing
 * list and then notify the list view.
 */
package com.jalvator.library.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供基类功能:
 * <p>
 * viewHolder 缓存，保证获取到的view都是有效的
 */
public abstract class BaseListAdapter<T, K extends BaseListAdapter.ViewHolder> extends BaseAdapter {

    protected final String TAG = getClass().getSimpleName();

    protected List<T> list = new ArrayList<>();

    @Override
    public int getCount() {
        return list.size();
    }

    public boolean isSafePosition(int position) {
        return position >= 0 && position < getCount();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Subclasses with several row kinds can override this to name the holder class each position
     * needs. The default accepts any holder, since every holder extends ViewHolder.
     */
    public Class<? extends ViewHolder> getViewTypeHolder(int position) {
        return ViewHolder.class;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            K holder = onCreateViewHolder(position, parent, getItemViewType(position));
            convertView = holder.itemView;
            convertView.setTag(holder);
            onBindViewHolder(position, getItem(position), holder);
        } else {

            K holder = (K) convertView.getTag();
            // A missing tag, or one of another holder class, means the recycled row was built for
            // a different kind, so it is dropped and a new row is made.
            if (holder != null && getViewTypeHolder(position).isAssignableFrom(holder.getClass())) {
                onBindViewHolder(position, getItem(position), holder);
            } else {
                holder = onCreateViewHolder(position, parent, getItemViewType(position));
                convertView = holder.itemView;
                convertView.setTag(holder);
                onBindViewHolder(position, getItem(position), holder);
            }
        }
        return convertView;
    }

    protected abstract K onCreateViewHolder(int position, ViewGroup parent, int viewType);

    /**
     * 需要判断当前holder与position是否匹配
     *
     * @param position 对应position
     * @param holder 复用 viewHolder
     */
    protected abstract void onBindViewHolder(int position, T item, K holder);

    /**
     * Null or empty input is ignored and does not trigger a redraw.
     */
    public void append(@Nullable List<T> list) {
        if (list != null && !list.isEmpty()) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * The list is always cleared and the view notified, so passing null or an empty list empties
     * the list view.
     */
    public void refresh(@Nullable List<T> list) {
        this.list.clear();
        if (list != null && !list.isEmpty()) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        final View itemView;

        public ViewHolder(View view) {
            if (view == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = view;
        }
    }

}
