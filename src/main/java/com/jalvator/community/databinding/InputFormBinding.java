/*
 * Abstract data binding base for a form with title, content and tag inputs, their labels, a
 * counter, a submit button and back, divider and bottom bar views. It also holds title, content
 * and hint strings and a ChangePasswordFragment item. Getters return the stored strings, while
 * storing them is left to an implementing subclass.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvator.community.ui.user.ChangePasswordFragment;

public abstract class InputFormBinding extends ViewDataBinding {

    public final View backButton;
    public final View bottomBar;
    public final EditText contentInput;
    public final TextView hintLabel;
    protected String hint;
    protected ChangePasswordFragment item;
    protected String title;
    protected String content;
    public final View divider;
    public final EditText tagInput;
    public final TextView tagLabel;
    public final AppCompatButton submitButton;
    public final EditText titleInput;
    public final TextView titleCount;

    /**
     * Receives views already located by the subclass and keeps them in final fields; the parameter
     * order differs from the field order, so callers must follow this signature exactly.
     */
    protected InputFormBinding(DataBindingComponent component, View view, int localFieldCount, View backButton, View divider, View bottomBar, EditText titleInput, TextView titleCount, EditText contentInput, EditText tagInput, TextView tagLabel, TextView hintLabel, AppCompatButton submitButton) {
        super(component, view, localFieldCount);
        this.backButton = backButton;
        this.divider = divider;
        this.bottomBar = bottomBar;
        this.titleInput = titleInput;
        this.titleCount = titleCount;
        this.contentInput = contentInput;
        this.tagInput = tagInput;
        this.tagLabel = tagLabel;
        this.hintLabel = hintLabel;
        this.submitButton = submitButton;
    }

    /**
     * Plain reads of the stored strings; they trigger no binding work.
     */
    public String getContent() {
        return this.content;
    }

    public String getHint() {
        return this.hint;
    }

    public String getTitle() {
        return this.title;
    }

    public abstract void setContent(String str);

    public abstract void setHint(String str);

    public abstract void setPresenter(ChangePasswordFragment changePasswordFragment);

    public abstract void setTitle(String str);
}
