/*
 * Declares the typed handle to the fragment_game_info layout: ten final view references fixed by
 * the constructor, and four bindable variables (handler fragment, tab-change listener, tab type,
 * game) that drive what those views show. Getters return the stored fields directly, while setters
 * are abstract so the concrete subclass can store the value and schedule a rebind. Every static
 * inflate and bind overload funnels into DataBindingUtil or ViewDataBinding with the layout id.
 * Overloads that take no DataBindingComponent pass the default one.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.entity.Game;
import com.jalvator.community.ui.game.GameInfoFragment;
import com.jalvator.community.widget.TabLayout;
import com.jalvator.community.widget.TabTextView;
import com.jalvator.library.widget.WrapRecyclerView;

public abstract class FragmentGameInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout header;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView number;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TabTextView tab2;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WrapRecyclerView topicList;
    @NonNull
    public final SwipeRefreshLayout topicRefresh;
    /**
     * Fragment whose startGame and exit methods the concrete binding wraps in click listeners;
     * when null, the start button and toolbar navigation get no click handler.
     */
    @Bindable
    protected GameInfoFragment mHandlers;
    @Bindable
    protected View.OnClickListener mChangeTabListener;
    /**
     * Selected tab: the concrete binding selects the first tab view when this is 0 and the second
     * when it is 1, so any other value selects neither.
     */
    @Bindable
    protected int mType;
    /**
     * Source of the icon and of the name shown in both name and title; a null game passes null to
     * all three views.
     */
    @Bindable
    protected Game mGame;

    /**
     * Only stores the views it is given, already resolved from the inflated layout;
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected FragmentGameInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout header, ImageView icon, TextView name, TextView number, TabLayout tab, TabTextView tab2, TextView title, Toolbar toolbar, WrapRecyclerView topicList, SwipeRefreshLayout topicRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.icon = icon;
        this.name = name;
        this.number = number;
        this.tab = tab;
        this.tab2 = tab2;
        this.title = title;
        this.toolbar = toolbar;
        this.topicList = topicList;
        this.topicRefresh = topicRefresh;
    }

    @Nullable
    public GameInfoFragment getHandlers() {
        return mHandlers;
    }

    /**
     * Abstract setters: an implementation must also mark the variable dirty and request a rebind,
     * otherwise a new value would never reach the views.
     */
    public abstract void setHandlers(@Nullable GameInfoFragment Handlers);

    @Nullable
    public View.OnClickListener getChangeTabListener() {
        return mChangeTabListener;
    }

    public abstract void setChangeTabListener(@Nullable View.OnClickListener ChangeTabListener);

    public int getType() {
        return mType;
    }

    public abstract void setType(int Type);

    @Nullable
    public Game getGame() {
        return mGame;
    }

    public abstract void setGame(@Nullable Game Game);

    @NonNull
    public static FragmentGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so custom binding adapters apply only if
        // one was registered globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent; when attachToRoot is true the new view is also added to
        // root.
        return DataBindingUtil.<FragmentGameInfoBinding>inflate(inflater, R.layout.fragment_game_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.<FragmentGameInfoBinding>inflate(inflater, R.layout.fragment_game_info, null, false, bindingComponent);
    }

    public static FragmentGameInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGameInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view tree that is already inflated instead of creating one; the cast assumes
        // that tree came from fragment_game_info.
        return (FragmentGameInfoBinding)bind(bindingComponent, view, R.layout.fragment_game_info);
    }
}
