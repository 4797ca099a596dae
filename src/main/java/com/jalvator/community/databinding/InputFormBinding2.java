/*
 * Abstract binding for an input form. It holds title and message text views, two edit fields,
 * submit and cancel buttons and a content container, with a BindPhoneFragment as its presenter.
 * Content, title, subtitle, hint and a loading flag live in protected fields that subclass setters
 * fill. The getters return those fields as stored, while presenter and loading can be set but have
 * no getter here.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.ContentFrameLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvator.community.ui.user.BindPhoneFragment;

public abstract class InputFormBinding2 extends ViewDataBinding {

    @NonNull
    public final EditText inputField;

    @NonNull
    public final ContentFrameLayout inputContainer;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    protected BindPhoneFragment mPresenter;

    protected String mContent;

    protected String mTitle;

    protected String mSubtitle;

    protected String mHint;

    protected boolean mLoading;

    protected InputFormBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText inputField
        , ContentFrameLayout inputContainer
        , AppCompatButton submitButton
        , AppCompatEditText editText
        , AppCompatButton cancelButton
        , TextView titleView
        , TextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.inputContainer = inputContainer;
        this.submitButton = submitButton;
        this.editText = editText;
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public abstract void setPresenter(@Nullable BindPhoneFragment presenter);

    @Nullable
    public String getSubtitle() {
        // The getters read the stored fields, not the views, so they hold whatever value was last
        // passed to the matching setter.
        return mSubtitle;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setLoading(boolean loading);

    @Nullable
    public String getContent() {
        return mContent;
    }

    @Nullable
    public String getHint() {
        return mHint;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setHint(@Nullable String hint);
}
