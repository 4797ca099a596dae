/*
 * Declares the typed binding for the activity_publish layout. It exposes the views that other code
 * reaches directly and keeps the last value of each bindable variable for its getters. The setters
 * are left to a concrete subclass, which also marks views for refresh. The static inflate and bind
 * helpers all go through DataBindingUtil or ViewDataBinding.bind with the activity_publish layout
 * id, and use the default binding component when none is passed.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.R;
import com.jalvator.community.ui.community.PublishActivity;
import com.jalvator.community.widget.TopicEditText;

public abstract class ActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final TopicEditText content;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final FlexboxLayout publishImageList;

  @NonNull
  public final TextView topicAdd;

  @Bindable
  protected PublishActivity mHandlers;

  @Bindable
  protected int mImageMaxCount;

  @Bindable
  protected int mImageCount;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mVideo;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected ActivityPublishBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TopicEditText content, LayoutTitleBinding layoutTitle,
      FlexboxLayout publishImageList, TextView topicAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.layoutTitle = layoutTitle;
    // Attaches the included title binding to this one, so its pending work runs as part of this
    // binding's passes.
    setContainedBinding(this.layoutTitle);
    this.publishImageList = publishImageList;
    this.topicAdd = topicAdd;
  }

  public abstract void setHandlers(@Nullable PublishActivity handlers);

  @Nullable
  public PublishActivity getHandlers() {
    return mHandlers;
  }

  public abstract void setImageMaxCount(int imageMaxCount);

  public int getImageMaxCount() {
    return mImageMaxCount;
  }

  public abstract void setImageCount(int imageCount);

  public int getImageCount() {
    return mImageCount;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVideo(boolean video);

  public boolean getVideo() {
    return mVideo;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, false only
    // uses root for layout parameters.
    return DataBindingUtil.<ActivityPublishBinding>inflate(inflater, R.layout.activity_publish, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the layout is inflated detached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return DataBindingUtil.<ActivityPublishBinding>inflate(inflater, R.layout.activity_publish, null, false, bindingComponent);
  }

  public static ActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPublishBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_publish layout for the cast to hold.
    return (ActivityPublishBinding)bind(bindingComponent, view, R.layout.activity_publish);
  }
}
