/*
 * Holds typed references to the big-image layout's frame, pager and radio group, plus two int
 * variables, total and current, whose setters are left to a concrete subclass. The static inflate
 * and bind overloads all end in DataBindingUtil with the fragment_big_image layout, and they use
 * the default component when none is given.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.jalvator.community.R;

public abstract class FragmentBigImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final RadioGroup imageTip;

  /**
   * Bindable backing fields: the getters read them directly, while setting them goes through the
   * abstract setters so that a subclass can mark them dirty and rebind.
   */
  @Bindable
  protected int mTotal;

  @Bindable
  protected int mCurrent;

  /**
   * Receives views already found in the inflated tree and passes the local field count to
   * ViewDataBinding.
   */
  protected FragmentBigImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout imageLayout, ViewPager imagePager, RadioGroup imageTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.imagePager = imagePager;
    this.imageTip = imageTip;
  }

  public abstract void setTotal(int total);

  public int getTotal() {
    return mTotal;
  }

  public abstract void setCurrent(int current);

  public int getCurrent() {
    return mCurrent;
  }

  @NonNull
  public static FragmentBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a caller needs no component of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout and returns the binding subclass registered for it; when
    // attachToRoot is false, the parent only supplies layout parameters.
    return DataBindingUtil.<FragmentBigImageBinding>inflate(inflater, R.layout.fragment_big_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return DataBindingUtil.<FragmentBigImageBinding>inflate(inflater, R.layout.fragment_big_image, null, false, component);
  }

  public static FragmentBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBigImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that has already been inflated from fragment_big_image instead of inflating a
    // new one.
    return (FragmentBigImageBinding)bind(component, view, R.layout.fragment_big_image);
  }
}
