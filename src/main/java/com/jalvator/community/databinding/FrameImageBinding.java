/*
 * Abstract binding base for a layout made of a FrameLayout holding an ImageView. It only keeps
 * public final references to both views, and subclasses such as LoadingBinding supply the binding
 * logic.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class FrameImageBinding extends ViewDataBinding {

    // views
    public final FrameLayout frameLayout;
    public final ImageView imageView;

    protected FrameImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout
            , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

}
