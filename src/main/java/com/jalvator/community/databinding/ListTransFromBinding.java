/*
 * Declares the binding type for the list_trans_from layout: it exposes the flTrans frame and the
 * tvTrans text view and stores a bindable Topic, while the concrete subclass supplies setTopic.
 * The static inflate overloads inflate R.layout.list_trans_from through DataBindingUtil, and bind
 * wraps a view that is already inflated. The overloads without a component pass DataBindingUtil's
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.entity.Topic;

public abstract class ListTransFromBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTrans;

  @NonNull
  public final TextView tvTrans;

  @Bindable
  protected Topic mTopic;

  protected ListTransFromBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTrans, TextView tvTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTrans = flTrans;
    this.tvTrans = tvTrans;
  }

  public abstract void setTopic(@Nullable Topic topic);

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  @NonNull
  public static ListTransFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListTransFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the row is added to root at once. With false, root only supplies
    // layout params.
    return DataBindingUtil.<ListTransFromBinding>inflate(inflater, R.layout.list_trans_from, root, attachToRoot, component);
  }

  @NonNull
  public static ListTransFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListTransFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated root has no container layout params.
    return DataBindingUtil.<ListTransFromBinding>inflate(inflater, R.layout.list_trans_from, null, false, component);
  }

  public static ListTransFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListTransFromBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from list_trans_from; the result is cast to this type.
    return (ListTransFromBinding)bind(component, view, R.layout.list_trans_from);
  }
}
