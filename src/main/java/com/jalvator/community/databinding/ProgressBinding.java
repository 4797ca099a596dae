/*
 * Declares the base binding for a progress layout holding a LinearLayout container and a
 * ProgressBar, with int progress and max values set through abstract setters a subclass
 * implements.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class ProgressBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ProgressBar bar;
    /**
     * Protected so subclass setters can write these values and binding passes can read them.
     */
    protected int mProgress;
    protected int mMax;

    protected ProgressBinding(DataBindingComponent component, View root, int localFieldCount, LinearLayout container, ProgressBar bar) {
        super(component, root, localFieldCount);
        this.container = container;
        this.bar = bar;
    }

    public abstract void setProgress(int progress);

    public abstract void setMax(int max);
}
