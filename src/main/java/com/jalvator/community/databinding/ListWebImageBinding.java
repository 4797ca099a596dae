/*
 * Declares the binding type for list_web_image. It exposes the layout's SquaredImageView as the
 * public final field selectorImage and takes a nullable Media through the abstract setMedia.
 * Instances come from the inflate overloads, which inflate under an optional parent or with no
 * parent, or from bind on an existing view. The overloads without a DataBindingComponent use
 * DataBindingUtil's default component.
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
import com.jalvator.community.entity.Media;
import com.jalvator.library.widget.SquaredImageView;

public abstract class ListWebImageBinding extends ViewDataBinding {
  @NonNull
  public final SquaredImageView selectorImage;

  @Bindable
  protected Media mMedia;

  protected ListWebImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SquaredImageView selectorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectorImage = selectorImage;
  }

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setMedia(@Nullable Media Media);

  @NonNull
  public static ListWebImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListWebImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ListWebImageBinding)DataBindingUtil.inflate(inflater, R.layout.list_web_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListWebImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListWebImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent.
    return (ListWebImageBinding)DataBindingUtil.inflate(inflater, R.layout.list_web_image, null, false, component);
  }

  public static ListWebImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListWebImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from list_web_image; the cast assumes the view came from that
    // layout.
    return (ListWebImageBinding)bind(component, view, R.layout.list_web_image);
  }
}
