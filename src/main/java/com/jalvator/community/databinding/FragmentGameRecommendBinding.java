/*
 * Declares the typed view references and bindable variables for the fragment_game_recommend
 * layout, plus static factories that inflate that layout or attach to an inflated copy. The six
 * view fields are fixed at construction. The four variables are read through getters here but
 * written only through abstract setters, so every write passes through the subclass's update
 * logic. Each factory passes the layout resource to DataBindingUtil or the base bind method and
 * casts the resulting binding to this type.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvator.community.R;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.game.GameRecommendFragment;
import com.jalvator.community.widget.VideoRecyclerView;

public abstract class FragmentGameRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView develop;
    @NonNull
    public final AppCompatImageButton more;
    @NonNull
    public final FrameLayout titleLayout;
    @NonNull
    public final AppCompatImageButton titleLeftIcon;
    @NonNull
    public final VideoRecyclerView topicList;
    @NonNull
    public final SwipeRefreshLayout topicRefresh;
    @Bindable
    protected GameRecommendFragment mHandlers;
    @Bindable
    protected int mProgress;
    @Bindable
    protected int mMax;
    @Bindable
    protected User mUser;

    /**
     * _localFieldCount is the number of observed-object slots the subclass needs. The view
     * arguments are the ones already found in the inflated layout, and they are stored once.
     */
    protected FragmentGameRecommendBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView develop, AppCompatImageButton more, FrameLayout titleLayout,
      AppCompatImageButton titleLeftIcon, VideoRecyclerView topicList,
      SwipeRefreshLayout topicRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.develop = develop;
        this.more = more;
        this.titleLayout = titleLayout;
        this.titleLeftIcon = titleLeftIcon;
        this.topicList = topicList;
        this.topicRefresh = topicRefresh;
    }

    @Nullable
    public GameRecommendFragment getHandlers() {
        return mHandlers;
    }

    public abstract void setHandlers(@Nullable GameRecommendFragment handlers);

    public int getProgress() {
        return mProgress;
    }

    public abstract void setProgress(int Progress);

    public int getMax() {
        return mMax;
    }

    public abstract void setMax(int Max);

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable User user);

    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGameRecommendBinding)DataBindingUtil.<FragmentGameRecommendBinding>inflate(inflater, R.layout.fragment_game_recommend, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the binding's root
     * view itself.
     */
    @NonNull
    public static FragmentGameRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGameRecommendBinding)DataBindingUtil.<FragmentGameRecommendBinding>inflate(inflater, R.layout.fragment_game_recommend, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one.
     */
    public static FragmentGameRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGameRecommendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGameRecommendBinding)bind(bindingComponent, view, R.layout.fragment_game_recommend);
    }
}
