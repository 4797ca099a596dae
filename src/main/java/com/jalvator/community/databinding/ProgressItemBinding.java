/*
 * Abstract binding base for a progress row. It holds final icon, progress bar and label references
 * and protected max, progress and text fields, which a subclass fills through the abstract setters
 * setMax, setProgress and setVideoPath. The constructor passes the component, root and field count
 * to ViewDataBinding, then stores each view once.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ProgressItemBinding extends ViewDataBinding {
    protected int max;
    protected int progress;
    protected String text;
    public final ImageView icon;
    public final TextView label;
    public final ProgressBar progressBar;

    protected ProgressItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, ProgressBar progressBar, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.progressBar = progressBar;
        this.label = label;
    }

    public abstract void setMax(int i);

    public abstract void setProgress(int i);

    public abstract void setVideoPath(String str);
}
