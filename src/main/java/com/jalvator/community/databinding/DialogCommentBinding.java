/*
 * Declares the binding for the dialog_comment layout: an attention button and an input text box,
 * plus a content string and a publish click listener whose setters a concrete subclass supplies.
 * The static inflate and bind methods create or attach the binding through DataBindingUtil and use
 * the default component when none is given.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalvator.community.R;

public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton attention;

  @NonNull
  public final EditText input;

  @Bindable
  protected String mContent;

  @Bindable
  protected View.OnClickListener mPublishListener;

  protected DialogCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton attention, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
    this.input = input;
  }

  /**
   * Implemented by a concrete subclass; getContent only returns mContent and does no binding work.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setPublishListener(@Nullable View.OnClickListener publishListener);

  @Nullable
  public View.OnClickListener getPublishListener() {
    return mPublishListener;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the four-argument overload takes a
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogCommentBinding)DataBindingUtil.<DialogCommentBinding>inflate(inflater, R.layout.dialog_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // itself.
    return (DialogCommentBinding)DataBindingUtil.<DialogCommentBinding>inflate(inflater, R.layout.dialog_comment, null, false, bindingComponent);
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Attaches the binding to an already inflated view of the dialog_comment layout instead of
    // inflating a new one.
    return (DialogCommentBinding)bind(bindingComponent, view, R.layout.dialog_comment);
  }
}
