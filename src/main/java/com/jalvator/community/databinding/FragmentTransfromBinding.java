/*
 * Declares the views and bindable variables of the fragment_transfrom layout, with static inflate
 * and bind factories. A concrete subclass implements the abstract setters. Each getter returns the
 * last stored value, which is null or 0 before any setter runs. Every factory resolves to a
 * DataBindingUtil call on R.layout.fragment_transfrom and casts the result to this type. The
 * overloads without a component use the default DataBindingComponent.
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

import com.jalvator.community.R;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.ui.transform.TransFormFragment;
import com.jalvator.community.widget.TabLayout;
import com.jalvator.library.widget.WrapRecyclerView;

public abstract class FragmentTransfromBinding extends ViewDataBinding {

    /**
     * View references are final and assigned once, in the constructor, from the subclass's binding
     * array.
     */
    @NonNull
    public final AppCompatImageButton titleLeftIcon;
    @NonNull
    public final TabLayout transFromTab;
    @NonNull
    public final FrameLayout transFromTitle;
    @NonNull
    public final WrapRecyclerView transList;
    @NonNull
    public final SwipeRefreshLayout transRefresh;
    /**
     * Changes to these variables are applied to the views only through the subclass's setter
     * implementations, not by writing the fields directly.
     */
    @Bindable
    protected Topic mTopic;
    @Bindable
    protected TransFormFragment mHandlers;
    @Bindable
    protected View.OnClickListener mChangeTabListener;
    /**
     * Defaults to 0 until setType is called.
     */
    @Bindable
    protected int mType;

    protected FragmentTransfromBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatImageButton titleLeftIcon, TabLayout transFromTab, FrameLayout transFromTitle,
                                       WrapRecyclerView transList, SwipeRefreshLayout transRefresh) {
        // _localFieldCount tells the base binding how many observable fields to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLeftIcon = titleLeftIcon;
        this.transFromTab = transFromTab;
        this.transFromTitle = transFromTitle;
        this.transList = transList;
        this.transRefresh = transRefresh;
    }

    public static FragmentTransfromBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setTopic(@Nullable Topic topic);

    @Nullable
    public Topic getTopic() {
        return mTopic;
    }

    public abstract void setHandlers(@Nullable TransFormFragment Handlers);

    @Nullable
    public TransFormFragment getHandlers() {
        return mHandlers;
    }

    public abstract void setChangeTabListener(@Nullable View.OnClickListener changeTabListener);

    @Nullable
    public View.OnClickListener getChangeTabListener() {
        return mChangeTabListener;
    }

    public abstract void setType(int type);

    public int getType() {
        return mType;
    }

    @NonNull
    public static FragmentTransfromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTransfromBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding for a view already inflated from fragment_transfrom.
        return (FragmentTransfromBinding) bind(component, view, R.layout.fragment_transfrom);
    }

    @NonNull
    public static FragmentTransfromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated view is added to root, as with LayoutInflater.
        return (FragmentTransfromBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_transfrom, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTransfromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTransfromBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and never attaches, so no parent layout params are applied to
        // the root view.
        return (FragmentTransfromBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_transfrom, null, false, component);
    }
}
