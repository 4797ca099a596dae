/*
 * Declares the typed binding for the list_music layout. It exposes four views with ids: a
 * collection icon, the music name, a play-state image and a use button. It also holds five
 * bindable variables: a Media, listeners for play, use and collection, and a playing flag. Every
 * setter is abstract and left to a concrete subclass, while the getters return the stored fields.
 * The static factories inflate list_music through DataBindingUtil or wrap an existing view, using
 * the default component when none is given.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ListMusicBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView collection;
    /**
     * The constructor assigns these view fields once from the values it receives, and none is
     * reassigned later.
     */
    @NonNull
    public final android.widget.TextView musicName;
    @NonNull
    public final android.widget.ImageView state;
    @NonNull
    public final android.support.v7.widget.AppCompatButton use;
    // variables
    @Bindable
    protected com.jalvator.community.entity.Media mMedia;
    /**
     * Each of the three listeners is a separate variable, so the play, use and collection actions
     * can be replaced independently.
     */
    @Bindable
    protected View.OnClickListener mPlayListener;
    @Bindable
    protected View.OnClickListener mUseListener;
    @Bindable
    protected View.OnClickListener mCollectionListener;
    /**
     * Being a primitive, the playing flag reads false until setPlaying is called and can never be
     * null.
     */
    @Bindable
    protected boolean mPlaying;

    /**
     * Views arrive already resolved from the subclass's binding array, so the fields are set
     * before any binding pass.
     */
    protected ListMusicBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView collection, android.widget.TextView musicName, android.widget.ImageView state, android.support.v7.widget.AppCompatButton use) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collection = collection;
        this.musicName = musicName;
        this.state = state;
        this.use = use;
    }
    /**
     * Abstract setters let the implementation mark its own dirty bits for each variable.
     */
    public abstract void setMedia(@Nullable com.jalvator.community.entity.Media Media);

    @Nullable
    public com.jalvator.community.entity.Media getMedia() {
        return mMedia;
    }
    public abstract void setPlayListener(@Nullable View.OnClickListener PlayListener);

    @Nullable
    public View.OnClickListener getPlayListener() {
        return mPlayListener;
    }
    public abstract void setUseListener(@Nullable View.OnClickListener UseListener);

    @Nullable
    public View.OnClickListener getUseListener() {
        return mUseListener;
    }
    public abstract void setCollectionListener(@Nullable View.OnClickListener CollectionListener);

    @Nullable
    public View.OnClickListener getCollectionListener() {
        return mCollectionListener;
    }
    /**
     * This takes a primitive, so unlike the other setters it cannot clear the value to null.
     */
    public abstract void setPlaying(boolean Playing);

    /**
     * This getter returns the stored flag directly, which is false when unset.
     */
    public boolean getPlaying() {
        return mPlaying;
    }

    @NonNull
    public static ListMusicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListMusicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root, and root supplies its layout params.
        return (ListMusicBinding)android.databinding.DataBindingUtil.<ListMusicBinding>inflate(inflater, com.jalvator.community.R.layout.list_music, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListMusicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListMusicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false leave the view unattached and without parent layout params, so
        // the caller must add it.
        return (ListMusicBinding)android.databinding.DataBindingUtil.<ListMusicBinding>inflate(inflater, com.jalvator.community.R.layout.list_music, null, false, bindingComponent);
    }
    public static ListMusicBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListMusicBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This reuses a view already inflated from list_music instead of inflating again.
        return (ListMusicBinding)bind(bindingComponent, view, com.jalvator.community.R.layout.list_music);
    }
}
