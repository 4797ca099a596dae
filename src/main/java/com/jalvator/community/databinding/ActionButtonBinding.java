/*
 * Base type for a button layout binding: it holds the bound button view plus the click listener
 * and text that the concrete binding copies onto that button.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final AppCompatButton button;
    protected View.OnClickListener clickListener;
    protected String text;

    protected ActionButtonBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
