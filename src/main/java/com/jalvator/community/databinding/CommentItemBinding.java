/*
 * Abstract binding for the list_comment layout. It holds the five views found in that layout plus
 * the comment and click-listener variables, and leaves both setters to a subclass.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvator.community.entity.Comment;
import com.jalvator.community.widget.StateView;
import com.jalvator.tool.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public abstract class CommentItemBinding extends ViewDataBinding {

    public final EmojiconTextView content;
    public final FrameLayout container;
    public final StateView stateView;
    public final TextView nickname;
    public final TextView time;
    protected Comment comment;
    protected View.OnClickListener clickListener;

    /**
     * The views are stored exactly as passed. localFieldCount goes to ViewDataBinding unchanged,
     * where it sizes the observable-field tracking.
     */
    protected CommentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            EmojiconTextView content, FrameLayout container, StateView stateView,
            TextView nickname, TextView time) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.container = container;
        this.stateView = stateView;
        this.nickname = nickname;
        this.time = time;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setComment(Comment comment);

    /**
     * Casts whatever binding ViewDataBinding.bind produces for list_comment, so the view must have
     * been inflated from that layout.
     */
    public static CommentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        return (CommentItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_comment);
    }

    /**
     * Same as the two-argument form, using the app-wide default DataBindingComponent.
     */
    public static CommentItemBinding bind(View view) {
        return CommentItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

}
