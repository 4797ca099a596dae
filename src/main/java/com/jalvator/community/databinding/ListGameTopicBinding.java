/*
 * Declares the binding type for the list_game_topic layout, which exposes one bindable Topic that
 * a subclass stores and applies through setTopic. Its static inflate and bind helpers go through
 * DataBindingUtil, and the overloads without a component pass the default component.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;
import com.jalvator.community.entity.Topic;

public abstract class ListGameTopicBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds the Topic last passed to setTopic; getTopic reads it back.
     */
    @Bindable
    protected Topic mTopic;

    /**
     * localFieldCount is the number of observable slots the subclass registers.
     */
    protected ListGameTopicBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }
    public abstract void setTopic(@Nullable Topic Topic);
    @Nullable
    public Topic getTopic() {
        return mTopic;
    }

    @NonNull
    public static ListGameTopicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListGameTopicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListGameTopicBinding>inflate(inflater, R.layout.list_game_topic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListGameTopicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListGameTopicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListGameTopicBinding>inflate(inflater, R.layout.list_game_topic, null, false, bindingComponent);
    }
    public static ListGameTopicBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from list_game_topic, the layout id passed to bind.
     */
    public static ListGameTopicBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListGameTopicBinding)bind(bindingComponent, view, R.layout.list_game_topic);
    }
}
