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

import com.jalvator.community.R;
import com.jalvator.community.entity.Topic;

/**
 * Base binding for a game-info row; holds the topic variable that generated subclasses read when
 * binding.
 */
public abstract class ListGameInfoGameBinding extends ViewDataBinding {
    /**
     * Marked bindable so setTopic can notify property observers under the topic id.
     */
    @Bindable
    protected Topic mTopic;
    protected ListGameInfoGameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates and binds the layout for the {@link ListGameInfoGameBinding} and
     * returns the newly inflated object.
     *
     * @param inflater LayoutInflater for the view binding.
     * @param root The parent view.
     * @param attachToParent True to attach to parent.
     * @return The newly inflated view binding object.
     */
    @NonNull
    public static ListGameInfoGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the app-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for the {@link ListGameInfoGameBinding} and
     * returns the newly inflated object.
     *
     * @param inflater LayoutInflater used to inflate the view.
     * @param root Parent for the view to inflate.
     * @param attachToParent True to attach to the parent.
     * @param bindingComponent DataBindingComponent to bind the view or {@code null}.
     * @return The newly inflated view binding object.
     */
    @NonNull
    public static ListGameInfoGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Passing root with attachToParent false still lets layout params come from root without
        // adding the view.
        return (ListGameInfoGameBinding)DataBindingUtil.<ListGameInfoGameBinding>inflate(inflater, R.layout.list_game_info_game, root, attachToParent, bindingComponent);
    }
    /**
     * Inflates and binds the layout for the {@link ListGameInfoGameBinding} and
     * returns the newly inflated object.
     *
     * @param inflater LayoutInflater for the view binding.
     * @return The newly inflated view binding object.
     */
    @NonNull
    public static ListGameInfoGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so root layout params from the layout are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for the {@link ListGameInfoGameBinding} and
     * returns the newly inflated object.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent DataBindingComponent to bind the view or {@code null}.
     * @return The newly inflated view binding object.
     */
    @NonNull
    public static ListGameInfoGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching; the caller must add the returned root view itself.
        return (ListGameInfoGameBinding)DataBindingUtil.<ListGameInfoGameBinding>inflate(inflater, R.layout.list_game_info_game, null, false, bindingComponent);
    }
    /**
     * Bind an already inflated view to the correct layout.
     *
     * @param view The root of the inflated layout for which to bind.
     * @return the new ListGameInfoGameBinding instance.
     */
    public static ListGameInfoGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind an already inflated view to the correct layout.
     *
     * @param view The root of the inflated layout for which to bind.
     * @param bindingComponent The {@link android.databinding.DataBindingComponent} to use or {@code null}
     * @return the new ListGameInfoGameBinding instance.
     */
    public static ListGameInfoGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is checked against the view's tags; a view from another layout does not
        // bind as this class.
        return (ListGameInfoGameBinding)bind(bindingComponent, view, R.layout.list_game_info_game);
    }

    @Nullable
    public Topic getTopic() {
        return mTopic;
    }

    /**
     * Subclasses must record dirty state and request a rebind; setting mTopic alone does not
     * update the views.
     */
    public abstract void setTopic(@Nullable Topic topic);

}
