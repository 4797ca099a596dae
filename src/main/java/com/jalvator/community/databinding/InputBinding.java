/*
 * Declares the binding base for an input screen layout. It holds public final references to the
 * layout's views, filled once by the subclass constructor, and protected variables for a
 * ForgetPassword2Fragment presenter and three strings. The setters are abstract, so the generated
 * subclass can record a dirty bit and request a rebind, while getTitle and getSubtitle just return
 * the stored fields.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.ui.user.ForgetPassword2Fragment;

public abstract class InputBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView backImage;
    public final AppCompatEditText usernameInput;
    public final AppCompatEditText passwordInput;
    public final TextView submitText;
    public final AppCompatButton submitButton;
    public final FrameLayout container;
    public final AppCompatImageButton clearButton;
    protected ForgetPassword2Fragment presenter;
    protected String title;
    protected String subtitle;
    protected String content;
    /**
     * localFieldCount is passed to ViewDataBinding, which uses it to size the table of observed
     * fields. The view arguments come from the subclass's mapBindings result.
     */
    protected InputBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                           ConstraintLayout rootLayout, ImageView backImage, AppCompatEditText usernameInput,
                           AppCompatEditText passwordInput, TextView submitText, AppCompatButton submitButton,
                           FrameLayout container, AppCompatImageButton clearButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.submitText = submitText;
        this.submitButton = submitButton;
        this.container = container;
        this.clearButton = clearButton;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setPresenter(ForgetPassword2Fragment presenter);

    public abstract void setContent(String content);

    /**
     * Returns the title field as the subclass stored it, or null until it is set. There is no
     * getter for content or presenter.
     */
    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

}
