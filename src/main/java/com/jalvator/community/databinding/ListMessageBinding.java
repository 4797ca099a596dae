/*
 * Declares the typed binding for the list_message layout. It exposes four views with ids
 * (emoji-capable content text, icon frame, name and time) and two bindable variables, a Message
 * and a click listener. A concrete subclass supplies the setters. The static factories inflate
 * list_message through DataBindingUtil or wrap an existing view, and they use the default
 * component when none is passed.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ListMessageBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final io.github.rockerhieu.emojicon.EmojiconTextView content;
    /**
     * The frame for the avatar area is public so callers can reach it directly, and it stays
     * non-null once the constructor runs.
     */
    @NonNull
    public final android.widget.FrameLayout icon;
    /**
     * The constructor assigns these view fields once, and they never change for the life of the
     * binding.
     */
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView time;
    // variables
    @Bindable
    protected com.jalvator.community.entity.Message mMessage;
    /**
     * The listener sits beside the message, and getListener returns whatever the subclass stored,
     * or null.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The subclass resolves the views from its binding array and hands them in here, so the public
     * fields are ready before its own constructor body runs.
     */
    protected ListMessageBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , io.github.rockerhieu.emojicon.EmojiconTextView content, android.widget.FrameLayout icon, android.widget.TextView name, android.widget.TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.icon = icon;
        this.name = name;
        this.time = time;
    }
    /**
     * Setters are abstract so each implementation can mark its own dirty bits and schedule a
     * rebind.
     */
    public abstract void setMessage(@Nullable com.jalvator.community.entity.Message Message);

    @Nullable
    public com.jalvator.community.entity.Message getMessage() {
        return mMessage;
    }
    public abstract void setListener(@Nullable View.OnClickListener Listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ListMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root at once, and root also provides its
        // layout params.
        return (ListMessageBinding)android.databinding.DataBindingUtil.<ListMessageBinding>inflate(inflater, com.jalvator.community.R.layout.list_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent means no layout params from one and no attachment, so the caller adds the
        // view.
        return (ListMessageBinding)android.databinding.DataBindingUtil.<ListMessageBinding>inflate(inflater, com.jalvator.community.R.layout.list_message, null, false, bindingComponent);
    }
    public static ListMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListMessageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from list_message, for example one being reused.
        return (ListMessageBinding)bind(bindingComponent, view, com.jalvator.community.R.layout.list_message);
    }
}
