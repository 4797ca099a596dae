/*
 * Declares the typed handle for the game image layout: an EditText named appName, a RecyclerView
 * named materialList, and two bindable inputs, a showInput flag and a name string. The setters are
 * abstract; LayoutGameImageBindingImpl implements them by storing the value, marking a dirty bit
 * and requesting a rebind. The getters only read the protected fields. The static inflate and bind
 * helpers all resolve to R.layout.layout_game_image and use the default DataBindingComponent when
 * none is given.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalvator.community.R;

public abstract class LayoutGameImageBinding extends ViewDataBinding {
    @NonNull
    public final EditText appName;
    @NonNull
    public final RecyclerView materialList;
    /**
     * Picks VISIBLE or GONE for appName. It is false until setShowInput runs, so the first rebind
     * leaves appName GONE.
     */
    @Bindable
    protected boolean mShowInput;
    /**
     * Kept in step with appName's text both ways: setName pushes the string into the view, and
     * edits in the view call setName back.
     */
    @Bindable
    protected String mName;
    protected LayoutGameImageBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, EditText appName, RecyclerView materialList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appName = appName;
        this.materialList = materialList;
    }
    public abstract void setShowInput(boolean ShowInput);
    public boolean getShowInput() {
        return mShowInput;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    @NonNull
    public static LayoutGameImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGameImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every inflate variant ends here or in the detached variant below, and both are keyed to
        // R.layout.layout_game_image.
        return (LayoutGameImageBinding)DataBindingUtil.inflate(inflater, R.layout.layout_game_image, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutGameImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGameImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent and no attaching, so the caller decides where the returned root goes.
        return (LayoutGameImageBinding)DataBindingUtil.inflate(inflater, R.layout.layout_game_image, null, false, component);
    }
    public static LayoutGameImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutGameImageBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from layout_game_image.
        return (LayoutGameImageBinding)bind(component, view, R.layout.layout_game_image);
    }
}
