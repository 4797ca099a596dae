/*
 * Exposes the list, refresh container and tip views of the fragment_music_found layout as typed
 * final fields, and declares no bindable variables, so callers drive these views directly. The
 * inflate overloads inflate that layout through DataBindingUtil, and the bind overloads wrap a
 * view that is already inflated. Each overload without a component argument delegates with
 * DataBindingUtil's default component.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.library.widget.WrapRecyclerView;

public abstract class FragmentMusicFoundBinding extends ViewDataBinding {
  @NonNull
  public final com.jalvator.library.widget.WrapRecyclerView musicList;

  @NonNull
  public final android.support.v4.widget.SwipeRefreshLayout musicRefresh;

  @NonNull
  public final android.widget.TextView tip;

  /**
   * All three handles are final and assigned once here from the views the subclass located in the
   * layout.
   */
  protected FragmentMusicFoundBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WrapRecyclerView musicList, SwipeRefreshLayout musicRefresh,
      TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicList = musicList;
    this.musicRefresh = musicRefresh;
    this.tip = tip;
  }

  @NonNull
  public static FragmentMusicFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated root is added to root; root may be null.
   */
  @NonNull
  public static FragmentMusicFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMusicFoundBinding>inflate(inflater, R.layout.fragment_music_found, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with no parent and never attaches, so no parent layout parameters apply to the
   * root.
   */
  @NonNull
  public static FragmentMusicFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMusicFoundBinding>inflate(inflater, R.layout.fragment_music_found, null, false, component);
  }

  public static FragmentMusicFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view under the fragment_music_found layout id and casts the result to this type.
   */
  public static FragmentMusicFoundBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentMusicFoundBinding)bind(component, view, R.layout.fragment_music_found);
  }
}
