/*
 * Abstract binding base that exposes a close button and holds a cancel listener, a confirm
 * listener and a label for subclasses to fill. Its constructor passes the component, root and
 * observed-field count to ViewDataBinding and keeps the button.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

public abstract class ActionBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;
    protected View.OnClickListener cancelListener;
    protected View.OnClickListener confirmListener;
    protected String label;

    protected ActionBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }
}
