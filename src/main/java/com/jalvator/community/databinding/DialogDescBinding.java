/*
 * Declares the binding contract for the dialog_desc layout. It exposes the `title` TextView and
 * two bindable values, a content string and a cancel listener, whose setters a subclass must
 * supply. Getters return the stored field, not what the view currently shows. All static inflate
 * and bind overloads end in DataBindingUtil with R.layout.dialog_desc, and the overloads without a
 * component pass the default one.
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
import android.widget.TextView;

import com.jalvator.community.R;

public abstract class DialogDescBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @Bindable
    protected String mContent;

    @Bindable
    protected View.OnClickListener mCancelListener;

    protected DialogDescBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView title) {
        super(bindingComponent, root, localFieldCount);
        // `title` is handed in by the subclass after it has mapped the layout's views.
        this.title = title;
    }
    public abstract void setContent(@Nullable String Content);
    @Nullable
    public String getContent() {
        return mContent;
    }
    public abstract void setCancelListener(@Nullable View.OnClickListener CancelListener);
    @Nullable
    public View.OnClickListener getCancelListener() {
        return mCancelListener;
    }

    @NonNull
    public static DialogDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With root null it is returned
        // detached.
        return (DialogDescBinding)DataBindingUtil.<DialogDescBinding>inflate(inflater, R.layout.dialog_desc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and the caller must attach
        // the view itself.
        return (DialogDescBinding)DataBindingUtil.<DialogDescBinding>inflate(inflater, R.layout.dialog_desc, null, false, bindingComponent);
    }
    public static DialogDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogDescBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view. The layout id selects which binding class is built for
        // it.
        return (DialogDescBinding)bind(bindingComponent, view, R.layout.dialog_desc);
    }
}
