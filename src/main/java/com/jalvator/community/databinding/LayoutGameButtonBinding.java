/*
 * Declares the binding base for the game button layout: one AppCompatButton named submit and two
 * bindable variables, a click listener and a string, whose setters a subclass implements. The
 * static inflate and bind overloads create instances from the layout_game_button resource and fall
 * back to DataBindingUtil's default component.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class LayoutGameButtonBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.AppCompatButton submit;
    /**
     * Both bindable fields are protected so that subclass setters can write them. The getters
     * below only return them.
     */
    @Bindable
    protected android.view.View.OnClickListener mSubmitListener;
    @Bindable
    protected String mText;

    /**
     * Stores the button in a final field after the base class records the component, the root and
     * the local field count.
     */
    protected LayoutGameButtonBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatButton submit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submit = submit;
    }
    public abstract void setSubmitListener(@Nullable android.view.View.OnClickListener SubmitListener);
    @Nullable
    public android.view.View.OnClickListener getSubmitListener() {
        return mSubmitListener;
    }
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }
    @NonNull
    public static LayoutGameButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGameButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root may be null. attachToRoot decides whether the inflated button layout is added to
        // root.
        return android.databinding.DataBindingUtil.<LayoutGameButtonBinding>inflate(inflater, com.jalvator.community.R.layout.layout_game_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutGameButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGameButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so placing the view in a container is
        // left to the caller.
        return android.databinding.DataBindingUtil.<LayoutGameButtonBinding>inflate(inflater, com.jalvator.community.R.layout.layout_game_button, null, false, bindingComponent);
    }
    public static LayoutGameButtonBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static LayoutGameButtonBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid only when the view was inflated from layout_game_button.
        return (LayoutGameButtonBinding)bind(bindingComponent, view, com.jalvator.community.R.layout.layout_game_button);
    }
}
