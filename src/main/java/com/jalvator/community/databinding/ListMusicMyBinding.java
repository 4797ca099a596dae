/*
 * Declares the abstract binding for the list_music_my layout. It keeps final references to the
 * name text, the state image and the use button, and it holds four bindable values: the use and
 * play listeners, a Media and a playing flag. A subclass implements the setters for these values,
 * as ListMusicMyBindingImpl does. The static inflate and bind overloads pass the layout to
 * DataBindingUtil, use the default component when none is given, and cast the result to this type.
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

import com.jalvator.community.entity.Media;

public abstract class ListMusicMyBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected View.OnClickListener mUseListener;
    @Bindable
    protected View.OnClickListener mPlayListener;
    @Bindable
    protected Media mMedia;
    @Bindable
    protected boolean mPlaying;

    /**
     * Passes the count of observed objects up to ViewDataBinding and keeps the child views handed
     * in by the subclass, which has already cast them from the mapped view array.
     */
    protected ListMusicMyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView musicName
        , ImageView state
        , AppCompatButton use
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.musicName = musicName;
        this.state = state;
        this.use = use;
    }

    // variable setters and getters
    public abstract void setUseListener(@Nullable View.OnClickListener UseListener);
    /**
     * Each getter returns the field's current value without any processing; before a setter stores
     * something it returns null, and getPlaying returns false.
     */
    @Nullable
    public View.OnClickListener getUseListener() {
        return mUseListener;
    }
    public abstract void setPlayListener(@Nullable View.OnClickListener PlayListener);
    @Nullable
    public View.OnClickListener getPlayListener() {
        return mPlayListener;
    }
    public abstract void setMedia(@Nullable Media Media);
    @Nullable
    public Media getMedia() {
        return mMedia;
    }
    public abstract void setPlaying(boolean Playing);
    public boolean getPlaying() {
        return mPlaying;
    }
    /**
     * Assigned once in the constructor and public, so callers can reach the row's child views
     * directly.
     */
    @NonNull
    @SuppressWarnings("unused")
    public final TextView musicName;
    @NonNull
    @SuppressWarnings("unused")
    public final ImageView state;
    @NonNull
    @SuppressWarnings("unused")
    public final AppCompatButton use;
    // static methods
    @NonNull
    public static ListMusicMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListMusicMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates list_music_my into the given parent; with attachToRoot false, the parent only
        // supplies layout parameters.
        return (ListMusicMyBinding)DataBindingUtil.<ListMusicMyBinding>inflate(inflater, com.jalvator.community.R.layout.list_music_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListMusicMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListMusicMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (ListMusicMyBinding)DataBindingUtil.<ListMusicMyBinding>inflate(inflater, com.jalvator.community.R.layout.list_music_my, null, false, bindingComponent);
    }
    public static ListMusicMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListMusicMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from list_music_my; the cast assumes that the view came
        // from this layout.
        return (ListMusicMyBinding)bind(bindingComponent, view, com.jalvator.community.R.layout.list_music_my);
    }
}
