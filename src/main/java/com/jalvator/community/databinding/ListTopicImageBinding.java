/*
 * Declares the binding type for the list_topic_image layout: it exposes the image view and the
 * type label and stores a bindable longPhoto flag, while the concrete subclass supplies
 * setLongPhoto. The static inflate overloads inflate R.layout.list_topic_image through
 * DataBindingUtil, and bind attaches to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.R;

public abstract class ListTopicImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView type;

  @Bindable
  protected boolean mLongPhoto;

  protected ListTopicImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.type = type;
  }

  public abstract void setLongPhoto(boolean longPhoto);

  public boolean getLongPhoto() {
    return mLongPhoto;
  }

  @NonNull
  public static ListTopicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListTopicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ListTopicImageBinding>inflate(inflater, R.layout.list_topic_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListTopicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListTopicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the returned root has no parent and the caller
    // must add it to a container.
    return DataBindingUtil.<ListTopicImageBinding>inflate(inflater, R.layout.list_topic_image, null, false, component);
  }

  public static ListTopicImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListTopicImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from list_topic_image; the result is cast to this type.
    return (ListTopicImageBinding)bind(component, view, R.layout.list_topic_image);
  }
}
