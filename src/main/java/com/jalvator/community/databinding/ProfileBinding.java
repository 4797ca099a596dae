/*
 * Abstract base for a binding that holds a cancel click listener, a name and an avatar bitmap for
 * subclasses; its constructor only passes its arguments on to ViewDataBinding.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.view.View;

public abstract class ProfileBinding extends ViewDataBinding {
    protected View.OnClickListener cancelListener;
    protected String name;
    protected Bitmap avatar;

    protected ProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
