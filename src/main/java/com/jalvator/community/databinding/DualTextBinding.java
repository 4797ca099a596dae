/*
 * Abstract base that holds two text views and the two click listeners a subclass stores and
 * applies to them.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class DualTextBinding extends ViewDataBinding {
    /**
     * These fields are protected and have no setters here. A subclass such as DialogButtonsBinding
     * writes them and copies them onto the views when it executes bindings.
     */
    protected View.OnClickListener mFirstClickListener;
    protected View.OnClickListener mSecondClickListener;
    public final TextView firstText;
    public final TextView secondText;

    protected DualTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView firstText
            , TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view references are fixed at construction and stay final for the binding's lifetime.
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
