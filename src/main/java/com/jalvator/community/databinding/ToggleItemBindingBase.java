/*
 * Abstract data-binding holder for an item with an icon and a label. It keeps final references to
 * those two views and a checked flag, whose setter a concrete subclass implements, so the subclass
 * decides how the checked state is shown.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ToggleItemBindingBase extends ViewDataBinding {
    // view 视图绑定
    public final ImageView iconView;
    public final TextView labelView;
    // variable 变量
    protected boolean checked; // checked

    protected ToggleItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , TextView labelView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setChecked(boolean Checked);
}
