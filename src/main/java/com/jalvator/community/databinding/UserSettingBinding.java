/*
 * Abstract binding for a user settings screen that holds a user, a SettingFragment and two flags,
 * loading and self, for a subclass to use. Only user and settings have abstract setters here, and
 * getUser returns whatever the subclass last stored in mUser.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.entity.User;
import com.jalvator.community.ui.setting.SettingFragment;

public abstract class UserSettingBinding extends ViewDataBinding {

    protected User mUser;

    protected SettingFragment mSettings;

    protected boolean mLoading;

    protected boolean mSelf;

    protected UserSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setSettings(@Nullable SettingFragment settings);
}
