/*
 * Base type for the list_fans layout's binding, exposing its attention button, icon image and name
 * text as public final views set once by the constructor. It stores three bindable inputs, a User,
 * a click listener and a mine flag, which the getters return and a generated subclass updates
 * through the abstract setters. The static inflate and bind overloads all go through
 * DataBindingUtil with R.layout.list_fans, falling back to the default binding component.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.entity.User;

public abstract class ListFansBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton attention;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView name;
    @Bindable
    protected User mUser;
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected boolean mMine;

    /**
     * The views arrive already located by the subclass from the inflated layout; localFieldCount
     * is passed on to ViewDataBinding as the number of observable objects it may track.
     */
    protected ListFansBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatButton attention
        , android.widget.ImageView icon
        , android.widget.TextView name
        ) {
        super(bindingComponent, root, localFieldCount);
        this.attention = attention;
        this.icon = icon;
        this.name = name;
    }
    public abstract void setUser(@Nullable User User);

    @Nullable
    public User getUser() {
        return mUser;
    }
    public abstract void setListener(@Nullable View.OnClickListener Listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setMine(boolean Mine);

    public boolean getMine() {
        return mMine;
    }

    @NonNull
    public static ListFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListFansBinding>inflate(inflater, com.jalvator.community.R.layout.list_fans, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListFansBinding>inflate(inflater, com.jalvator.community.R.layout.list_fans, null, false, bindingComponent);
    }
    public static ListFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from list_fans; bind looks up or creates the binding
     * for that layout.
     */
    public static ListFansBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ListFansBinding)bind(bindingComponent, view, com.jalvator.community.R.layout.list_fans);
    }

}
