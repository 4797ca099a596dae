/*
 * Declares the typed binding for layout_title, the title bar. Factories inflate or attach it.
 * Eight bindable values describe it: the title and right-hand text, a submit icon, two kinds of
 * click handler, and the HiddenBack, HiddenToolbar and CanSubmit flags. Six view references are
 * exposed as public final fields. The setters are abstract, so applying a value to the views is
 * left to the concrete binding, and each getter returns the last stored value.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.ui.base.ViewActions;

public abstract class LayoutTitleBinding extends ViewDataBinding {

    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned root is not attached anywhere.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every inflate overload funnels into this call, which always inflates
        // R.layout.layout_title.
        return (LayoutTitleBinding)DataBindingUtil.<LayoutTitleBinding>inflate(inflater, R.layout.layout_title, root, attachToRoot, component);
    }

    public static LayoutTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view passed in is treated as the root of layout_title, because that layout id is
        // what the binding lookup uses.
        return (LayoutTitleBinding)bind(component, view, R.layout.layout_title);
    }

    /**
     * The handlers object is a ViewActions and may be null. getHandlers returns whatever was last
     * set, including null.
     */
    public abstract void setHandlers(@Nullable ViewActions handlers);
    @Nullable
    public ViewActions getHandlers() { return mHandlers; }

    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() { return mTitle; }

    public abstract void setRightText(@Nullable String RightText);
    @Nullable
    public String getRightText() { return mRightText; }

    /**
     * Two click sources are kept: the ViewActions handlers object and a plain
     * View.OnClickListener. They are separate fields, and setting one does not clear the other.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);
    @Nullable
    public View.OnClickListener getListener() { return mListener; }

    public abstract void setSubmitIcon(@Nullable Drawable SubmitIcon);
    @Nullable
    public Drawable getSubmitIcon() { return mSubmitIcon; }

    /**
     * Boolean fields default to false, so each of the three flag getters returns false until its
     * setter runs.
     */
    public abstract void setHiddenBack(boolean HiddenBack);
    public boolean getHiddenBack() { return mHiddenBack; }

    public abstract void setHiddenToolbar(boolean HiddenToolbar);
    public boolean getHiddenToolbar() { return mHiddenToolbar; }

    public abstract void setCanSubmit(boolean CanSubmit);
    public boolean getCanSubmit() { return mCanSubmit; }

    /**
     * The six view arguments are stored into the public final fields of the same names. titleLine
     * is a plain View, and the two buttons are AppCompatImageButton.
     */
    protected LayoutTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ,TextView titleCenterText, FrameLayout titleLayout, AppCompatImageButton titleLeftIcon, View titleLine, AppCompatImageButton titleRightButton, TextView titleRightText)        {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleCenterText = titleCenterText;
        this.titleLayout = titleLayout;
        this.titleLeftIcon = titleLeftIcon;
        this.titleLine = titleLine;
        this.titleRightButton = titleRightButton;
        this.titleRightText = titleRightText;
    }
    /**
     * These are protected so a subclass's setters can write them. All eight start as null or
     * false.
     */
    @Bindable
    protected ViewActions mHandlers;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mRightText;
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected Drawable mSubmitIcon;
    @Bindable
    protected boolean mHiddenBack;
    @Bindable
    protected boolean mHiddenToolbar;
    @Bindable
    protected boolean mCanSubmit;
    @NonNull
    public final TextView titleCenterText;
    @NonNull
    public final FrameLayout titleLayout;
    @NonNull
    public final AppCompatImageButton titleLeftIcon;
    @NonNull
    public final View titleLine;
    @NonNull
    public final AppCompatImageButton titleRightButton;
    @NonNull
    public final TextView titleRightText;
}
