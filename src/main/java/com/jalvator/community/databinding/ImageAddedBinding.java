/*
 * Abstract binding for the list_image_added layout, holding a click listener, a path and a delete
 * listener as protected state that subclasses fill through the abstract setters. The two bind
 * methods attach to an already inflated view, the one-argument form using DataBindingUtil's
 * default component, and cast the result to this type.
 */
package com.jalvator.community.databinding;

import android.view.View;

public abstract class ImageAddedBinding extends android.databinding.ViewDataBinding {
  protected View.OnClickListener listener;
  protected String path;
  protected View.OnClickListener deleteListener;

  public static ImageAddedBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ImageAddedBinding bind(android.view.View view, android.databinding.DataBindingComponent component) {
    return (ImageAddedBinding)android.databinding.ViewDataBinding.bind(component, view, com.jalvator.tool.R.layout.list_image_added);
  }

  protected ImageAddedBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setListener(View.OnClickListener listener);
  public abstract void setPath(String path);
  public abstract void setDeleteListener(View.OnClickListener deleteListener);
}
