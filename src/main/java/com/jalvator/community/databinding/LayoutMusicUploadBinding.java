/*
 * Declares the typed binding for the layout_music_upload layout. Static inflate and bind factories
 * create or attach the view tree. Three bindable values are kept in protected fields: a delete
 * click listener, an icon bitmap and a name string. The setters are abstract, so a concrete
 * subclass decides how a new value reaches the views, while the getters here just return the
 * stored field.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;

public abstract class LayoutMusicUploadBinding extends ViewDataBinding {

    @NonNull
    public static LayoutMusicUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMusicUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the inflated tree comes back unattached, so the caller must add
        // binding.getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static LayoutMusicUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMusicUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every inflate overload ends in this call, which inflates R.layout.layout_music_upload
        // and casts the result to this binding type.
        return (LayoutMusicUploadBinding)DataBindingUtil.<LayoutMusicUploadBinding>inflate(inflater, R.layout.layout_music_upload, root, attachToRoot, component);
    }

    public static LayoutMusicUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMusicUploadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated. The view is expected to be the root of
        // layout_music_upload, because that layout id is what the lookup uses.
        return (LayoutMusicUploadBinding)bind(component, view, R.layout.layout_music_upload);
    }

    public abstract void setDeleteListener(@Nullable View.OnClickListener deleteListener);
    @Nullable
    public View.OnClickListener getDeleteListener() { return mDeleteListener; }

    public abstract void setIcon(@Nullable Bitmap icon);
    @Nullable
    public Bitmap getIcon() { return mIcon; }

    public abstract void setName(@Nullable String name);
    @Nullable
    public String getName() { return mName; }

    protected LayoutMusicUploadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The getters return these fields directly, so each one reads null until its setter has run.
     */
    @Bindable
    protected View.OnClickListener mDeleteListener;
    @Bindable
    protected Bitmap mIcon;
    @Bindable
    protected String mName;
}
