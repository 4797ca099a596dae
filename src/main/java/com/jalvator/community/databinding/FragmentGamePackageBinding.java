/*
 * Holds the typed handle to the fragment_game_package layout, which exposes only a list widget and
 * the swipe-refresh container around it, with no bindable variables. The constructor just stores
 * the two views, and the static inflate and bind overloads delegate to DataBindingUtil or
 * ViewDataBinding with the layout id. Overloads without a DataBindingComponent pass the default
 * one.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.library.widget.WrapRecyclerView;

public abstract class FragmentGamePackageBinding extends ViewDataBinding {
    @NonNull
    public final WrapRecyclerView gameList;
    @NonNull
    public final SwipeRefreshLayout gameRefresh;

    /**
     * Stores views already resolved from the inflated layout; with no variables, the concrete
     * binding has nothing to push into them, so filling the list and handling refresh is up to the
     * caller.
     */
    protected FragmentGamePackageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         WrapRecyclerView gameList, SwipeRefreshLayout gameRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameList = gameList;
        this.gameRefresh = gameRefresh;
    }

    @NonNull
    public static FragmentGamePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGamePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent; when attachToRoot is true the new view is also added to
        // root.
        return DataBindingUtil.<FragmentGamePackageBinding>inflate(inflater, R.layout.fragment_game_package, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGamePackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGamePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root view to a container
        // itself.
        return DataBindingUtil.<FragmentGamePackageBinding>inflate(inflater, R.layout.fragment_game_package, null, false, bindingComponent);
    }

    public static FragmentGamePackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGamePackageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view tree instead of inflating a new one; the cast assumes the
        // tree came from fragment_game_package.
        return (FragmentGamePackageBinding)bind(bindingComponent, view, R.layout.fragment_game_package);
    }
}
