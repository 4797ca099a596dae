/*
 * Declares the typed view handles and bindable variables for the user-info fragment layout, along
 * with static factories that inflate or bind that layout. The constructor receives views already
 * located by a subclass and stores them in final fields. The seven bindable variables are exposed
 * through plain getters, but their setters are abstract, so a concrete subclass decides how each
 * change marks views for rebinding. The constructor is protected, so callers obtain instances
 * through inflate or bind.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.ui.user.UserInfoFragment;
import com.jalvator.community.widget.TabLayout;
import com.jalvator.community.widget.TabTextView;

public abstract class FragmentUserInfoBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView attention;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView fans;
    @NonNull
    public final AppBarLayout header;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout llDynamic;
    @NonNull
    public final TextView love;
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
    public final com.jalvator.library.widget.WrapRecyclerView topicList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout topicRefresh;
    @NonNull
    public final TextView tvDynamic;
    @NonNull
    public final TextView tvNew;
    /**
     * The bindable fields are protected so that subclass setters can write them directly. The
     * getters below only read them back and add no logic.
     */
    @Bindable
    protected UserInfoFragment mHandlers;
    @Bindable
    protected android.view.View.OnClickListener mChangeTabListener;
    @Bindable
    protected int mType;
    @Bindable
    protected com.jalvator.community.entity.User mUser;
    @Bindable
    protected boolean mMine;
    @Bindable
    protected String mUserId;
    @Bindable
    protected int mNewNum;

    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass can
     * register. The view arguments are stored in the order given, so a subclass must pass them in
     * exactly this order.
     */
    protected FragmentUserInfoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView attention
        , CollapsingToolbarLayout collapsingToolbar
        , TextView desc
        , TextView fans
        , AppBarLayout header
        , ImageView icon
        , LinearLayout llDynamic
        , TextView love
        , TextView name
        , TextView number
        , TabLayout tab
        , TabTextView tab2
        , TextView title
        , Toolbar toolbar
        , com.jalvator.library.widget.WrapRecyclerView topicList
        , android.support.v4.widget.SwipeRefreshLayout topicRefresh
        , TextView tvDynamic
        , TextView tvNew
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attention = attention;
        this.collapsingToolbar = collapsingToolbar;
        this.desc = desc;
        this.fans = fans;
        this.header = header;
        this.icon = icon;
        this.llDynamic = llDynamic;
        this.love = love;
        this.name = name;
        this.number = number;
        this.tab = tab;
        this.tab2 = tab2;
        this.title = title;
        this.toolbar = toolbar;
        this.topicList = topicList;
        this.topicRefresh = topicRefresh;
        this.tvDynamic = tvDynamic;
        this.tvNew = tvNew;
    }
    /**
     * Each abstract setter is paired with a concrete getter. The implementation is expected to
     * store the value in the matching protected field, which the getter reads.
     */
    public abstract void setHandlers(@Nullable UserInfoFragment Handlers);
    @Nullable
    public UserInfoFragment getHandlers() {
        return mHandlers;
    }
    public abstract void setChangeTabListener(@Nullable android.view.View.OnClickListener ChangeTabListener);
    @Nullable
    public android.view.View.OnClickListener getChangeTabListener() {
        return mChangeTabListener;
    }
    public abstract void setType(int Type);
    public int getType() {
        return mType;
    }
    public abstract void setUser(@Nullable com.jalvator.community.entity.User User);
    @Nullable
    public com.jalvator.community.entity.User getUser() {
        return mUser;
    }
    public abstract void setMine(boolean Mine);
    public boolean getMine() {
        return mMine;
    }
    public abstract void setUserId(@Nullable String UserId);
    @Nullable
    public String getUserId() {
        return mUserId;
    }
    public abstract void setNewNum(int NewNum);
    public int getNewNum() {
        return mNewNum;
    }
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller does not provide one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root may be null. attachToRoot decides whether the inflated layout is added to root or
        // only returned.
        return android.databinding.DataBindingUtil.<FragmentUserInfoBinding>inflate(inflater, com.jalvator.community.R.layout.fragment_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a container itself.
        return android.databinding.DataBindingUtil.<FragmentUserInfoBinding>inflate(inflater, com.jalvator.community.R.layout.fragment_user_info, null, false, bindingComponent);
    }
    public static FragmentUserInfoBinding bind(@NonNull android.view.View view) {
        // Wraps a view that has already been inflated, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static FragmentUserInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for the layout id. The cast assumes the view was inflated from
        // fragment_user_info.
        return (FragmentUserInfoBinding)bind(bindingComponent, view, com.jalvator.community.R.layout.fragment_user_info);
    }
}
