/*
 * Declares the views and bindable variables of the fragment_topic_info layout and the static
 * factories that inflate or bind it. The concrete subclass implements the abstract setters, which
 * record what changed and schedule a rebind. Getters just return the last stored value, which is
 * null or 0 before any setter call. Every factory ends in a DataBindingUtil call on
 * R.layout.fragment_topic_info and casts the result to this type.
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
import com.jalvator.community.entity.TopicInfo;
import com.jalvator.community.ui.game.TopicFragment;
import com.jalvator.community.widget.TabLayout;
import com.jalvator.community.widget.TabTextView;
import com.jalvator.library.widget.WrapRecyclerView;

public abstract class FragmentTopicInfoBinding extends ViewDataBinding {

    /**
     * View references are final and filled once, in the constructor, from the subclass's binding
     * array.
     */
    @NonNull
    public final AppBarLayout header;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TabTextView tab2;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView topic;
    @NonNull
    public final WrapRecyclerView topicList;
    @NonNull
    public final SwipeRefreshLayout topicRefresh;
    /**
     * The subclass reports changes to these variables through notifyPropertyChanged, using their
     * binding ids.
     */
    @Bindable
    protected TopicFragment mHandlers;
    @Bindable
    protected View.OnClickListener mChangeTabListener;
    @Bindable
    protected TopicInfo mInfo;
    /**
     * Defaults to 0. In the shown subclass, 0 marks the hot tab as selected until setType is
     * called.
     */
    @Bindable
    protected int mType;

    protected FragmentTopicInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       AppBarLayout header, ImageView icon, TabLayout tab,
                                       TabTextView tab2, TextView title, Toolbar toolbar, TextView topic, WrapRecyclerView topicList, SwipeRefreshLayout topicRefresh) {
        // _localFieldCount is the number of observable fields the binding watches; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.icon = icon;
        this.tab = tab;
        this.tab2 = tab2;
        this.title = title;
        this.toolbar = toolbar;
        this.topic = topic;
        this.topicList = topicList;
        this.topicRefresh = topicRefresh;
    }

    public static FragmentTopicInfoBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent set for the app.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setHandlers(@Nullable TopicFragment handlers);

    @Nullable
    public TopicFragment getHandlers() {
        return mHandlers;
    }

    @Nullable
    public View.OnClickListener getChangeTabListener() {
        return mChangeTabListener;
    }

    public abstract void setChangeTabListener(@Nullable View.OnClickListener changeTabListener);

    @Nullable
    public TopicInfo getInfo() {
        return mInfo;
    }

    public abstract void setInfo(@Nullable TopicInfo info);

    public int getType() {
        return mType;
    }

    public abstract void setType(int type);

    @NonNull
    public static FragmentTopicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTopicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentTopicInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_topic_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTopicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and never attaches, so no parent layout params are applied to
        // the root view.
        return (FragmentTopicInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_topic_info, null, false, component);
    }

    public static FragmentTopicInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding for a view already inflated from fragment_topic_info.
        return (FragmentTopicInfoBinding) bind(component, view, R.layout.fragment_topic_info);
    }
}
