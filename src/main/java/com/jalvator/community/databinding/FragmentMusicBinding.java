/*
 * Declares the view handle and the two bindable variables for the fragment_music layout, and
 * leaves the setters abstract so a concrete subclass turns each change into view updates. The
 * inflate overloads inflate that layout through DataBindingUtil, and the bind overloads wrap a
 * view that is already inflated. Each overload without a component argument delegates with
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
import android.widget.FrameLayout;

import com.jalvator.community.R;

public abstract class FragmentMusicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFragment;

  /**
   * Read by layout expressions; null until setChangeTabListener is called.
   */
  @Bindable
  protected View.OnClickListener mChangeTabListener;

  /**
   * Holds 0 until setType is first called.
   */
  @Bindable
  protected int mType;

  /**
   * contentFragment is final and assigned once here; the other views in the layout get no public
   * handle.
   */
  protected FragmentMusicBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
  }

  @Nullable
  public View.OnClickListener getChangeTabListener() {
    return mChangeTabListener;
  }

  public abstract void setChangeTabListener(@Nullable View.OnClickListener ChangeTabListener);

  public int getType() {
    return mType;
  }

  public abstract void setType(int Type);

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated root is added to root; root may be null.
   */
  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMusicBinding>inflate(inflater, R.layout.fragment_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with no parent and never attaches, so no parent layout parameters apply.
   */
  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMusicBinding>inflate(inflater, R.layout.fragment_music, null, false, component);
  }

  public static FragmentMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the fragment_music layout id for the view and casts the result to this type.
   */
  public static FragmentMusicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentMusicBinding)bind(component, view, R.layout.fragment_music);
  }
}
