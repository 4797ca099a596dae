/*
 * Abstract data-binding base for the scan screen: it keeps final references to the camera
 * SurfaceView, its FrameLayout container, the flash button, the hint text and the viewfinder, all
 * handed in by a concrete subclass through the constructor. Its only bindable variable is the
 * ScanActivity, which the subclass's setActivity stores in the protected field for its bindings to
 * read.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvator.community.ui.setting.ScanActivity;
import com.jalvator.community.widget.ViewfinderView;

public abstract class ActivityScanBinding extends ViewDataBinding {
    public final SurfaceView surfaceView;
    public final FrameLayout cameraContainer;
    public final AppCompatImageButton flashButton;
    public final TextView hintText;
    public final ViewfinderView viewfinder;
    protected ScanActivity activity;

    protected ActivityScanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , SurfaceView surfaceView
            , FrameLayout cameraContainer
            , AppCompatImageButton flashButton
            , TextView hintText
            , ViewfinderView viewfinder
    ) {
        // The local field count goes straight to ViewDataBinding, which reserves that many slots
        // for observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.surfaceView = surfaceView;
        this.cameraContainer = cameraContainer;
        this.flashButton = flashButton;
        this.hintText = hintText;
        this.viewfinder = viewfinder;
    }

    public abstract void setActivity(ScanActivity activity);
}
