/*
 * Abstract binding for the list_icon layout, exposing its icon image and text view as final fields
 * set once by the constructor. bind attaches to an existing view, using the default
 * DataBindingComponent when none is given, and casts the result.
 */
package com.jalvator.community.databinding;

import android.view.View;

public abstract class ListIconBinding extends android.databinding.ViewDataBinding {
  public final android.widget.ImageView icon;
  public final android.widget.TextView text;

  public static ListIconBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ListIconBinding bind(android.view.View view, android.databinding.DataBindingComponent component) {
    return (ListIconBinding)android.databinding.ViewDataBinding.bind(component, view, com.jalvator.tool.R.layout.list_icon);
  }

  protected ListIconBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.widget.ImageView icon
    , android.widget.TextView text
    ) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.text = text;
  }
}
