/*
 * Declares the binding type for the banner list row, holding one bindable Banner whose setter is
 * left abstract. Static factories inflate the list_banner layout, or bind an existing view,
 * through DataBindingUtil and cast the result to this type.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalvator.community.R;
import com.jalvator.community.entity.Banner;

public abstract class ListBannerBinding extends ViewDataBinding {
    @Bindable
    protected Banner mBanner;

    protected ListBannerBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBanner(@Nullable Banner Banner);
    @Nullable
    public Banner getBanner() {
        return mBanner;
    }

    @NonNull
    public static ListBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller passes none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot controls whether the inflated row is added to root at once or only uses
        // root for layout parameters.
        return (ListBannerBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving the row's placement to the
        // caller.
        return (ListBannerBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_banner, null, false, bindingComponent);
    }
    public static ListBannerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListBannerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already inflated list_banner view instead of creating a new one.
        return (ListBannerBinding)bind(bindingComponent, view, R.layout.list_banner);
    }

}
