/*
 * Abstract binding for the video crop layout. It holds nine views, from the player and title
 * button to the audio and video range seek bars and their containers, plus five bindable values:
 * handlers, time, type, cover and sound length. The setters are abstract; a concrete subclass
 * stores into the protected fields the getters return and updates the views. The static inflate
 * and bind overloads all resolve against the activity_video_crop layout and use DataBindingUtil's
 * default component when none is given.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvator.community.ui.media.VideoCropActivity;
import com.jalvator.community.widget.AudioRangeSeekBar;
import app.video.player.VideoView;
import com.jalvator.community.widget.VideoRangeSeekBar;

public abstract class ActivityVideoCropBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from views the subclass has already
     * located.
     */
    @NonNull
    public final AudioRangeSeekBar audioSeekBar;
    @NonNull
    public final LinearLayout audioSeekBarLayout;
    @NonNull
    public final ImageView cropAudioIcon;
    @NonNull
    public final ImageView cropVideoIcon;
    @NonNull
    public final AppCompatButton next;
    @NonNull
    public final VideoView playerView;
    @NonNull
    public final AppCompatImageButton titleLeftIcon;
    @NonNull
    public final VideoRangeSeekBar videoSeekBar;
    @NonNull
    public final FrameLayout videoSeekBarLayout;

    /**
     * Protected so the subclass setter can write it; the getter returns the value last stored,
     * which is null until set.
     */
    @Bindable
    protected VideoCropActivity mHandlers;

    /**
     * The int bindables stay at 0 until their setter runs.
     */
    @Bindable
    protected int mTime;

    @Bindable
    protected int mType;

    @Bindable
    protected String mCover;

    @Bindable
    protected int mSoundLength;

    protected ActivityVideoCropBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AudioRangeSeekBar audioSeekBar
            , LinearLayout audioSeekBarLayout
            , ImageView cropAudioIcon
            , ImageView cropVideoIcon
            , AppCompatButton next
            , VideoView playerView
            , AppCompatImageButton titleLeftIcon
            , VideoRangeSeekBar videoSeekBar
            , FrameLayout videoSeekBarLayout
) {
        // localFieldCount is passed through unchanged and tells the base class how many observable
        // fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.audioSeekBar = audioSeekBar;
        this.audioSeekBarLayout = audioSeekBarLayout;
        this.cropAudioIcon = cropAudioIcon;
        this.cropVideoIcon = cropVideoIcon;
        this.next = next;
        this.playerView = playerView;
        this.titleLeftIcon = titleLeftIcon;
        this.videoSeekBar = videoSeekBar;
        this.videoSeekBarLayout = videoSeekBarLayout;
    }
    public abstract void setHandlers(@Nullable VideoCropActivity Handlers);

    @Nullable
    public VideoCropActivity getHandlers() {
        return mHandlers;
    }

    public abstract void setTime(int Time);

    public int getTime() {
        return mTime;
    }

    public abstract void setType(int Type);

    public int getType() {
        return mType;
    }

    public abstract void setCover(@Nullable String Cover);

    @Nullable
    public String getCover() {
        return mCover;
    }

    public abstract void setSoundLength(int SoundLength);

    public int getSoundLength() {
        return mSoundLength;
    }

    @NonNull
    public static ActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the two overloads behave alike.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVideoCropBinding)DataBindingUtil.inflate(inflater, com.jalvator.community.R.layout.activity_video_crop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach set to false leaves the root detached, and no parent layout
        // params are applied.
        return (ActivityVideoCropBinding)DataBindingUtil.inflate(inflater, com.jalvator.community.R.layout.activity_video_crop, null, false, bindingComponent);
    }
    public static ActivityVideoCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVideoCropBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast, which holds when the existing view came from activity_video_crop.
        return (ActivityVideoCropBinding)bind(bindingComponent, view, com.jalvator.community.R.layout.activity_video_crop);
    }
}
