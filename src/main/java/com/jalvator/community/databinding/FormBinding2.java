/*
 * Abstract binding base for a login form. It holds final references to two edit texts, a label,
 * clear and back image buttons, a checkbox, an avatar, a submit button, a container and a
 * constraint root. It also keeps protected title, subtitle, checked, enabled and presenter fields,
 * which a subclass fills through the abstract setters; only title and subtitle have getters.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvator.community.ui.user.AccountLoginFragment;

public abstract class FormBinding2 extends ViewDataBinding {
    protected boolean checked;
    protected boolean enabled;
    public final AppCompatImageButton backButton;
    public final ImageView avatar;
    public final AppCompatCheckBox checkBox;
    public final AppCompatImageButton clearButton;
    public final FrameLayout container;
    public final AppCompatEditText input;
    public final AppCompatTextView label;
    protected AccountLoginFragment presenter;
    public final AppCompatEditText passwordInput;
    public final ConstraintLayout root;
    public final AppCompatButton submitButton;
    protected String subtitle;
    protected String title;

    public abstract void setPresenter(AccountLoginFragment accountLoginFragment);

    public abstract void setChecked(boolean z);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    /**
     * The View root goes to ViewDataBinding, while the ConstraintLayout root1 is stored in the
     * field named root. The two AppCompatEditText and the two AppCompatImageButton parameters
     * share types, so their argument order must match this parameter order or the views end up
     * swapped without any error.
     */
    protected FormBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatEditText input, AppCompatTextView label, AppCompatImageButton clearButton, AppCompatCheckBox checkBox, ConstraintLayout root1, ImageView avatar, AppCompatEditText passwordInput, AppCompatButton submitButton, FrameLayout container, AppCompatImageButton backButton) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.label = label;
        this.clearButton = clearButton;
        this.checkBox = checkBox;
        this.root = root1;
        this.avatar = avatar;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
        this.container = container;
        this.backButton = backButton;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }
}
