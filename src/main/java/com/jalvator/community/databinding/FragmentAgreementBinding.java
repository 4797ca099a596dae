/*
 * Abstract binding for fragment_agreement holding its content container and two bindable
 * variables, the tab click listener and tab type, set through abstract setters.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding base for fragment_agreement: the content container, with the tab type and the tab click
 * listener as bindable variables.
 */
public abstract class FragmentAgreementBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFragment;

    @Bindable
    protected View.OnClickListener mChangeTabListener;

    /**
     * Defaults to 0 until setType is called.
     */
    @Bindable
    protected int mType;

    protected FragmentAgreementBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout contentFragment
) {
        super(bindingComponent, root, localFieldCount);
        this.contentFragment = contentFragment;
    }
    /**
     * Subclasses decide whether setting these triggers a rebind.
     */
    public abstract void setChangeTabListener(@Nullable View.OnClickListener ChangeTabListener);

    public abstract void setType(int Type);

    /**
     * Returns the stored type; there is no getter for the listener.
     */
    public int getType() {
        return mType;
    }
}
