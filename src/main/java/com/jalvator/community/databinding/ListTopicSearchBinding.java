/*
 * Declares the binding type for the list_topic_search layout: it exposes a game icon view and a
 * game name view and stores a bindable TopicSearch, while the concrete subclass supplies setTopic.
 * The static inflate overloads inflate R.layout.list_topic_search through DataBindingUtil, and
 * bind wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.entity.TopicSearch;

public abstract class ListTopicSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @Bindable
  protected TopicSearch mTopic;

  protected ListTopicSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView gameIcon, TextView gameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.gameName = gameName;
  }

  public abstract void setTopic(@Nullable TopicSearch topic);

  @Nullable
  public TopicSearch getTopic() {
    return mTopic;
  }

  @NonNull
  public static ListTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated row is added to root immediately. With false, root only
    // supplies layout params.
    return DataBindingUtil.<ListTopicSearchBinding>inflate(inflater, R.layout.list_topic_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return DataBindingUtil.<ListTopicSearchBinding>inflate(inflater, R.layout.list_topic_search, null, false, component);
  }

  public static ListTopicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListTopicSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from list_topic_search; the result is cast to this type.
    return (ListTopicSearchBinding)bind(component, view, R.layout.list_topic_search);
  }
}
