/*
 * Declares the binding type for the list_user_info_draft layout. Callers get an instance from one
 * of the static inflate methods, or from bind on a view that already exists. They then supply a
 * nullable video string through the abstract setVideo and read it back with getVideo. The
 * overloads that take no DataBindingComponent pass DataBindingUtil's default component, so all
 * paths end in the same DataBindingUtil or bind call for this one layout.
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

public abstract class ListUserInfoDraftBinding extends ViewDataBinding {
  @Bindable
  protected String mVideo;

  protected ListUserInfoDraftBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getVideo() {
    return mVideo;
  }

  public abstract void setVideo(@Nullable String Video);

  @NonNull
  public static ListUserInfoDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListUserInfoDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ListUserInfoDraftBinding)DataBindingUtil.inflate(inflater, R.layout.list_user_info_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ListUserInfoDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListUserInfoDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent.
    return (ListUserInfoDraftBinding)DataBindingUtil.inflate(inflater, R.layout.list_user_info_draft, null, false, component);
  }

  public static ListUserInfoDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListUserInfoDraftBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from list_user_info_draft instead of inflating a new one; the
    // cast assumes the view came from that layout.
    return (ListUserInfoDraftBinding)bind(component, view, R.layout.list_user_info_draft);
  }
}
