/*
 * Abstract binding base for a card layout. It exposes ten views: avatar, nick, user id text, a QR
 * code image and its layout, a tip, a title bar with centred text, and exit and submit buttons. It
 * also holds the bound User and QrcodeFragment for the concrete binding. The constructor passes
 * the component, root and observed-field count to ViewDataBinding and stores each view. setUser
 * and setDialog are abstract, so storing values and refreshing views is left to the subclass.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.User;
import com.jalvator.community.ui.user.QrcodeFragment;

public abstract class UserCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final TextView nick;
    @NonNull
    public final ImageView qrcode;
    @NonNull
    public final ConstraintLayout qrcodeLayout;
    @NonNull
    public final TextView tip;
    @NonNull
    public final AppCompatTextView titleCenter;
    @NonNull
    public final FrameLayout titleLayout;
    @NonNull
    public final AppCompatImageButton exitButton;
    @NonNull
    public final AppCompatImageButton submitButton;
    @NonNull
    public final TextView userId;
    protected User mUser;

    /**
     * Views are assigned in parameter order, so the concrete binding must pass each one from the
     * matching mapped slot in this order.
     */
    protected UserCardBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView avatar, TextView nick, ImageView qrcode, ConstraintLayout qrcodeLayout, TextView tip, AppCompatTextView titleCenter, FrameLayout titleLayout, AppCompatImageButton exitButton, AppCompatImageButton submitButton, TextView userId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nick = nick;
        this.qrcode = qrcode;
        this.qrcodeLayout = qrcodeLayout;
        this.tip = tip;
        this.titleCenter = titleCenter;
        this.titleLayout = titleLayout;
        this.exitButton = exitButton;
        this.submitButton = submitButton;
        this.userId = userId;
    }

    public abstract void setUser(@Nullable User user);

    /**
     * Shared with subclasses in the same way as mUser; it may be null when no fragment is bound.
     */
    @Nullable
    protected QrcodeFragment mDialog;

    public abstract void setDialog(@Nullable QrcodeFragment dialog);
}
