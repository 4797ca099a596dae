/*
 * Declares the typed binding for the set-password layout: final references to eleven views, four
 * bindable variables (a SetPasswordFragment plus phone, password and repeated-password strings)
 * with getters, and abstract setters that the concrete binding implements. Every static inflate
 * and bind overload goes through DataBindingUtil with the fragment_set_password layout; the
 * overloads without a component pass the default component.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.ui.user.SetPasswordFragment;

public abstract class FragmentSetPasswordBinding extends ViewDataBinding {
  @Bindable
  protected SetPasswordFragment mHandlers;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mPassword;

  @Bindable
  protected String mPasswordAgain;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordAgain;

  @NonNull
  public final TextView passwordAgainTip;

  @NonNull
  public final TextView passwordTip;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final AppCompatButton submit;

  /**
   * Receives views already cast by the subclass from its bindings array and only stores them;
   * _localFieldCount is handed to the base class unchanged.
   */
  protected FragmentSetPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View line1, View line2, View line3, ImageView logo, EditText password,
      EditText passwordAgain, TextView passwordAgainTip, TextView passwordTip, TextView phone,
      TextView phoneTip, AppCompatButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.logo = logo;
    this.password = password;
    this.passwordAgain = passwordAgain;
    this.passwordAgainTip = passwordAgainTip;
    this.passwordTip = passwordTip;
    this.phone = phone;
    this.phoneTip = phoneTip;
    this.submit = submit;
  }

  /**
   * Abstract because the concrete binding must also set a dirty bit and schedule a rebind; the
   * getters below just return the stored value.
   */
  public abstract void setHandlers(@Nullable SetPasswordFragment handlers);

  @Nullable
  public SetPasswordFragment getHandlers() {
    return mHandlers;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  public abstract void setPasswordAgain(@Nullable String passwordAgain);

  @Nullable
  public String getPasswordAgain() {
    return mPasswordAgain;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentSetPasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return (FragmentSetPasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_set_password, null, false, component);
  }

  public static FragmentSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSetPasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // fragment_set_password.
    return (FragmentSetPasswordBinding)bind(component, view, R.layout.fragment_set_password);
  }
}
