/*
 * Abstract binding for a description dialog layout. It exposes the layout's text view and holds
 * content and a click listener for a concrete implementation to apply. Static bind overloads
 * attach a view inflated from R.layout.dialog_desc, and the single-argument form uses
 * DataBindingUtil's default component.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.jalvator.tool.R;

public abstract class DescDialogBinding extends ViewDataBinding {
    public final TextView descView;
    protected android.view.View.OnClickListener clickListener;
    protected String content;

    protected DescDialogBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView descView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descView = descView;
    }

    public abstract void setContent(String content);

    public static DescDialogBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DescDialogBinding bind(View view,
            android.databinding.DataBindingComponent component) {
        return (DescDialogBinding)bind(component, view, R.layout.dialog_desc);
    }
}
