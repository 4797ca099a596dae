/*
 * Abstract data-binding holder for a drawer layout with top, preview and overlay frames and a
 * flash button. It stores final references to those views and leaves the presenter setter to a
 * concrete subclass.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.ui.user.UserFragment;

public abstract class DrawerBindingBase extends ViewDataBinding {
    // view 视图绑定
    public final DrawerLayout drawerLayout;
    public final FrameLayout topLayout;
    public final FrameLayout previewLayout;
    public final AppCompatImageButton flashButton;
    public final FrameLayout overlayLayout;
    // variable 变量
    protected UserFragment presenter; // presenter

    /**
     * The subclass passes the views it found in the inflated root, and each is assigned to its
     * field by position, so the argument order must match this parameter list.
     */
    protected DrawerBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , DrawerLayout drawerLayout
            , FrameLayout topLayout
            , FrameLayout previewLayout
            , AppCompatImageButton flashButton
            , FrameLayout overlayLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.topLayout = topLayout;
        this.previewLayout = previewLayout;
        this.flashButton = flashButton;
        this.overlayLayout = overlayLayout;
    }

    public abstract void setPresenter(UserFragment Presenter);
}
