/*
 * Abstract base for the list_selector_video cell binding. It holds a title and a square image and
 * declares click listener and position setters for a subclass. Static helpers attach a binding to
 * a view already inflated from that layout.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.jalvator.library.widget.SquaredImageView;
import com.jalvator.tool.R;

public abstract class VideoSelectorBaseBinding extends ViewDataBinding {
    public final TextView title;
    public final SquaredImageView image;

    protected VideoSelectorBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView title
            , SquaredImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.image = image;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public abstract void setPosition(int Position);

    protected View.OnClickListener mClickListener;
    protected int mPosition;

    /**
     * Asks the library for the binding registered for the list_selector_video layout id on this
     * root, and casts it to this base type.
     */
    public static VideoSelectorBaseBinding bind(View root, DataBindingComponent bindingComponent) {
        return (VideoSelectorBaseBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.list_selector_video);
    }

    /**
     * Same lookup, using DataBindingUtil's default component.
     */
    public static VideoSelectorBaseBinding bindDefault(View root) {
        return VideoSelectorBaseBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }
}
