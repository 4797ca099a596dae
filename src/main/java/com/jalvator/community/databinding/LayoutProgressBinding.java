/*
 * Declares the typed binding for layout_progress. Static inflate and bind factories produce it,
 * and two integer values, progress and max, are held for a subclass to push into the layout's
 * views. The constructor receives the layout's LinearLayout and ProgressBar and exposes them as
 * public final fields, so callers can reach them directly.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.jalvator.community.R;

public abstract class LayoutProgressBinding extends ViewDataBinding {

    @NonNull
    public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null root with attachToRoot false returns a detached tree, which the caller must add
        // to a parent itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // All inflate overloads finish here, always with R.layout.layout_progress, whatever root
        // or component was passed.
        return (LayoutProgressBinding)DataBindingUtil.<LayoutProgressBinding>inflate(inflater, R.layout.layout_progress, root, attachToRoot, component);
    }

    public static LayoutProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LayoutProgressBinding)bind(component, view, R.layout.layout_progress);
    }

    /**
     * The abstract setters leave it to the concrete binding how a value reaches the views. The
     * getters return the stored field, which is 0 until it is set.
     */
    public abstract void setProgress(int Progress);
    public int getProgress() { return mProgress; }

    public abstract void setMax(int Max);
    public int getMax() { return mMax; }

    protected LayoutProgressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout loadingLayout, ProgressBar progressBar)        {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
    }
    @Bindable
    protected int mProgress;
    @Bindable
    protected int mMax;
    /**
     * Assigned once in the constructor from the inflated layout and never reassigned.
     */
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final ProgressBar progressBar;
}
