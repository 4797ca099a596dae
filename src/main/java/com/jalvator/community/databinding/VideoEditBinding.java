/*
 * Abstract data binding base holding a title TextView, a cover view, a VideoView, a duration
 * TextView, a VideoRangeSeekBar and a progress view, plus an int position and a VideoCropFragment
 * item whose setters subclasses supply.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.jalvator.community.ui.video.VideoCropFragment;
import app.video.player.VideoView;
import com.jalvator.community.widget.VideoRangeSeekBar;

public abstract class VideoEditBinding extends ViewDataBinding {

    public final View coverView;
    public final TextView durationView;
    public final VideoRangeSeekBar rangeBar;
    public final VideoView player;
    protected int position;
    protected VideoCropFragment item;
    public final View progressView;
    public final TextView titleView;

    /**
     * Stores each located view in its final field; localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    protected VideoEditBinding(DataBindingComponent component, View view, int localFieldCount, TextView titleView, View coverView, VideoView player, TextView durationView, VideoRangeSeekBar rangeBar, View progressView) {
        super(component, view, localFieldCount);
        this.titleView = titleView;
        this.coverView = coverView;
        this.player = player;
        this.durationView = durationView;
        this.rangeBar = rangeBar;
        this.progressView = progressView;
    }

    public abstract void setItem(VideoCropFragment videoCropFragment);

    public abstract void setPosition(int i);
}
