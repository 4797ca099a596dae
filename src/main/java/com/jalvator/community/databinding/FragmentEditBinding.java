/*
 * Declares the typed views and bindable inputs of the fragment_edit layout. The views are a text
 * field with a tip, a description, a divider, a submit button and a settings label. The inputs are
 * the handler, content, tip, hint, maximum length, count flag and description. Each getter returns
 * its stored protected field, while each setter is abstract, so a subclass decides how the value
 * reaches the views and when a rebind happens. The static inflate and bind factories load
 * R.layout.fragment_edit and use DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.jalvator.community.ui.base.EditFragment;

public abstract class FragmentEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText content;
    @NonNull
    public final TextView contentTip;
    @NonNull
    public final TextView desc;
    @NonNull
    public final View line1;
    @NonNull
    public final AppCompatButton submit;
    @NonNull
    public final TextView tvSetting;
    @Bindable
    protected EditFragment mHandlers;
    @Bindable
    protected String mContent;
    @Bindable
    protected String mInputTip;
    @Bindable
    protected String mInputHint;
    /**
     * Being primitives, mMaxLength starts at 0 and mShowCount at false until their setters are
     * called.
     */
    @Bindable
    protected int mMaxLength;
    @Bindable
    protected boolean mShowCount;
    @Bindable
    protected String mDesc;

    /**
     * Only stores the views supplied by the subclass; no listeners or values are attached here.
     */
    protected FragmentEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText content
        , TextView contentTip
        , TextView desc
        , View line1
        , AppCompatButton submit
        , TextView tvSetting
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.contentTip = contentTip;
        this.desc = desc;
        this.line1 = line1;
        this.submit = submit;
        this.tvSetting = tvSetting;
    }
    public abstract void setHandlers(@Nullable EditFragment Handlers);
    @Nullable
    public EditFragment getHandlers() {
        return mHandlers;
    }
    /**
     * getContent returns the last value passed to setContent, not the text currently typed into
     * the content EditText.
     */
    public abstract void setContent(@Nullable String Content);
    @Nullable
    public String getContent() {
        return mContent;
    }
    public abstract void setInputTip(@Nullable String InputTip);
    @Nullable
    public String getInputTip() {
        return mInputTip;
    }
    public abstract void setInputHint(@Nullable String InputHint);
    @Nullable
    public String getInputHint() {
        return mInputHint;
    }
    /**
     * setMaxLength takes a plain int, so no null case exists, and 0 is the value before any call.
     */
    public abstract void setMaxLength(int MaxLength);
    public int getMaxLength() {
        return mMaxLength;
    }
    public abstract void setShowCount(boolean ShowCount);
    public boolean getShowCount() {
        return mShowCount;
    }
    public abstract void setDesc(@Nullable String Desc);
    @Nullable
    public String getDesc() {
        return mDesc;
    }

    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return (FragmentEditBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_edit, null, false, component);
    }
    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentEditBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_edit, root, attachToRoot, component);
    }

    public static FragmentEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEditBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts the result of the shared ViewDataBinding.bind lookup for R.layout.fragment_edit to
        // this type.
        return (FragmentEditBinding)bind(component, view, R.layout.fragment_edit);
    }

}
