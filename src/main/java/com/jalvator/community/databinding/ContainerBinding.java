/*
 * Abstract base for a screen binding that holds a FrameLayout content container and an included
 * title bar binding. Subclasses implement setActivity and setTitle and keep activity, title,
 * loading and refreshing in the protected fields.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.ui.base.FragmentActivity;

public abstract class ContainerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TitleBarBinding toolbar;
    protected FragmentActivity activity;
    protected String title;
    protected boolean loading;
    protected boolean refreshing;
    protected ContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout container
            , TitleBarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        // Registers toolbar as a binding contained in this one, so its rebinds are scheduled
        // through this parent.
        setContainedBinding(this.toolbar);
    }

    public abstract void setActivity(FragmentActivity activity);

    public abstract void setTitle(String title);
}
