/*
 * Abstract base passing the component, root and observed-field count straight to ViewDataBinding;
 * ActivityHomeBindingImpl does all binding work.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding base for activity_home, which binds no view and no variable.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    protected ActivityHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
