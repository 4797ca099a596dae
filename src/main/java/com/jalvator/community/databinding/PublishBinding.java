/*
 * Declares the base binding for a publishing screen. It holds a TopicEditText editor, an included
 * title bar binding, a FlexboxLayout for topics and a counter TextView. Values such as content,
 * hint, type, max length and an enabled flag are set through abstract setters. The getters return
 * the last stored content, type, max length and hint.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.ui.community.PublishActivity;
import com.jalvator.community.widget.TopicEditText;

public abstract class PublishBinding extends ViewDataBinding {


    public final TopicEditText editor;
    public final TitleBarBinding toolbar;
    public final FlexboxLayout topicLayout;
    public final TextView counter;
    protected boolean enabled;
    protected int type;
    protected String hint;
    protected String content;
    protected PublishActivity activity;

    protected int maxLength;
    protected int mCounter;

    protected PublishBinding(DataBindingComponent component, View root, int localFieldCount, TopicEditText editor, TitleBarBinding toolbar, FlexboxLayout topicLayout, TextView counter) {
        super(component, root, localFieldCount);
        this.editor = editor;
        this.toolbar = toolbar;
        // Registers the title bar binding as a child of this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.toolbar);
        this.topicLayout = topicLayout;
        this.counter = counter;
    }

    public abstract void setHint(String hint);
    public abstract void setEnabled(boolean enabled);

    public abstract void setType(int type);

    public abstract void setActivity(PublishActivity activity);

    public abstract void setContent(String content);
    public abstract void setMaxLength(int maxLength);
    public abstract void setCounter(int counter);

    /**
     * Returns whatever was last stored, or null before any content has been stored.
     */
    public String getContent(){
        return content;
    }

    public int getType(){
        return this.type;
    }

    public int getMaxLength(){
        return maxLength;
    }

    public String getHint(){
        return hint;
    }
}
