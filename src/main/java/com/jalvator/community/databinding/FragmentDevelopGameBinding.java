/*
 * Gives typed access to the RecyclerView of the fragment_develop_game layout and offers static
 * factories that inflate or bind that layout through DataBindingUtil. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
 * The short inflate uses no parent and does not attach. The bind overloads wrap a view that is
 * already inflated, and a concrete subclass supplies the list view to the constructor.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;

public abstract class FragmentDevelopGameBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView gameList;

    /**
     * gameList is stored once so callers reach the list through this field instead of looking it
     * up by id.
     */
    protected FragmentDevelopGameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView gameList
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameList = gameList;
    }

    @NonNull
    public static FragmentDevelopGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDevelopGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns the layout root detached, with no parent
        // layout parameters applied.
        return (FragmentDevelopGameBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_develop_game, null, false, component);
    }
    @NonNull
    public static FragmentDevelopGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDevelopGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentDevelopGameBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_develop_game, root, attachToRoot, component);
    }

    public static FragmentDevelopGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDevelopGameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts the result of the shared ViewDataBinding.bind lookup for R.layout.fragment_draft's
        // sibling layout, R.layout.fragment_develop_game, to this type.
        return (FragmentDevelopGameBinding)bind(component, view, R.layout.fragment_develop_game);
    }

}
