/*
 * Declares the typed binding for the activity_image_crop layout, exposing the included title
 * binding and the UCropView plus one bindable CropActivity handlers value whose setter a subclass
 * supplies. Static inflate and bind factories go through DataBindingUtil with the default or a
 * given DataBindingComponent.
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

import com.jalvator.community.R;
import com.jalvator.crop.CropActivity;
import com.yalantis.ucrop.view.UCropView;

public abstract class ActivityImageCropBinding extends ViewDataBinding {
    /**
     * Both views are set once in the constructor from what the subclass maps out of the layout.
     */
    @NonNull
    public final LayoutTitleBinding layoutTitle;
    @NonNull
    public final UCropView ucrop;
    /**
     * Written by the subclass setter and returned as is by getHandlers; null until a handlers
     * value is set.
     */
    @Bindable
    protected CropActivity mHandlers;

    protected ActivityImageCropBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       LayoutTitleBinding layoutTitle, UCropView ucrop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // Registers the title binding as contained here, so rebinds it requests are routed through
        // this binding.
        setContainedBinding(this.layoutTitle);
        this.ucrop = ucrop;
    }

    /**
     * The implementation must store the value and schedule the title binding to receive it.
     */
    public abstract void setHandlers(@Nullable CropActivity handlers);

    @Nullable
    public CropActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params for the inflated
        // activity_image_crop view.
        return DataBindingUtil.<ActivityImageCropBinding>inflate(inflater, R.layout.activity_image_crop, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so layout params are not resolved against any container.
        return DataBindingUtil.<ActivityImageCropBinding>inflate(inflater, R.layout.activity_image_crop, null, false, component);
    }

    public static ActivityImageCropBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImageCropBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from activity_image_crop, since that layout id drives the lookup.
        return (ActivityImageCropBinding)bind(component, view, R.layout.activity_image_crop);
    }
}
