/*
 * Declares the binding for the game hot-topics layout, exposing its root frame, topic list and
 * swipe-refresh container as final fields set once by the constructor. Every static helper
 * inflates or attaches R.layout.fragment_game_hot through DataBindingUtil, and each overload
 * without a component argument passes DataBindingUtil's default component.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public abstract class FragmentGameHotBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootView;
    @NonNull
    public final com.jalvator.library.widget.WrapRecyclerView topicList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout topicRefresh;
    /**
     * Called by a concrete subclass with the views already located; the local field count goes
     * straight to ViewDataBinding.
     */
    protected FragmentGameHotBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootView
        , com.jalvator.library.widget.WrapRecyclerView topicList
        , android.support.v4.widget.SwipeRefreshLayout topicRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.topicList = topicList;
        this.topicRefresh = topicRefresh;
    }
    /**
     * Inflates into the given parent, attaching only when attachToRoot is true.
     */
    @NonNull
    public static FragmentGameHotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGameHotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGameHotBinding)android.databinding.DataBindingUtil.<FragmentGameHotBinding>inflate(inflater, R.layout.fragment_game_hot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGameHotBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and no attach, so the layout's root params are not resolved against any
     * parent.
     */
    @NonNull
    public static FragmentGameHotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGameHotBinding)android.databinding.DataBindingUtil.<FragmentGameHotBinding>inflate(inflater, R.layout.fragment_game_hot, null, false, bindingComponent);
    }
    public static FragmentGameHotBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentGameHotBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGameHotBinding)bind(bindingComponent, view, R.layout.fragment_game_hot);
    }
}
