/*
 * Holds a layout's single ImageView and a UseGuideFragment model; a subclass implements setModel.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.jalvator.community.ui.UseGuideFragment;

public abstract class ImageViewBinding extends ViewDataBinding {

    public final ImageView imageView;

    /**
     * Protected so the subclass's setModel can keep the value here.
     */
    protected UseGuideFragment mModel;

    protected ImageViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setModel(UseGuideFragment Model);
}
