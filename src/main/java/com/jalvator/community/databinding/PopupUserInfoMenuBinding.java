/*
 * Declares the data binding for the popup_user_info_menu layout: it exposes three text views and
 * holds four click-listener variables that a generated subclass stores and applies to those views.
 * Callers get an instance through inflate or bind, which hand the work to DataBindingUtil with the
 * default component unless they pass one. They then set listeners. The getters return whatever was
 * last set.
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

public abstract class PopupUserInfoMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView feedback;
    @NonNull
    public final TextView game;
    @NonNull
    public final TextView setting;
    /**
     * Each listener stays null until its setter runs, and the matching getter returns it
     * unchanged.
     */
    @Bindable
    protected View.OnClickListener mFeedbackListener;
    @Bindable
    protected View.OnClickListener mGameListener;
    @Bindable
    protected View.OnClickListener mMessageListener;
    @Bindable
    protected View.OnClickListener mSettingListener;

    /**
     * The views come in already resolved by the subclass, so these fields are fixed for the
     * binding's lifetime; _localFieldCount goes straight to ViewDataBinding for observable-field
     * tracking.
     */
    protected PopupUserInfoMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView feedback, TextView game, TextView setting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedback = feedback;
        this.game = game;
        this.setting = setting;
    }

    public abstract void setFeedbackListener(@Nullable View.OnClickListener FeedbackListener);

    public abstract void setGameListener(@Nullable View.OnClickListener GameListener);

    public abstract void setMessageListener(@Nullable View.OnClickListener MessageListener);

    public abstract void setSettingListener(@Nullable View.OnClickListener SettingListener);

    @Nullable
    public View.OnClickListener getMessageListener() {
        return mMessageListener;
    }

    @Nullable
    public View.OnClickListener getFeedbackListener() {
        return mFeedbackListener;
    }

    @Nullable
    public View.OnClickListener getSettingListener() {
        return mSettingListener;
    }

    @Nullable
    public View.OnClickListener getGameListener() {
        return mGameListener;
    }

    @NonNull
    public static PopupUserInfoMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupUserInfoMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopupUserInfoMenuBinding>inflate(inflater, R.layout.popup_user_info_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupUserInfoMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupUserInfoMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopupUserInfoMenuBinding>inflate(inflater, R.layout.popup_user_info_menu, null, false, bindingComponent);
    }

    /**
     * Use this for a view already inflated from popup_user_info_menu, for example one that was not
     * created through inflate.
     */
    public static PopupUserInfoMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupUserInfoMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PopupUserInfoMenuBinding)bind(bindingComponent, view, R.layout.popup_user_info_menu);
    }
}
