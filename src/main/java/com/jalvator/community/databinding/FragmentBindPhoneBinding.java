/*
 * Holds typed references to the phone-binding layout's views: a phone field, a code field, a
 * get-code button, a submit button, a region picker container, labels and two divider lines. It
 * also declares six bindable variables: a BindPhoneFragment handler, phone, code, area, the
 * get-code button text and a flag for whether a code can be requested. Getters read the protected
 * fields directly, while setters are abstract so that a concrete subclass can record each change
 * and rebind the views. The static inflate and bind overloads all resolve through DataBindingUtil
 * against fragment_bind_phone.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.ui.user.BindPhoneFragment;

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText code;

  @NonNull
  public final AppCompatButton getCode;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout regionCode;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView verificationCode;

  /**
   * The fragment whose methods the layout can call back into; nullable, so any bound click
   * handling has to cope with its absence.
   */
  @Bindable
  protected BindPhoneFragment mHandlers;

  /**
   * Values for the two text fields, left null until a setter runs.
   */
  @Bindable
  protected String mPhone;

  @Bindable
  protected String mCode;

  /**
   * Value used for the region code container.
   */
  @Bindable
  protected String mArea;

  /**
   * Label text for the get-code button, held apart from the canGetCode flag so that text and
   * enabled state can change independently.
   */
  @Bindable
  protected String mGetCodeText;

  /**
   * Primitive flag, so it defaults to false until setCanGetCode is called.
   */
  @Bindable
  protected boolean mCanGetCode;

  /**
   * Stores views already located in the inflated tree, after ViewDataBinding records the
   * component, root and local field count.
   */
  protected FragmentBindPhoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText code, AppCompatButton getCode, View line1, View line2,
      EditText phone, LinearLayout regionCode, AppCompatButton submit, TextView tip, TextView title,
      TextView verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.getCode = getCode;
    this.line1 = line1;
    this.line2 = line2;
    this.phone = phone;
    this.regionCode = regionCode;
    this.submit = submit;
    this.tip = tip;
    this.title = title;
    this.verificationCode = verificationCode;
  }

  @Nullable
  public BindPhoneFragment getHandlers() {
    return mHandlers;
  }

  public abstract void setHandlers(@Nullable BindPhoneFragment handlers);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getArea() {
    return mArea;
  }

  public abstract void setArea(@Nullable String area);

  @Nullable
  public String getGetCodeText() {
    return mGetCodeText;
  }

  public abstract void setGetCodeText(@Nullable String getCodeText);

  /**
   * Getter for the get-code flag.
   */
  public boolean getCanGetCode() {
    return mCanGetCode;
  }

  public abstract void setCanGetCode(boolean canGetCode);

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates fragment_bind_phone and returns the binding subclass registered for
    // it; with attachToRoot false, the parent only supplies layout parameters.
    return DataBindingUtil.<FragmentBindPhoneBinding>inflate(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<FragmentBindPhoneBinding>inflate(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBindPhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from fragment_bind_phone rather than inflating a new one.
    return (FragmentBindPhoneBinding)bind(component, view, R.layout.fragment_bind_phone);
  }
}
