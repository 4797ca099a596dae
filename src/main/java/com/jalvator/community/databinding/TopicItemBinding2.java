/*
 * Abstract base for a topic list item binding. It holds eight inflated views as public final
 * fields and keeps the bound topic and the click and long-click listeners in protected fields that
 * subclass setters write. The constructor forwards root and the local field count to
 * ViewDataBinding and stores each view reference.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.widget.StateView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public abstract class TopicItemBinding2 extends ViewDataBinding {
    public final TextView nameView;
    public final EmojiconTextView contentView;
    public final FrameLayout container;
    public final FlexboxLayout tagsLayout;
    public final View divider;
    public final StateView stateView;
    public final TextView timeView;
    public final TextView countView;
    protected Topic topic;
    protected View.OnClickListener clickListener;
    protected View.OnLongClickListener longClickListener;
    protected TopicItemBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView nameView
            , EmojiconTextView contentView
            , FrameLayout container
            , FlexboxLayout tagsLayout
            , View divider
            , StateView stateView
            , TextView timeView
            , TextView countView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.contentView = contentView;
        this.container = container;
        this.tagsLayout = tagsLayout;
        this.divider = divider;
        this.stateView = stateView;
        this.timeView = timeView;
        this.countView = countView;
    }

    /**
     * Returns the topic last stored by a subclass's setTopic, or null before any topic is stored.
     */
    public Topic getTopic() {
        return topic;
    }

    /**
     * The click and long-click listeners have no getters here, so subclasses read the protected
     * fields directly.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setTopic(Topic topic);

    public abstract void setLongClickListener(View.OnLongClickListener longClickListener);
}
