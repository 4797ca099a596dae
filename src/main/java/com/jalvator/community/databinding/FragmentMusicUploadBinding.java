/*
 * Base type for the music upload layout binding. It exposes four views as public final fields (the
 * name input, its tip, the upload button frame and the upload tip) and stores three bindable
 * variables: the handler fragment, a selected flag and a name string. The setters are abstract, so
 * a subclass decides how a change marks state and schedules a rebind; the getters only return the
 * stored fields. The static inflate and bind methods all resolve R.layout.fragment_music_upload
 * through DataBindingUtil and use the default component when none is given.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.ui.media.MusicUploadFragment;

public abstract class FragmentMusicUploadBinding extends ViewDataBinding {
    @NonNull
    public final EditText name;
    @NonNull
    public final TextView nameTip;
    @NonNull
    public final FrameLayout uploadButton;
    @NonNull
    public final TextView uploadTip;
    /**
     * These fields are protected so that subclass setters write them and the getters below read
     * them back.
     */
    @Bindable
    protected MusicUploadFragment mHandlers;
    @Bindable
    protected boolean mSelected;
    @Bindable
    protected String mName;
    /**
     * The view references come from the subclass's mapped slot array, and _localFieldCount is the
     * number of observable fields it tracks.
     */
    protected FragmentMusicUploadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText name, TextView nameTip, FrameLayout uploadButton, TextView uploadTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.nameTip = nameTip;
        this.uploadButton = uploadButton;
        this.uploadTip = uploadTip;
    }
    public abstract void setHandlers(@Nullable MusicUploadFragment handlers);
    @Nullable
    public MusicUploadFragment getHandlers() {
        return mHandlers;
    }
    public abstract void setSelected(boolean selected);
    public boolean getSelected() {
        return mSelected;
    }
    public abstract void setName(@Nullable String name);
    @Nullable
    public String getName() {
        return mName;
    }
    @NonNull
    public static FragmentMusicUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Per LayoutInflater rules, with attachToRoot false the root only supplies layout params
        // and is not made the parent.
        return DataBindingUtil.<FragmentMusicUploadBinding>inflate(inflater, R.layout.fragment_music_upload, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMusicUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a view hierarchy itself.
        return DataBindingUtil.<FragmentMusicUploadBinding>inflate(inflater, R.layout.fragment_music_upload, null, false, component);
    }
    public static FragmentMusicUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMusicUploadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated, passing the upload layout id so that binding for
        // that layout is created.
        return (FragmentMusicUploadBinding)bind(component, view, R.layout.fragment_music_upload);
    }
}
