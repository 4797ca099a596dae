/*
 * Holds the login screen's bindable state and view references: the handling fragment, the account
 * and password strings, a hiddenBack flag, and twelve views from the layout such as the account
 * and password fields and the submit button. Getters return the protected fields, and mHiddenBack
 * reads false until set. Setters are abstract, so a concrete binding decides how a value reaches
 * the views. All inflate and bind overloads resolve to R.layout.fragment_account_login and fall
 * back to the default DataBindingComponent when none is passed.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.ui.user.AccountLoginFragment;

public abstract class FragmentAccountLoginBinding extends ViewDataBinding {
    @Bindable
    protected AccountLoginFragment mHandlers;
    @Bindable
    protected String mAccount;
    @Bindable
    protected String mPassword;
    @Bindable
    protected boolean mHiddenBack;

    /**
     * The views arrive in alphabetical order of their names and each is stored in a final field,
     * so a subclass must pass them in exactly this positional order.
     */
    protected FragmentAccountLoginBinding(DataBindingComponent _bindingComponent, View _root,
                                          int _localFieldCount, EditText account, TextView accountLogin, ImageView accountMore, TextView accountTip, TextView agreement, View line1, View line2, ImageView logo, EditText password, TextView passwordTip, AppCompatButton submit, AppCompatImageButton titleLeftIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.accountLogin = accountLogin;
        this.accountMore = accountMore;
        this.accountTip = accountTip;
        this.agreement = agreement;
        this.line1 = line1;
        this.line2 = line2;
        this.logo = logo;
        this.password = password;
        this.passwordTip = passwordTip;
        this.submit = submit;
        this.titleLeftIcon = titleLeftIcon;
    }

    /**
     * The public final fields let callers reach the views directly without looking them up by id.
     */
    @NonNull
    public final EditText account;
    @NonNull
    public final TextView accountLogin;
    @NonNull
    public final ImageView accountMore;
    @NonNull
    public final TextView accountTip;
    @NonNull
    public final TextView agreement;
    /**
     * line1 and line2 are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final EditText password;
    @NonNull
    public final TextView passwordTip;
    @NonNull
    public final AppCompatButton submit;
    @NonNull
    public final AppCompatImageButton titleLeftIcon;

    /**
     * The stored handler changes only through the concrete implementation, and getHandlers returns
     * whatever that implementation last stored.
     */
    public abstract void setHandlers(@Nullable AccountLoginFragment Handlers);

    @Nullable
    public AccountLoginFragment getHandlers() {
        return mHandlers;
    }

    public abstract void setAccount(@Nullable String Account);

    @Nullable
    public String getAccount() {
        return mAccount;
    }

    public abstract void setPassword(@Nullable String Password);

    @Nullable
    public String getPassword() {
        return mPassword;
    }

    /**
     * It takes a primitive, so unlike the other three setters it has no null case.
     */
    public abstract void setHiddenBack(boolean HiddenBack);

    public boolean getHiddenBack() {
        return mHiddenBack;
    }

    @NonNull
    public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentAccountLoginBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_account_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentAccountLoginBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_account_login, null, false, component);
    }

    public static FragmentAccountLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if bind returns a binding of another type for this view.
     */
    public static FragmentAccountLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentAccountLoginBinding) bind(component, view, R.layout.fragment_account_login);
    }
}
