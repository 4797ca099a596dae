/*
 * Abstract binding for a selectable image cell, exposing the checkbox, the squared image and a
 * mask view. It keeps protected checked, selected, position and click-listener values for a
 * concrete subclass to bind. The static helpers bind an existing root against the selector image
 * layout, using either a given binding component or the default one.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import com.jalvator.library.widget.SquaredImageView;
import com.jalvator.tool.R;

public abstract class ListSelectorImageBinding extends ViewDataBinding {

        public final AppCompatCheckBox cbSelect;

        public final SquaredImageView image;
    protected View.OnClickListener mClickListener;

    protected boolean mChecked;

    protected int mPosition;
    protected boolean mSelected;
        public final View mask;

    protected ListSelectorImageBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatCheckBox cbSelect
        , SquaredImageView image
        , View mask
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cbSelect = cbSelect;
        this.image = image;
        this.mask = mask;
    }

    public static ListSelectorImageBinding inflate(View root, android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated root; the cast assumes that root came from
        // list_selector_image.
        return (ListSelectorImageBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.list_selector_image);
    }

    public static ListSelectorImageBinding bind(View root) {
        // Same as inflate, using the default binding component.
        return inflate(root, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setChecked(boolean checked);
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setSelected(boolean selected);
    public abstract void setPosition(int position);
}
