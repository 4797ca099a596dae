/*
 * Supplies pages to a paging container from a list and reuses page holders. destroyItem queues a
 * holder and removes its view, and instantiateItem takes from that queue before creating a new
 * holder. It then tags the view with the position, binds it and adds it. The holder itself is the
 * page key that isViewFromObject matches back to its view.
 */
package app.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public abstract class PagerListAdapter<D, VH extends PagerListAdapter.ViewHolder> extends PagerAdapter implements View.OnClickListener {
    protected List<D> data = new ArrayList<>();
    protected Queue<VH> recycled = new LinkedList<>();


    public PagerListAdapter(List<D> items) {
        // The caller's list replaces the empty default and is used directly, so getCount needs it
        // to be non-null.
        this.data = items;
    }


    public View findChildByPosition(ViewGroup container, int position) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View childAt = container.getChildAt(i);
            // Assumes every child of container has an Integer position tag, as instantiateItem
            // sets.
            if ((int) childAt.getTag() == position) {
                return childAt;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((VH) object).itemView;
    }

    @Override
    public VH instantiateItem(ViewGroup container, int position) {
        VH vh = recycled.poll();
        if (vh == null) {
            vh = createViewHolder(LayoutInflater.from(container.getContext()), container);
            // The listener is set only at creation, and reused holders keep it, so setting it once
            // is enough.
            vh.itemView.setOnClickListener(this);
            // findChildByPosition and subclass onClick handlers read this position tag.
            vh.itemView.setTag(position);
            bindViewHolder(position, getItem(position), vh);
        } else {
            vh.itemView.setTag(position);
            bindViewHolder(position, getItem(position), vh);
        }

        container.addView(vh.itemView);
        return vh;
    }

    public D getItem(int arg) {
        return data.get(arg);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A queued holder keeps its old binding until instantiateItem rebinds it for a new
        // position.
        recycled.add((VH) object);
        container.removeView(((VH) object).itemView); // recycle the viewholder
    }

    protected abstract VH createViewHolder(LayoutInflater inflater, ViewGroup container);

    protected abstract void bindViewHolder(int position, D item, VH holder);

    @Override
    public void onClick(View v) {
    }

    public static class ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
