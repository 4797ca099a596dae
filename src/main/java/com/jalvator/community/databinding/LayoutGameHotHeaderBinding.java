/*
 * Gives typed access to the hot header layout's banner and recommend views, along with static ways
 * to obtain an instance. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.layout_game_hot_header, and the overloads without a component fill in DataBindingUtil's
 * default. The bind overloads wrap a view that is already inflated. The class is abstract, so each
 * result comes back from the library and is cast to this type.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalvator.community.R;
import com.jalvator.library.widget.BannerView;

public abstract class LayoutGameHotHeaderBinding extends ViewDataBinding {
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final LinearLayout recommend;
    /**
     * The views arrive already found in the inflated hierarchy, and the constructor only stores
     * them, so both final fields are set once and never change.
     */
    protected LayoutGameHotHeaderBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, BannerView bannerView, LinearLayout recommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.recommend = recommend;
    }
    @NonNull
    public static LayoutGameHotHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so a caller with no DataBindingComponent of its
        // own gets the app-wide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGameHotHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutGameHotHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.layout_game_hot_header, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutGameHotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGameHotHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns a detached root whose layout params are
        // not resolved against any parent.
        return (LayoutGameHotHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.layout_game_hot_header, null, false, component);
    }
    public static LayoutGameHotHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutGameHotHeaderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Casts the library's result to this type, relying on the view having been inflated from
        // layout_game_hot_header.
        return (LayoutGameHotHeaderBinding)bind(component, view, R.layout.layout_game_hot_header);
    }
}
