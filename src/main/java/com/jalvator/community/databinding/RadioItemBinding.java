/*
 * An abstract binding for a radio item row that exposes the RadioItemLayout and its label.
 * Subclasses implement setItem to store a ConfigImageItem in item and bind it to these views.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.jalvator.community.widget.RadioItemLayout;

public abstract class RadioItemBinding extends ViewDataBinding {
    public final RadioItemLayout radioItem;
    public final TextView label;
    protected com.jalvator.community.entity.ConfigImageItem item;
    public abstract void setItem(com.jalvator.community.entity.ConfigImageItem item);
    protected RadioItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RadioItemLayout radioItem
        , TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.radioItem = radioItem;
        this.label = label;
    }
}
