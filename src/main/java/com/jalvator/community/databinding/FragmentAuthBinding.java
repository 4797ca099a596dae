/*
 * Declares the binding for the fragment_auth layout. It holds final references to seven views and
 * four bindable values (handlers, name, number and an auth flag), whose setters are left to a
 * concrete subclass. The getters return whatever the subclass last stored in the protected fields.
 * The static inflate and bind methods go through DataBindingUtil with R.layout.fragment_auth, fall
 * back to the default binding component when none is given, and cast the result to this type.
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
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.ui.user.AuthFragment;

public abstract class FragmentAuthBinding extends ViewDataBinding {
    @NonNull
    public final EditText idNumber;
    @NonNull
    public final TextView idNumberTip;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final EditText name;
    @NonNull
    public final TextView passwordTip;
    @NonNull
    public final AppCompatButton submit;
    @Bindable
    protected AuthFragment mHandlers;
    @Bindable
    protected String mName;
    @Bindable
    protected String mNumber;
    @Bindable
    protected boolean mAuth;

    /**
     * A subclass must pass the views in this order. localFieldCount is forwarded to
     * ViewDataBinding as the number of observed fields.
     */
    protected FragmentAuthBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText idNumber
        , TextView idNumberTip
        , View line1
        , View line2
        , EditText name
        , TextView passwordTip
        , AppCompatButton submit
        ) {
        super(bindingComponent, root, localFieldCount);
        this.idNumber = idNumber;
        this.idNumberTip = idNumberTip;
        this.line1 = line1;
        this.line2 = line2;
        this.name = name;
        this.passwordTip = passwordTip;
        this.submit = submit;
    }
    /**
     * Abstract so that the implementing class can pair storing the value with its own dirty-bit
     * and rebind steps.
     */
    public abstract void setHandlers(@Nullable AuthFragment Handlers);
    @Nullable
    public AuthFragment getHandlers() {
        return mHandlers;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setNumber(@Nullable String Number);
    @Nullable
    public String getNumber() {
        return mNumber;
    }
    public abstract void setAuth(boolean Auth);
    public boolean getAuth() {
        return mAuth;
    }
    /**
     * root and attachToRoot act as in LayoutInflater: when attachToRoot is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAuthBinding)DataBindingUtil.<FragmentAuthBinding>inflate(inflater, R.layout.fragment_auth, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAuthBinding)DataBindingUtil.<FragmentAuthBinding>inflate(inflater, R.layout.fragment_auth, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from fragment_auth, rather than inflating a new one.
     */
    public static FragmentAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAuthBinding)bind(bindingComponent, view, R.layout.fragment_auth);
    }
}
