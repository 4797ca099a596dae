/*
 * Abstract base for a phone-verification form binding. It exposes the phone and code inputs, the
 * send-code and countdown texts, two dividers and a submit button as public final views. The
 * presenter, phone, code and codeSent values live in protected fields that subclass setters fill.
 * Only phone and code have getters here, and they return the stored values, which are null until a
 * setter stores one.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvator.community.ui.user.AuthFragment;

/**
 * 验证手机号
 */
public abstract class PhoneVerifyBinding extends ViewDataBinding {
    public final EditText phoneInput;
    public final TextView sendCodeView;
    public final View divider1;
    public final View divider2;
    public final EditText codeInput;
    public final TextView countdownView;
    public final AppCompatButton submitButton;
    /**
     * presenter and codeSent have no getters here, so subclasses read these fields directly.
     */
    protected AuthFragment presenter;
    protected String phone;
    protected String code;
    protected boolean codeSent;
    protected PhoneVerifyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText phoneInput
            , TextView sendCodeView
            , View divider1
            , View divider2
            , EditText codeInput
            , TextView countdownView
            , AppCompatButton submitButton
    ) {
        // The constructor only forwards root and the local field count, then stores each view
        // reference.
        super(bindingComponent, root, localFieldCount);
        this.phoneInput = phoneInput;
        this.sendCodeView = sendCodeView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.codeInput = codeInput;
        this.countdownView = countdownView;
        this.submitButton = submitButton;
    }

    public String getPhone() {
        return phone;
    }

    public abstract void setPresenter(AuthFragment presenter);

    public String getCode() {
        return code;
    }

    public abstract void setPhone(String phone);

    public abstract void setCodeSent(boolean codeSent);

    public abstract void setCode(String code);
}
