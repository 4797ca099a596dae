/*
 * Abstract binding base that keeps one content string for subclasses to bind into a text view.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TextBindingBase extends ViewDataBinding {
    /**
     * Written by subclass setters such as TextItemBinding.setText and read in their
     * executeBindings.
     */
    protected String content;

    protected TextBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
