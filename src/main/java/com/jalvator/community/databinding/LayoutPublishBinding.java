/*
 * Declares the typed binding for layout_publish. inflate or bind produce it, and three bindable
 * values, the integers progress and max plus an image string, live in protected fields. The
 * constructor stores the layout's image view, state progress bar and tip text view in public final
 * fields, so callers can reach them without a lookup.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvator.community.R;

public abstract class LayoutPublishBinding extends ViewDataBinding {

    @NonNull
    public static LayoutPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static LayoutPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every inflate overload ends in this call, which always uses R.layout.layout_publish
        // regardless of the root passed in.
        return (LayoutPublishBinding)DataBindingUtil.<LayoutPublishBinding>inflate(inflater, R.layout.layout_publish, root, attachToRoot, component);
    }

    public static LayoutPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view passed in is treated as the root of layout_publish, since that layout id drives
        // the lookup.
        return (LayoutPublishBinding)bind(component, view, R.layout.layout_publish);
    }

    public abstract void setProgress(int Progress);
    public int getProgress() { return mProgress; }

    public abstract void setMax(int Max);
    public int getMax() { return mMax; }

    /**
     * The image value is a String, not a Bitmap. It may be null, and getImage returns null until
     * it is set.
     */
    public abstract void setImage(@Nullable String image);
    @Nullable
    public String getImage() { return mImage; }

    protected LayoutPublishBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ,ImageView image, ProgressBar stateProgress, TextView tip)        {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.stateProgress = stateProgress;
        this.tip = tip;
    }
    /**
     * Primitive fields default to 0, so getProgress and getMax return 0 before any setter has run.
     */
    @Bindable
    protected int mProgress;
    @Bindable
    protected int mMax;
    @Bindable
    protected String mImage;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressBar stateProgress;
    @NonNull
    public final TextView tip;
}
