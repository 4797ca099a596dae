/*
 * Declares the binding type for the fragment_protocol layout: a reference to its ScrollView root
 * and one bindable content string, whose setter a subclass must supply. Every inflate and bind
 * helper goes through DataBindingUtil with R.layout.fragment_protocol, falls back to the default
 * binding component when none is given, and casts the result to this type.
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
import android.widget.ScrollView;

import com.jalvator.community.R;

public abstract class FragmentProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView baseRoot;

  @Bindable
  protected String mContent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, which is passed
   * straight to the base class.
   */
  protected FragmentProtocolBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ScrollView baseRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRoot = baseRoot;
  }

  /**
   * Implementations are expected to store the value in mContent and schedule a rebind.
   */
  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentProtocolBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ((FragmentProtocolBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_protocol, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent, so the inflated view gets no parent layout parameters and is left
    // unattached.
    return ((FragmentProtocolBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_protocol, null, false, component));
  }

  public static FragmentProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProtocolBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (FragmentProtocolBinding)bind(component, view, R.layout.fragment_protocol);
  }
}
