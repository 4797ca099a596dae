/*
 * Abstract binding for the list_video_added layout, holding a click listener, a path and a delete
 * listener as protected state filled by the abstract setters. bind attaches to an already inflated
 * view, using DataBindingUtil's default component when none is passed, and casts the result to
 * this type.
 */
package com.jalvator.community.databinding;

import android.view.View;

public abstract class VideoAddedBinding extends android.databinding.ViewDataBinding {
  protected View.OnClickListener listener;
  protected String path;
  protected View.OnClickListener deleteListener;

  public static VideoAddedBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static VideoAddedBinding bind(android.view.View view, android.databinding.DataBindingComponent component) {
    return (VideoAddedBinding)android.databinding.ViewDataBinding.bind(component, view, com.jalvator.tool.R.layout.list_video_added);
  }

  protected VideoAddedBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setListener(View.OnClickListener listener);
  public abstract void setPath(String path);
  public abstract void setDeleteListener(View.OnClickListener deleteListener);
}
