/*
 * Abstract binding for a form screen. It holds thirteen view references plus the form state that
 * subclasses bind into those views. The constructor stores each view exactly as passed. The
 * getters return the stored string fields, and every setter is abstract, so tracking changes and
 * rebinding are left to the concrete subclass. The presenter field keeps a PhoneLoginFragment that
 * the subclass receives through setPresenter.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.ui.user.PhoneLoginFragment;

public abstract class FormBinding extends ViewDataBinding {
    public final android.support.v7.widget.AppCompatTextView textView;
    public final android.support.v7.widget.AppCompatCheckBox checkBox;
    public final android.widget.EditText editText;
    public final android.support.constraint.ConstraintLayout container;
    public final android.support.v7.widget.AppCompatButton submitButton;
    public final android.widget.ImageView iconView;
    public final android.support.v7.widget.ContentFrameLayout frameLayout;
    public final android.support.v7.widget.AppCompatEditText phoneInput;
    public final android.support.v7.widget.AppCompatButton actionButton;
    public final android.widget.FrameLayout bottomFrame;
    public final android.support.v7.widget.AppCompatImageButton backButton;
    public final android.widget.TextView agreementText;
    public final View debugView;

    /**
     * Every view is assigned by position. A subclass must pass them in this exact parameter order,
     * or a field will hold the wrong view or fail its cast earlier in the subclass.
     */
    protected FormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , android.support.v7.widget.AppCompatTextView textView
            , android.support.v7.widget.AppCompatCheckBox checkBox
            , android.widget.EditText editText
            , android.support.constraint.ConstraintLayout container
            , android.support.v7.widget.AppCompatButton submitButton
            , android.widget.ImageView iconView
            , android.support.v7.widget.ContentFrameLayout frameLayout
            , android.support.v7.widget.AppCompatEditText phoneInput
            , android.support.v7.widget.AppCompatButton actionButton
            , android.widget.FrameLayout bottomFrame
            , android.support.v7.widget.AppCompatImageButton backButton
            , android.widget.TextView agreementText
            , View debugView) {
        // The superclass is built first with the local field count, which sizes the
        // observable-field slots a subclass can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.checkBox = checkBox;
        this.editText = editText;
        this.container = container;
        this.submitButton = submitButton;
        this.iconView = iconView;
        this.frameLayout = frameLayout;
        this.phoneInput = phoneInput;
        this.actionButton = actionButton;
        this.bottomFrame = bottomFrame;
        this.backButton = backButton;
        this.agreementText = agreementText;
        this.debugView = debugView;
    }
    /**
     * Written only through the subclass's setPresenter implementation. It is protected so that the
     * generated bindings can read it in executeBindings.
     */
    protected PhoneLoginFragment presenter;

    protected String valueText;
    protected String labelText;
    protected String hintText;
    protected String code;
    /**
     * codeVisible, like enabled, actionText and checked below, has no getter here. Only subclasses
     * read these fields.
     */
    protected boolean codeVisible;

    /**
     * Each getter returns the last value a subclass setter stored. A value that was never set
     * returns null.
     */
    public String getValueText() {
        return valueText;
    }

    public String getLabelText() {
        return labelText;
    }

    public String getHintText() {
        return hintText;
    }

    public String getCode() {
        return code;
    }

    /**
     * The subclass is expected to store the fragment in presenter and mark it dirty for a rebind.
     */
    public abstract void setPresenter(PhoneLoginFragment viewModel);

    protected boolean enabled;
    protected String actionText;
    protected boolean checked;

    public abstract void setHintText(String val);

    public abstract void setLabelText(String val);

    public abstract void setValueText(String val);

    public abstract void setActionText(String val);

    public abstract void setEnabled(boolean val);

    /**
     * CheckedListener-style inverse bindings write the checkbox state back through setters like
     * this one, so a subclass must store the value in checked.
     */
    public abstract void setChecked(boolean val);

    public abstract void setCode(String val);

    public abstract void setCodeVisible(boolean val);
}
