/*
 * Declares the binding contract for the dialog_region layout. It exposes two WheelViews,
 * `regionsCity` and `regionsProvince`, and one bindable RegionDialog `handlers` whose setter a
 * subclass supplies. The static inflate and bind overloads route through DataBindingUtil with
 * R.layout.dialog_region, and the component-less ones use the default component.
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

import com.contrarywind.view.WheelView;
import com.jalvator.community.R;
import com.jalvator.community.ui.dialog.RegionDialog;

public abstract class DialogRegionBinding extends ViewDataBinding {
    @NonNull
    public final WheelView regionsCity;
    @NonNull
    public final WheelView regionsProvince;

    @Bindable
    protected RegionDialog mHandlers;

    /**
     * The subclass passes the city wheel before the province wheel, and this constructor stores
     * them in that order.
     */
    protected DialogRegionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        WheelView regionsCity, WheelView regionsProvince) {
        super(bindingComponent, root, localFieldCount);
        this.regionsCity = regionsCity;
        this.regionsProvince = regionsProvince;
    }
    public abstract void setHandlers(@Nullable RegionDialog Handlers);
    @Nullable
    public RegionDialog getHandlers() {
        // Returns the last stored handler, which may be null.
        return mHandlers;
    }

    @NonNull
    public static DialogRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogRegionBinding)DataBindingUtil.<DialogRegionBinding>inflate(inflater, R.layout.dialog_region, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned view is detached and has no parent layout params.
        return (DialogRegionBinding)DataBindingUtil.<DialogRegionBinding>inflate(inflater, R.layout.dialog_region, null, false, bindingComponent);
    }
    public static DialogRegionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogRegionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing dialog_region view. The layout id picks the binding class.
        return (DialogRegionBinding)bind(bindingComponent, view, R.layout.dialog_region);
    }
}
