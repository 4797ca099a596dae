/*
 * Abstract binding type for the list_message layout. It keeps final references to the
 * emoji-capable content view, the container, title and time views, and protected message and click
 * listener fields for a subclass; setMessage is its only abstract setter, and clickListener has no
 * setter in this type.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvator.community.entity.Message;
import com.jalvator.tool.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public abstract class MessageItemBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    public final EmojiconTextView content;
    public final FrameLayout container;
    protected Message message;
    public final TextView time;
    public final TextView title;

    public abstract void setMessage(Message message);

    protected MessageItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EmojiconTextView content, FrameLayout container, TextView title, TextView time) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.container = container;
        this.title = title;
        this.time = time;
    }

    public static MessageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the binding made for R.layout.list_message is a MessageItemBinding; the
     * one-argument overload passes the default component.
     */
    public static MessageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        return (MessageItemBinding) bind(bindingComponent, view, R.layout.list_message);
    }
}
