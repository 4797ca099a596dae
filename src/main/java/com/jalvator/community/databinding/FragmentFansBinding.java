/*
 * Gives typed access to the two views of the fans layout, a WrapRecyclerView list and a
 * SwipeRefreshLayout, after the layout is inflated or bound. Each inflate overload that takes no
 * component delegates to a sibling, passing DataBindingUtil's default component. That sibling
 * inflates R.layout.fragment_fans and casts the result. bind wraps a view that is already
 * inflated.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.library.widget.WrapRecyclerView;

public abstract class FragmentFansBinding extends ViewDataBinding {

  @NonNull
  public final WrapRecyclerView fansList;

  @NonNull
  public final SwipeRefreshLayout fansRefresh;

  protected FragmentFansBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WrapRecyclerView fansList, SwipeRefreshLayout fansRefresh
  ) {
    // Both view references are final and assigned only here, so they stay fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.fansList = fansList;
    this.fansRefresh = fansRefresh;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast succeeds only when the binding created for the inflated layout is a subclass of
    // this type.
    return (FragmentFansBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
        R.layout.fragment_fans, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (FragmentFansBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
        R.layout.fragment_fans,
        null, false, _bindingComponent);
  }

  public static FragmentFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFansBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Looks up the binding for an existing view using the fans layout id.
    return (FragmentFansBinding) bind(_bindingComponent, view, R.layout.fragment_fans);
  }
}
