/*
 * Abstract binding base for a layout with a flexbox tag area and one action button. It keeps final
 * references to both views and protected option, content, count, flags, hint and position fields,
 * which a subclass sets through the abstract setters. The getters only read content, hint and
 * count back and never trigger a rebind.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.ui.setting.FeedbackFragment;

public abstract class FlexTagBinding extends ViewDataBinding {
    protected FeedbackFragment option;
    protected String content;
    protected int count;
    protected int flags;
    protected String hint;
    protected int position;
    public final AppCompatButton actionButton;
    public final FlexboxLayout tagLayout;

    public abstract void setCount(int i);

    public abstract void setFlags(int i);

    public abstract void setHint(String str);

    public abstract void setPosition(int i);

    public abstract void setOption(FeedbackFragment feedbackFragment);

    /**
     * The two view references are fixed at construction; the component, root and observable field
     * count go on to ViewDataBinding.
     */
    protected FlexTagBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FlexboxLayout tagLayout, AppCompatButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.tagLayout = tagLayout;
        this.actionButton = actionButton;
    }

    public String getContent() {
        return this.content;
    }

    public abstract void setContent(String str);

    public String getHint() {
        return this.hint;
    }

    public int getCount() {
        return this.count;
    }
}
