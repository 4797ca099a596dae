/*
 * Declares the bindable state of the upload-type dialog: a click listener, a cancel listener and a
 * web text string, plus the titleLeftIcon button found in the layout. Getters return the stored
 * fields directly, while setters are left abstract so the concrete binding decides how each new
 * value reaches the views. The static inflate and bind methods are the entry points. Every
 * overload ends in DataBindingUtil with R.layout.dialog_upload_type and uses the default component
 * when none is given.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;

public abstract class DialogUploadTypeBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected View.OnClickListener mCancelListener;
    @Bindable
    protected String mWebText;

    /**
     * The button is handed in by the concrete binding after view mapping, so titleLeftIcon is set
     * once here and never reassigned.
     */
    protected DialogUploadTypeBinding(DataBindingComponent _bindingComponent, View _root,
                                      int _localFieldCount, AppCompatImageButton titleLeftIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLeftIcon = titleLeftIcon;
    }

    @NonNull
    public final AppCompatImageButton titleLeftIcon;

    public abstract void setListener(@Nullable View.OnClickListener Listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setCancelListener(@Nullable View.OnClickListener CancelListener);

    @Nullable
    public View.OnClickListener getCancelListener() {
        return mCancelListener;
    }

    public abstract void setWebText(@Nullable String WebText);

    @Nullable
    public String getWebText() {
        return mWebText;
    }

    @NonNull
    public static DialogUploadTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUploadTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (DialogUploadTypeBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_upload_type, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUploadTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUploadTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (DialogUploadTypeBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_upload_type, null, false, component);
    }

    public static DialogUploadTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view that is already inflated; the cast throws ClassCastException if bind returns
     * a binding of another type.
     */
    public static DialogUploadTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DialogUploadTypeBinding) bind(component, view, R.layout.dialog_upload_type);
    }
}
