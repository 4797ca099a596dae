/*
 * Abstract binding for the crop screen. It holds an included title-bar binding, six radio buttons,
 * two radio groups and the UCropView. The activity, cropped flag and rotation live in protected
 * fields that a subclass fills through the abstract setters; only rotation is readable back
 * through a getter.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.RadioGroup;

import com.jalvator.crop.CropActivity;
import com.yalantis.ucrop.view.UCropView;

public abstract class CropOptionsBinding extends ViewDataBinding {

    @NonNull
    public final TitleBarBinding toolbar;

    @NonNull
    public final AppCompatRadioButton radioRatio1;

    @NonNull
    public final AppCompatRadioButton radioRatio2;

    @NonNull
    public final AppCompatRadioButton radioRatio3;

    @NonNull
    public final AppCompatRadioButton radioRatio4;

    @NonNull
    public final RadioGroup ratioGroup;

    @NonNull
    public final AppCompatRadioButton radioRatio5;

    @NonNull
    public final RadioGroup rotationGroup;

    @NonNull
    public final AppCompatRadioButton radioRatio6;

    @NonNull
    public final UCropView cropView;

    protected CropActivity mCropActivity;

    protected boolean mCropped;

    protected int mRotation;

    protected CropOptionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleBarBinding toolbar
        , AppCompatRadioButton radioRatio1
        , AppCompatRadioButton radioRatio2
        , AppCompatRadioButton radioRatio3
        , AppCompatRadioButton radioRatio4
        , RadioGroup ratioGroup
        , AppCompatRadioButton radioRatio5
        , RadioGroup rotationGroup
        , AppCompatRadioButton radioRatio6
        , UCropView cropView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Registering the included toolbar binding makes its rebind requests go to this binding,
        // so both are updated in the same pass.
        setContainedBinding(this.toolbar);
        this.radioRatio1 = radioRatio1;
        this.radioRatio2 = radioRatio2;
        this.radioRatio3 = radioRatio3;
        this.radioRatio4 = radioRatio4;
        this.ratioGroup = ratioGroup;
        this.radioRatio5 = radioRatio5;
        this.rotationGroup = rotationGroup;
        this.radioRatio6 = radioRatio6;
        this.cropView = cropView;
    }

    public abstract void setActivity(@Nullable CropActivity cropActivity);

    public abstract void setCropped(boolean cropped);

    public abstract void setRotation(int rotation);

    /**
     * Returns mRotation exactly as the subclass's setRotation last stored it; it never reads the
     * crop view.
     */
    public int getRotation() {
        return mRotation;
    }
}
