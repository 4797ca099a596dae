/*
 * Abstract binding base that exposes eight views and keeps six protected values for a concrete
 * binding to fill. The views are a container, a title, a flexbox tag area, a divider, a subtitle,
 * a value text, an extra text and an action button. Only content, text colour and hint have
 * getters; count, gravity and item can only be set from outside, through the abstract setters. The
 * constructor passes the component, root and observed-field count to ViewDataBinding and stores
 * each view.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.ui.setting.ReportFragment;

public abstract class SettingItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FlexboxLayout tagLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView extraView;
    @NonNull
    public final AppCompatButton actionButton;
    /**
     * The item value is typed as ReportFragment, and setItem is its only public entry point.
     */
    protected int mCount;
    protected String mHint;
    protected ReportFragment mItem;
    protected int mGravity;
    protected String mContent;
    protected int mTextColor;

    /**
     * The views are assigned in parameter order, so a subclass must pass them from its bindings
     * array in exactly this order.
     */
    protected SettingItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout container, TextView titleView, FlexboxLayout tagLayout, View divider, TextView subtitleView, TextView valueView, TextView extraView, AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.tagLayout = tagLayout;
        this.divider = divider;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.extraView = extraView;
        this.actionButton = actionButton;
    }

    public String getContent() {
        return this.mContent;
    }
    public int getTextColor() {
        return this.mTextColor;
    }
    public String getHint() {
        return this.mHint;
    }
    public abstract void setItem(ReportFragment item);

    public abstract void setHint(String Hint);

    public abstract void setCount(int Count);

    public abstract void setTextColor(int TextColor);

    public abstract void setGravity(int Gravity);

    public abstract void setContent(String Content);
}
