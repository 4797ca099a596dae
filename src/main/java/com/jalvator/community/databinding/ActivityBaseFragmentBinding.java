/*
 * Declares the typed binding for the activity_base_fragment layout: it exposes the content
 * FrameLayout and the included title binding, keeps four bindable values (toolbar hidden, back
 * hidden, title and handlers) whose setters a subclass supplies, and offers static inflate and
 * bind factories that go through DataBindingUtil with the default or a given DataBindingComponent.
 * Getters only return the stored fields; pushing the values into views is left to the concrete
 * subclass.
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
import android.widget.FrameLayout;

import com.jalvator.community.R;
import com.jalvator.community.ui.base.FragmentActivity;

public abstract class ActivityBaseFragmentBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the views the subclass maps out of the layout, and final
     * afterwards.
     */
    @NonNull
    public final FrameLayout activityContent;
    @NonNull
    public final LayoutTitleBinding layoutTitle;
    /**
     * Backing fields written by the subclass setters and read by the getters below; a getter
     * called before any setter returns false or null.
     */
    @Bindable
    protected boolean mHiddenToolbar;
    @Bindable
    protected boolean mHiddenBack;
    @Bindable
    protected String mTitle;
    @Bindable
    protected FragmentActivity mHandlers;

    protected ActivityBaseFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          FrameLayout activityContent, LayoutTitleBinding layoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityContent = activityContent;
        this.layoutTitle = layoutTitle;
        // Marks the title binding as contained in this one, so a rebind the title binding requests
        // is routed through this binding.
        setContainedBinding(this.layoutTitle);
    }

    /**
     * Each implementation must store its value and schedule the views to update; the getters only
     * read what was stored.
     */
    public abstract void setHiddenToolbar(boolean hiddenToolbar);

    public abstract void setHiddenBack(boolean hiddenBack);

    public abstract void setTitle(@Nullable String title);

    public abstract void setHandlers(@Nullable FragmentActivity handlers);

    @Nullable
    public FragmentActivity getHandlers() {
        return mHandlers;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public boolean getHiddenBack() {
        return mHiddenBack;
    }

    public boolean getHiddenToolbar() {
        return mHiddenToolbar;
    }

    @NonNull
    public static ActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates activity_base_fragment under root; with attachToRoot false, root only supplies
        // layout params.
        return DataBindingUtil.<ActivityBaseFragmentBinding>inflate(inflater, R.layout.activity_base_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root view's layout params are not resolved against any
        // container.
        return DataBindingUtil.<ActivityBaseFragmentBinding>inflate(inflater, R.layout.activity_base_fragment, null, false, component);
    }

    public static ActivityBaseFragmentBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up the binding for this view by the activity_base_fragment layout id, so the view
        // must come from that layout.
        return (ActivityBaseFragmentBinding)bind(component, view, R.layout.activity_base_fragment);
    }
}
