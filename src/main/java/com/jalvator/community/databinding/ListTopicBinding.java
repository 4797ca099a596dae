/*
 * Abstract binding for the list_topic row. It holds final references to the title, the content
 * layout and its EmojiconTextView, an image container, a FlexboxLayout for tags, a divider, a
 * state view, and the time and reply-count texts. A Topic, a click listener and a long-click
 * listener are its variables, set by the concrete subclass through the abstract setters. The
 * static bind methods attach a binding to a view already inflated from that layout, with or
 * without an explicit DataBindingComponent.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.widget.StateView;
import com.jalvator.tool.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public abstract class ListTopicBinding extends ViewDataBinding {
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final EmojiconTextView contentText;
    public final FrameLayout imageContainer;
    public final FlexboxLayout tagLayout;
    public final View divider;
    public final StateView stateView;
    public final TextView timeText;
    public final TextView replyCountText;
    protected Topic mTopic;
    protected View.OnClickListener mClickListener;
    protected View.OnLongClickListener mLongClickListener;

    protected ListTopicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , LinearLayout contentLayout
            , EmojiconTextView contentText
            , FrameLayout imageContainer
            , FlexboxLayout tagLayout
            , View divider
            , StateView stateView
            , TextView timeText
            , TextView replyCountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.imageContainer = imageContainer;
        this.tagLayout = tagLayout;
        this.divider = divider;
        this.stateView = stateView;
        this.timeText = timeText;
        this.replyCountText = replyCountText;
    }

    public abstract void setTopic(Topic topic);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setLongClickListener(View.OnLongClickListener longClickListener);

    public static ListTopicBinding bind(View root) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ListTopicBinding bind(View root, DataBindingComponent bindingComponent) {
        // Looks up the generated binding for R.layout.list_topic on this root and returns it as
        // this type.
        return (ListTopicBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.list_topic);
    }
}
