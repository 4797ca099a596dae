/*
 * Declares the binding type for the popup_menu layout. It exposes the report TextView as a public
 * final field and holds a nullable click listener behind getReportListener and the abstract
 * setReportListener. Instances come from the static inflate overloads or from bind on an existing
 * view. The overloads that take no DataBindingComponent use DataBindingUtil's default component.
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
import android.widget.TextView;

import com.jalvator.community.R;

public abstract class PopupMenuBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mReportListener;

  @NonNull
  public final TextView report;

  protected PopupMenuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.report = report;
  }

  @Nullable
  public View.OnClickListener getReportListener() {
    return mReportListener;
  }

  public abstract void setReportListener(@Nullable View.OnClickListener ReportListener);

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (PopupMenuBinding)DataBindingUtil.inflate(inflater, R.layout.popup_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent.
    return (PopupMenuBinding)DataBindingUtil.inflate(inflater, R.layout.popup_menu, null, false, component);
  }

  public static PopupMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from popup_menu; the cast assumes the view came from that
    // layout.
    return (PopupMenuBinding)bind(component, view, R.layout.popup_menu);
  }
}
