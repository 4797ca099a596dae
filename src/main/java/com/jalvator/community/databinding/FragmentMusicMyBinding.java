/*
 * Exposes the list, refresh container and tip views of the fragment_music_my layout as typed final
 * fields, plus one bindable handlers variable whose setter is left abstract. The inflate overloads
 * inflate that layout through DataBindingUtil, and the bind overloads wrap a view that is already
 * inflated. Each overload without a component argument delegates with DataBindingUtil's default
 * component, and callers work with the views directly through the public fields.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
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
import com.jalvator.community.ui.media.MusicMyFragment;
import com.jalvator.library.widget.WrapRecyclerView;

public abstract class FragmentMusicMyBinding extends ViewDataBinding {
  @NonNull
  public final com.jalvator.library.widget.WrapRecyclerView musicList;

  @NonNull
  public final android.support.v4.widget.SwipeRefreshLayout musicRefresh;

  @NonNull
  public final android.widget.TextView tip;

  /**
   * Read by layout expressions; the getter returns the last value given to setHandlers, or null if
   * none was given.
   */
  @Bindable
  protected MusicMyFragment mHandlers;

  /**
   * The three view handles are final and assigned once; _localFieldCount tells the base class how
   * many observable fields it has to watch.
   */
  protected FragmentMusicMyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WrapRecyclerView musicList, SwipeRefreshLayout musicRefresh,
      TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicList = musicList;
    this.musicRefresh = musicRefresh;
    this.tip = tip;
  }

  @Nullable
  public MusicMyFragment getHandlers() {
    return mHandlers;
  }

  /**
   * Abstract so the concrete binding decides whether storing a new value also marks views for
   * rebinding.
   */
  public abstract void setHandlers(@Nullable MusicMyFragment handlers);

  @NonNull
  public static FragmentMusicMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated root is added to root; root may be null.
   */
  @NonNull
  public static FragmentMusicMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMusicMyBinding>inflate(inflater, R.layout.fragment_music_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with no parent and never attaches, so no parent layout parameters apply.
   */
  @NonNull
  public static FragmentMusicMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMusicMyBinding>inflate(inflater, R.layout.fragment_music_my, null, false, component);
  }

  public static FragmentMusicMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMusicMyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentMusicMyBinding)bind(component, view, R.layout.fragment_music_my);
  }
}
