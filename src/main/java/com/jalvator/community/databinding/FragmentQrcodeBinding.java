/*
 * Declares the binding type for the fragment_qrcode layout. It exposes five views (two images, two
 * texts and the ConstraintLayout holding them) and two bindable values: a User and a
 * QrcodeFragment used as the handlers. Subclasses implement the two setters, while the getters
 * return the stored fields directly. The static inflate and bind helpers all resolve
 * R.layout.fragment_qrcode through DataBindingUtil, use the default binding component when none is
 * given, and cast the result to this type.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.user.QrcodeFragment;

public abstract class FragmentQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final ConstraintLayout qrcodeLayout;

  @NonNull
  public final TextView userId;

  @Bindable
  protected QrcodeFragment mHandlers;

  @Bindable
  protected User mUser;

  /**
   * The view references arrive already located in the inflated tree and are only stored here;
   * _localFieldCount goes unchanged to the base class.
   */
  protected FragmentQrcodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView nickName, ImageView qrcode, ConstraintLayout qrcodeLayout,
      TextView userId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nickName = nickName;
    this.qrcode = qrcode;
    this.qrcodeLayout = qrcodeLayout;
    this.userId = userId;
  }

  /**
   * Implementations are expected to store the fragment in mHandlers and schedule a rebind, so the
   * views pick up its callbacks.
   */
  public abstract void setHandlers(@Nullable QrcodeFragment handlers);

  /**
   * A null user is allowed by the annotation; what the views then show depends on the implementing
   * subclass.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public QrcodeFragment getHandlers() {
    return mHandlers;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentQrcodeBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the new view is added to root; root may be null when there is
    // no parent.
    return ((FragmentQrcodeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_qrcode, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is inflated with no parent and left detached, for the caller to add later.
    return ((FragmentQrcodeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_qrcode, null, false, component));
  }

  public static FragmentQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQrcodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view; the default-component overload above delegates here.
    return (FragmentQrcodeBinding)bind(component, view, R.layout.fragment_qrcode);
  }
}
