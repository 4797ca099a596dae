/*
 * Declares the binding for the game-change fragment layout: it holds five views found in that
 * layout and four bindable variables whose setters a generated subclass supplies. The static
 * inflate and bind methods create or attach a binding through DataBindingUtil for that one layout
 * resource, using the default component when none is given.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalvator.community.ui.game.ChangeGameFragment;

/**
 * Subclasses implement the abstract setters and do the actual view updates; this class only holds
 * views and the last values set.
 */
public abstract class FragmentChangeGameBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView materialList;
    @NonNull
    public final AppCompatButton next;
    @NonNull
    public final FrameLayout parent;
    @NonNull
    public final FrameLayout titleLayout;
    @NonNull
    public final AppCompatImageButton titleLeftIcon;
    // variables.
    @Bindable
    protected ChangeGameFragment mHandlers;
    /**
     * The getters return these fields as they were last set, and each is null or false until a
     * setter runs.
     */
    @Bindable
    protected String mIcon;
    @Bindable
    protected boolean mDefaultSound;
    @Bindable
    protected Bitmap mSound;

    /**
     * Views come in from the subclass after it maps the layout, and localFieldCount goes to the
     * base class unchanged.
     */
    protected FragmentChangeGameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView materialList
        , AppCompatButton next
        , FrameLayout parent
        , FrameLayout titleLayout
        , AppCompatImageButton titleLeftIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.materialList = materialList;
        this.next = next;
        this.parent = parent;
        this.titleLayout = titleLayout;
        this.titleLeftIcon = titleLeftIcon;
    }
    //setters
    public abstract void setHandlers(@Nullable ChangeGameFragment handlers);
    /**
     * Only the subclass updates the views, so a value set here shows on screen after its next
     * rebind.
     */
    public abstract void setIcon(@Nullable String icon);
    public abstract void setDefaultSound(boolean defaultSound);
    public abstract void setSound(@Nullable Bitmap sound);
    @Nullable
    public ChangeGameFragment getHandlers() {
        return mHandlers;
    }
    @Nullable
    public String getIcon() {
        return mIcon;
    }
    public boolean getDefaultSound() {
        return mDefaultSound;
    }
    @Nullable
    public Bitmap getSound() {
        return mSound;
    }
    /**
     * Uses the default binding component that DataBindingUtil holds, which may be null.
     */
    @NonNull
    public static FragmentChangeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChangeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout resource passed here is the one this binding type is
        // made for.
        return (FragmentChangeGameBinding)android.databinding.DataBindingUtil.<FragmentChangeGameBinding>inflate(inflater, com.jalvator.community.R.layout.fragment_change_game, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChangeGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds binding.getRoot() to a
     * parent itself.
     */
    @NonNull
    public static FragmentChangeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentChangeGameBinding)android.databinding.DataBindingUtil.<FragmentChangeGameBinding>inflate(inflater, com.jalvator.community.R.layout.fragment_change_game, null, false, bindingComponent);
    }
    public static FragmentChangeGameBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from the game-change fragment layout rather than inflating a
     * new one.
     */
    public static FragmentChangeGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentChangeGameBinding)bind(bindingComponent, view, com.jalvator.community.R.layout.fragment_change_game);
    }
}
