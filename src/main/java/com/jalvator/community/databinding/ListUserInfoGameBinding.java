/*
 * Declares the binding type for the list_user_info_game layout, which takes one nullable Topic
 * through the abstract setTopic and returns it from getTopic. Instances come from the static
 * inflate overloads, which inflate under an optional parent or with no parent, or from bind on a
 * view that already exists. The overloads without a DataBindingComponent use DataBindingUtil's
 * default component.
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
import com.jalvator.community.entity.Topic;

public abstract class ListUserInfoGameBinding extends ViewDataBinding {
  @Bindable
  protected Topic mTopic;

  protected ListUserInfoGameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  public abstract void setTopic(@Nullable Topic Topic);

  @NonNull
  public static ListUserInfoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListUserInfoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ListUserInfoGameBinding)DataBindingUtil.inflate(inflater, R.layout.list_user_info_game, root, attachToRoot, component);
  }

  @NonNull
  public static ListUserInfoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListUserInfoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent.
    return (ListUserInfoGameBinding)DataBindingUtil.inflate(inflater, R.layout.list_user_info_game, null, false, component);
  }

  public static ListUserInfoGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListUserInfoGameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from list_user_info_game; the cast assumes the view came from
    // that layout.
    return (ListUserInfoGameBinding)bind(component, view, R.layout.list_user_info_game);
  }
}
