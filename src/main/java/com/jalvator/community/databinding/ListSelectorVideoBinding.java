/*
 * Declares the views and bound variables of the list_selector_video layout and supplies static
 * factories that inflate it or attach to an existing view. The overloads without a component use
 * the default one, and those without a parent inflate detached with a null root. Every inflate
 * path ends in DataBindingUtil with this layout id. The setters are abstract, so a concrete
 * subclass stores mOnSelect and mPosition and applies them to the views.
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
import com.jalvator.library.widget.SquaredImageView;

public abstract class ListSelectorVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final SquaredImageView selectorImage;

  @Bindable
  protected View.OnClickListener mOnSelect;

  @Bindable
  protected int mPosition;

  /**
   * localFieldCount is passed straight to the superclass; the two views arrive as arguments and
   * are kept as public final fields for callers.
   */
  protected ListSelectorVideoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView duration, SquaredImageView selectorImage) {
    super(bindingComponent, root, localFieldCount);
    this.duration = duration;
    this.selectorImage = selectorImage;
  }

  /**
   * Returns whatever the setter last stored, which is null until a listener is set.
   */
  @Nullable
  public View.OnClickListener getOnSelect() {
    return mOnSelect;
  }

  public abstract void setOnSelect(@Nullable View.OnClickListener onSelect);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setPosition(int position);

  @NonNull
  public static ListSelectorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListSelectorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ListSelectorVideoBinding>inflate(inflater, R.layout.list_selector_video, root, attachToRoot, component);
  }

  @NonNull
  public static ListSelectorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListSelectorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ListSelectorVideoBinding>inflate(inflater, R.layout.list_selector_video, null, false, component);
  }

  public static ListSelectorVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the superclass bind returns for this layout id, so callers get the
   * typed view fields.
   */
  public static ListSelectorVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ListSelectorVideoBinding)bind(component, view, R.layout.list_selector_video);
  }
}
