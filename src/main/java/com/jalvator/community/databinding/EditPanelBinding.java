/*
 * Abstract binding for an edit panel with text inputs, confirm, cancel and clear buttons, an icon
 * and content containers; subclasses implement the setters for text, label, hint, loading flag and
 * the ForgetPasswordFragment presenter, while this class only stores the views and exposes the
 * text and label.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.ContentFrameLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvator.community.ui.user.ForgetPasswordFragment;

public abstract class EditPanelBinding extends ViewDataBinding {
  public final EditText editText;

  public final ContentFrameLayout container;

  public final ConstraintLayout rootLayout;

  public final AppCompatButton confirmButton;

  public final ImageView iconView;

  public final AppCompatEditText textInput;

  public final AppCompatButton cancelButton;

  public final FrameLayout contentLayout;

  public final AppCompatImageButton clearButton;

  /**
   * Subclass setters write these variable fields; only mText and mLabel have public getters, while
   * mHint, mLoading and mPresenter are readable only by subclasses.
   */
  protected ForgetPasswordFragment mPresenter;

  protected String mText;

  protected String mLabel;

  protected String mHint;

  protected boolean mLoading;

  protected EditPanelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ContentFrameLayout container,
      ConstraintLayout rootLayout, AppCompatButton confirmButton, ImageView iconView,
      AppCompatEditText textInput, AppCompatButton cancelButton, FrameLayout contentLayout,
      AppCompatImageButton clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.container = container;
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.iconView = iconView;
    this.textInput = textInput;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.clearButton = clearButton;
  }

  public abstract void setText(String text);

  /**
   * Returns the stored field, not the current content of the input views, so text the user types
   * appears here only if a subclass writes it back.
   */
  public String getText() {
    return mText;
  }

  public abstract void setLabel(String label);

  /**
   * Like getText, a plain read of the stored field.
   */
  public String getLabel() {
    return mLabel;
  }

  public abstract void setHint(String hint);

  public abstract void setPresenter(ForgetPasswordFragment presenter);

  public abstract void setLoading(boolean loading);
}
