/*
 * Declares the base binding for the list_folder layout. It holds title, image and count views,
 * plus an int position and a String name that subclasses push into those views.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.tool.R;

public abstract class FolderBinding extends ViewDataBinding {
    public static FolderBinding bind(View view, DataBindingComponent component) {
        // Builds the binding for a view inflated from the list_folder layout; the cast assumes
        // that layout maps to a FolderBinding subclass.
        return (FolderBinding) ViewDataBinding.bind(component, view, R.layout.list_folder);
    }

    public static FolderBinding bindDefault(View view) {
        // Same as bind, using the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public final TextView title;
    public final ImageView image;
    public final TextView count;

    protected int position;
    protected String name;

    protected FolderBinding(DataBindingComponent component, View root, int localFieldCount, TextView title, ImageView image, TextView count) {
        super(component, root, localFieldCount);
        this.title = title;
        this.image = image;
        this.count = count;
    }

    public abstract void setPosition(int position);

    public abstract void setName(String name);
}
