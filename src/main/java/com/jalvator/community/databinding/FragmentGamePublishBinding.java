/*
 * Declares the typed handle to the fragment_game_publish layout: seven view references set once by
 * the constructor, plus three bindable variables for the text content, the image and the handler
 * fragment. Getters read the stored fields directly, while setters are abstract so a concrete
 * subclass can store the value and schedule a rebind that pushes it into the views. The static
 * inflate and bind overloads delegate to DataBindingUtil or ViewDataBinding with the layout id.
 * Overloads without a DataBindingComponent pass the default one.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.ui.game.PublishFragment;
import com.jalvator.community.widget.TopicEditText;

public abstract class FragmentGamePublishBinding extends ViewDataBinding {
    @NonNull
    public final TopicEditText content;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final AppCompatButton draft;
    @NonNull
    public final View line;
    @NonNull
    public final AppCompatButton submit;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView topicAdd;
    /**
     * Bindable text for the layout; reading it back through getContent returns the last value set,
     * not what the user has typed since.
     */
    @Bindable
    protected String mContent;
    /**
     * Bindable image value, kept as a String and nullable like the other variables.
     */
    @Bindable
    protected String mImage;
    /**
     * Fragment that layout expressions can route events to; null is allowed by the setter's
     * annotation.
     */
    @Bindable
    protected PublishFragment mHandlers;

    /**
     * Stores views already resolved from the inflated layout; line is typed as a plain View, so
     * only View methods are available on it.
     */
    protected FragmentGamePublishBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         TopicEditText content, ImageView cover, AppCompatButton draft, View line, AppCompatButton submit, TextView tip, TextView topicAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.cover = cover;
        this.draft = draft;
        this.line = line;
        this.submit = submit;
        this.tip = tip;
        this.topicAdd = topicAdd;
    }

    @Nullable
    public PublishFragment getHandlers() {
        return mHandlers;
    }

    /**
     * Abstract setter: an implementation must also mark the variable dirty and request a rebind,
     * otherwise the new value never reaches the views.
     */
    public abstract void setHandlers(@Nullable PublishFragment Handlers);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setContent(@Nullable String Content);

    @Nullable
    public String getImage() {
        return mImage;
    }

    public abstract void setImage(@Nullable String Image);

    @NonNull
    public static FragmentGamePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGamePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent; when attachToRoot is true the new view is also added to
        // root.
        return DataBindingUtil.<FragmentGamePublishBinding>inflate(inflater, R.layout.fragment_game_publish, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGamePublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGamePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root view to a container
        // itself.
        return DataBindingUtil.<FragmentGamePublishBinding>inflate(inflater, R.layout.fragment_game_publish, null, false, bindingComponent);
    }

    public static FragmentGamePublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGamePublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view tree rather than creating one; the cast assumes the tree
        // came from fragment_game_publish.
        return (FragmentGamePublishBinding)bind(bindingComponent, view, R.layout.fragment_game_publish);
    }
}
