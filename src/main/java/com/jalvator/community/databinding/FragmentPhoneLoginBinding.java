/*
 * Base type for the phone login layout binding. It holds public final references to twelve views
 * and eight bindable variables: the PhoneLoginFragment handler, the phone, code, area and
 * get-code-text strings, and the canGetCode, hiddenBack and checked flags. The setters are
 * abstract so a subclass decides how changes trigger a rebind, and the getters return the stored
 * fields. The static inflate and bind methods all resolve R.layout.fragment_phone_login through
 * DataBindingUtil, using the default component when none is given.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.ui.user.PhoneLoginFragment;

public abstract class FragmentPhoneLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountLogin;
    @NonNull
    public final AppCompatCheckBox agreement;
    @NonNull
    public final EditText code;
    @NonNull
    public final AppCompatButton getCode;
    /**
     * line1 and line2 are typed as plain View because only generic view operations are expected on
     * them.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final EditText phone;
    @NonNull
    public final LinearLayout regionCode;
    @NonNull
    public final AppCompatButton submit;
    @NonNull
    public final AppCompatImageButton titleLeftIcon;
    @NonNull
    public final TextView verificationCode;
    /**
     * These fields are protected so that subclass setters write them; each has a getter below that
     * reads it back.
     */
    @Bindable
    protected PhoneLoginFragment mHandlers;
    @Bindable
    protected String mPhone;
    @Bindable
    protected String mCode;
    @Bindable
    protected String mArea;
    @Bindable
    protected String mGetCodeText;
    @Bindable
    protected boolean mCanGetCode;
    @Bindable
    protected boolean mHiddenBack;
    @Bindable
    protected boolean mChecked;
    /**
     * The twelve view arguments are stored in declaration order, after the base class receives the
     * component, root and local field count.
     */
    protected FragmentPhoneLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView accountLogin, AppCompatCheckBox agreement, EditText code, AppCompatButton getCode, View line1, View line2, ImageView logo, EditText phone, LinearLayout regionCode, AppCompatButton submit, AppCompatImageButton titleLeftIcon, TextView verificationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLogin = accountLogin;
        this.agreement = agreement;
        this.code = code;
        this.getCode = getCode;
        this.line1 = line1;
        this.line2 = line2;
        this.logo = logo;
        this.phone = phone;
        this.regionCode = regionCode;
        this.submit = submit;
        this.titleLeftIcon = titleLeftIcon;
        this.verificationCode = verificationCode;
    }
    public abstract void setHandlers(@Nullable PhoneLoginFragment handlers);
    @Nullable
    public PhoneLoginFragment getHandlers() {
        return mHandlers;
    }
    public abstract void setPhone(@Nullable String phone);
    @Nullable
    public String getPhone() {
        return mPhone;
    }
    public abstract void setCode(@Nullable String code);
    /**
     * This getter returns the code string, while the field named getCode is the button; Java keeps
     * field and method names apart, so both names can exist.
     */
    @Nullable
    public String getCode() {
        return mCode;
    }
    public abstract void setArea(@Nullable String area);
    @Nullable
    public String getArea() {
        return mArea;
    }
    /**
     * The doubled prefix in the getter comes from the variable being named getCodeText.
     */
    public abstract void setGetCodeText(@Nullable String getCodeText);
    @Nullable
    public String getGetCodeText() {
        return mGetCodeText;
    }
    /**
     * Like the other boolean variables, this has a primitive default of false until the setter is
     * first called.
     */
    public abstract void setCanGetCode(boolean canGetCode);
    public boolean getCanGetCode() {
        return mCanGetCode;
    }
    public abstract void setHiddenBack(boolean hiddenBack);
    public boolean getHiddenBack() {
        return mHiddenBack;
    }
    public abstract void setChecked(boolean checked);
    public boolean getChecked() {
        return mChecked;
    }
    @NonNull
    public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Per LayoutInflater rules, with attachToRoot false the root only supplies layout params.
        return DataBindingUtil.<FragmentPhoneLoginBinding>inflate(inflater, R.layout.fragment_phone_login, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return DataBindingUtil.<FragmentPhoneLoginBinding>inflate(inflater, R.layout.fragment_phone_login, null, false, component);
    }
    public static FragmentPhoneLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhoneLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already inflated view, passing the phone login layout id so that layout's
        // binding is created.
        return (FragmentPhoneLoginBinding)bind(component, view, R.layout.fragment_phone_login);
    }
}
