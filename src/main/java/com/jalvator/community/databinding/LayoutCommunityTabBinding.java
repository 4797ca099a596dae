/*
 * Declares the binding base for the community tab layout. It holds a banner view and a second tab
 * view, plus a tab-change listener and a tab type as bindable variables whose setters a subclass
 * implements. The static inflate and bind methods create the binding from the layout_community_tab
 * resource and fall back to DataBindingUtil's default component when none is given.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class LayoutCommunityTabBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.jalvator.library.widget.BannerView bannerView;
    @NonNull
    public final com.jalvator.community.widget.TabTextView tab2;
    /**
     * Both variables are protected so that subclass setters can write them. The getters return
     * whatever value was last stored.
     */
    @Bindable
    protected android.view.View.OnClickListener mChangeTabListener;
    @Bindable
    protected int mType;

    /**
     * _localFieldCount is passed to the base class as is. The two views are kept in final fields.
     */
    protected LayoutCommunityTabBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.jalvator.library.widget.BannerView bannerView
        , com.jalvator.community.widget.TabTextView tab2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.tab2 = tab2;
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
    @NonNull
    public static LayoutCommunityTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCommunityTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root may be null. attachToRoot decides whether the inflated layout is also added to
        // root.
        return android.databinding.DataBindingUtil.<LayoutCommunityTabBinding>inflate(inflater, com.jalvator.community.R.layout.layout_community_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCommunityTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCommunityTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and left unattached for the caller to place.
        return android.databinding.DataBindingUtil.<LayoutCommunityTabBinding>inflate(inflater, com.jalvator.community.R.layout.layout_community_tab, null, false, bindingComponent);
    }
    public static LayoutCommunityTabBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static LayoutCommunityTabBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the binding found for the view. This holds only if the view came from
        // layout_community_tab.
        return (LayoutCommunityTabBinding)bind(bindingComponent, view, com.jalvator.community.R.layout.layout_community_tab);
    }
}
