/*
 * Abstract binding for a grid item that shows one media entry in a square image view.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.entity.Media;
import com.jalvator.library.widget.SquaredImageView;

public abstract class MediaItemBinding extends ViewDataBinding {
    public final SquaredImageView image;
    protected Media media;

    protected MediaItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SquaredImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
