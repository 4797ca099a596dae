/*
 * Abstract binding base for a progress layout: it exposes the container and progress bar views and
 * keeps max and progress as protected ints that subclasses fill through the abstract setters.
 * getMax reads the stored max back without touching the views.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class ProgressBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar progressBar;
    protected int mMax;
    protected int mProgress;

    protected ProgressBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout container, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
    }

    public int getMax() {
        return this.mMax;
    }
    public abstract void setMax(int Max);

    public abstract void setProgress(int Progress);
}
