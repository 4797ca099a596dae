/*
 * Declares the base binding for the list_share layout, exposing an icon ImageView and a title
 * TextView; it has no bindable variables.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.tool.R;

public abstract class ListShareBinding extends ViewDataBinding {
    public static ListShareBinding bind(View view, DataBindingComponent component) {
        // Builds the binding for a view inflated from list_share; the cast assumes that layout
        // maps to a ListShareBinding subclass.
        return (ListShareBinding) ViewDataBinding.bind(component, view, R.layout.list_share);
    }

    public static ListShareBinding bind(View view) {
        // Same as above, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public final ImageView icon;
    public final TextView title;

    protected ListShareBinding(DataBindingComponent component, View root, int localFieldCount, ImageView icon, TextView title) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
