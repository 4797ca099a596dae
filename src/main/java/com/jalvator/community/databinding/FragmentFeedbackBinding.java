/*
 * Describes the feedback screen's binding. It holds the image list and submit button views plus
 * six bindable values: a handler fragment, content and contact strings, a maximum length, and the
 * current and maximum image counts. The abstract setters, implemented in a subclass, fill
 * protected fields, and the getters return those fields directly. Static inflate and bind methods
 * create an instance for R.layout.fragment_feedback, using DataBindingUtil's default component
 * when none is passed.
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

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.R;
import com.jalvator.community.ui.setting.FeedbackFragment;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {

  @NonNull
  public final FlexboxLayout feedbackImageList;

  @NonNull
  public final AppCompatButton submit;

  @Bindable
  protected FeedbackFragment mHandlers;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mContact;

  /**
   * The int fields start at 0, so their getters return 0 until the matching setter runs.
   */
  @Bindable
  protected int mMaxLength;

  @Bindable
  protected int mImageMaxCount;

  @Bindable
  protected int mImageCount;

  protected FragmentFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout feedbackImageList, AppCompatButton submit
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackImageList = feedbackImageList;
    this.submit = submit;
  }

  /**
   * The setters are abstract, so the subclass decides how storing a value marks the dependent
   * views for refresh.
   */
  public abstract void setHandlers(@Nullable FeedbackFragment handlers);

  public abstract void setContent(@Nullable String content);

  public abstract void setContact(@Nullable String contact);

  public abstract void setMaxLength(int maxLength);

  public abstract void setImageMaxCount(int imageMaxCount);

  public abstract void setImageCount(int imageCount);

  /**
   * Returns null until setHandlers has stored a fragment; content and contact behave the same way.
   */
  @Nullable
  public FeedbackFragment getHandlers() {
    return mHandlers;
  }

  @Nullable
  public String getContent() {
    return mContent;
  }

  @Nullable
  public String getContact() {
    return mContact;
  }

  public int getMaxLength() {
    return mMaxLength;
  }

  public int getImageMaxCount() {
    return mImageMaxCount;
  }

  public int getImageCount() {
    return mImageCount;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated views.
    return (FragmentFeedbackBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
        R.layout.fragment_feedback, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates detached with no parent, so the caller has to attach the result.
    return (FragmentFeedbackBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
        R.layout.fragment_feedback, null, false, _bindingComponent);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFeedbackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Binds an already inflated view, using the feedback layout id to pick the binding class.
    return (FragmentFeedbackBinding) bind(_bindingComponent, view, R.layout.fragment_feedback);
  }
}
