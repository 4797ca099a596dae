/*
 * Base PagerAdapter that uses ViewHolder objects as page keys and recycles them. instantiateItem
 * takes a holder from recyclerQueue or creates one, stores the position in the view's tag, binds
 * the data and adds the view. destroyItem removes the view and queues the holder for a later page.
 * Clicks on page views go to onClick, which does nothing here.
 */
package com.jalvator.library.adapter;

import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public abstract class BasePagerAdapter<D, VH extends BasePagerAdapter.ViewHolder> extends PagerAdapter implements View.OnClickListener {

    protected List<D> list = new ArrayList<>();
    protected Queue<VH> recyclerQueue = new LinkedList<>();

    public BasePagerAdapter() {
    }

    public BasePagerAdapter(List<D> list) {
        // The given list itself becomes the backing list, so a later refresh() clears and refills
        // the caller's list.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key returned by instantiateItem is the holder, so a view matches when it is that
        // holder's itemView.
        return view == ((ViewHolder) o).itemView;
    }

    @Override
    public VH instantiateItem(ViewGroup container, int position) {
        VH holder = recyclerQueue.poll();
        if (holder == null) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            holder = createViewHolder(inflater, container);
            // Only new holders get the listener here; recycled ones keep the one set when they
            // were first created.
            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(position);
            onBindViewHolder(position, getItemData(position), holder);
        } else {
            holder.itemView.setTag(position);
            onBindViewHolder(position, getItemData(position), holder);
        }
        container.addView(holder.itemView);
        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        recyclerQueue.add((VH) object);
        container.removeView(((VH)object).itemView);
    }


    /**
     * Finds a page view among the container's children by the position stored in its tag, and
     * returns null when that page is not currently instantiated.
     */
    @Nullable
    public View getItem(ViewGroup container, int position) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            int index = (int) child.getTag();
            if (index == position) {
                return child;
            }
        }

        return null;
    }

    public D getItemData(int position) {
        return list.get(position);
    }

    public void refresh(@Nullable List<D> list) {
        this.list.clear();
        if (list != null && !list.isEmpty()) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    protected abstract VH createViewHolder(LayoutInflater inflater, ViewGroup container);

    protected abstract void onBindViewHolder(int position, D data, VH holder);

    @Override
    public void onClick(View v) {

    }

    public static class ViewHolder {
        public View itemView;

        public ViewHolder(View view) {
            itemView = view;
        }
    }
}
