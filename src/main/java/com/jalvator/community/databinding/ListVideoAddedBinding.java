/*
 * Declares the binding type for list_video_added, which holds a nullable image string and two
 * nullable click listeners. Callers create it with an inflate overload or attach it to an existing
 * view with bind. They then supply values through the three abstract setters and read them back
 * through the getters. The overloads without a DataBindingComponent use DataBindingUtil's default
 * component.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;

public abstract class ListVideoAddedBinding extends ViewDataBinding {
  @Bindable
  protected String mImage;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected View.OnClickListener mDeleteListener;

  protected ListVideoAddedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getImage() {
    return mImage;
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @Nullable
  public View.OnClickListener getDeleteListener() {
    return mDeleteListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  public abstract void setDeleteListener(@Nullable View.OnClickListener DeleteListener);

  public abstract void setImage(@Nullable String Image);

  @NonNull
  public static ListVideoAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListVideoAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ListVideoAddedBinding)DataBindingUtil.inflate(inflater, R.layout.list_video_added, root, attachToRoot, component);
  }

  @NonNull
  public static ListVideoAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListVideoAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent.
    return (ListVideoAddedBinding)DataBindingUtil.inflate(inflater, R.layout.list_video_added, null, false, component);
  }

  public static ListVideoAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListVideoAddedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from list_video_added; the cast assumes the view came from
    // that layout.
    return (ListVideoAddedBinding)bind(component, view, R.layout.list_video_added);
  }
}
