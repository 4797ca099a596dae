/*
 * Abstract binding for a recommended-topic item. It holds title, subtitle, cover image, count and
 * nested list views, plus the click listener and RecommendTopic model that subclasses bind. The
 * constructor stores the views by position. Subclasses implement setClickListener and setTopic to
 * store those values and schedule a rebind.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.entity.RecommendTopic;

public abstract class RecommendTopicBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected RecommendTopic topic;

    /**
     * The views are assigned positionally. A subclass must pass them in this parameter order, or a
     * field will hold a different view.
     */
    protected RecommendTopicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleView
            , android.widget.TextView subtitleView
            , android.widget.ImageView coverImage
            , android.widget.TextView countView
            , android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.coverImage = coverImage;
        this.countView = countView;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation is expected to store the listener in clickListener, which is protected
     * for the subclass's executeBindings.
     */
    public abstract void setClickListener(View.OnClickListener viewModel);

    /**
     * The implementation is expected to store the model in topic, the field the subclass reads
     * when it binds the item views.
     */
    public abstract void setTopic(RecommendTopic up);
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.ImageView coverImage;
    public final android.widget.TextView countView;
    public final android.support.v7.widget.RecyclerView recyclerView;
}
