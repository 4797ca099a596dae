/*
 * Declares the typed view handles and the four bindable variables for the fragment_more_material
 * layout, and leaves each setter abstract so a concrete subclass decides how a change reaches the
 * views. The static inflate overloads inflate that layout through DataBindingUtil, and the bind
 * overloads wrap a view that is already inflated. Each overload without a component argument
 * passes DataBindingUtil's default component and delegates to the overload that takes one. Callers
 * use activityContent and tabLayout directly and change the variables only through the setters.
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

import com.jalvator.community.R;
import com.jalvator.community.ui.media.MoreMaterialFragment;
import com.jalvator.community.widget.TabLayout;

public abstract class FragmentMoreMaterialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Read by layout expressions; the getter returns whatever the last setHandlers call stored, or
   * null if it was never called.
   */
  @Bindable
  protected MoreMaterialFragment mHandlers;

  /**
   * Holds 0 until setType is first called, so a fresh binding starts with the value that matches
   * the first tab.
   */
  @Bindable
  protected int mType;

  @Bindable
  protected TabLayout.OnSelectListener mSelectListener;

  @Bindable
  protected View.OnClickListener mChangeTabListener;

  /**
   * Both view handles are final and assigned once here; _localFieldCount tells the base class how
   * many observable fields it has to watch.
   */
  protected FragmentMoreMaterialBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout activityContent, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContent = activityContent;
    this.tabLayout = tabLayout;
  }

  @Nullable
  public MoreMaterialFragment getHandlers() {
    return mHandlers;
  }

  public abstract void setHandlers(@Nullable MoreMaterialFragment handlers);

  public int getType() {
    return mType;
  }

  public abstract void setType(int Type);

  @Nullable
  public TabLayout.OnSelectListener getSelectListener() {
    return mSelectListener;
  }

  public abstract void setSelectListener(@Nullable TabLayout.OnSelectListener SelectListener);

  @Nullable
  public View.OnClickListener getChangeTabListener() {
    return mChangeTabListener;
  }

  public abstract void setChangeTabListener(@Nullable View.OnClickListener ChangeTabListener);

  @NonNull
  public static FragmentMoreMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true the inflated root is added to root, and
   * root may be null.
   */
  @NonNull
  public static FragmentMoreMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMoreMaterialBinding>inflate(inflater, R.layout.fragment_more_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with no parent and never attaches, so no parent layout parameters are applied
   * to the root.
   */
  @NonNull
  public static FragmentMoreMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMoreMaterialBinding>inflate(inflater, R.layout.fragment_more_material, null, false, component);
  }

  public static FragmentMoreMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id along with the view so the base class builds the binding for
   * fragment_more_material; the result is cast to this type.
   */
  public static FragmentMoreMaterialBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentMoreMaterialBinding)bind(component, view, R.layout.fragment_more_material);
  }
}
