/*
 * Declares the binding base for a music list item. It holds the item's views as public final
 * fields and protected variables for the media, its position, a start and end time, the expanded
 * and playing flags and three click listeners. Each variable has an abstract setter;
 * MusicPlayerBinding implements these by storing the value and scheduling a rebind. The static
 * bind methods attach an existing view inflated from list_music to its binding.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.Media;
import com.jalvator.community.widget.AudioRangeSeekBar;
import com.jalvator.tool.R;

public abstract class MusicItemBinding extends ViewDataBinding {

    /**
     * Read back through getPlaying; MusicPlayerBinding uses it to choose between the pause and
     * play drawables.
     */
    protected boolean playing;
    public final AppCompatButton nextButton;
    public final AudioRangeSeekBar cropSeekBar;
    public final TextView durationText;
    public final ImageView coverImage;
    // line
    public final View lineView;
    public final TextView singerText;
    public final TextView songTimeText;
    public final TextView nameText;
    public final ConstraintLayout hintText;
    public final TextView timeText;
    public final ImageView prevButton;
    public final AppCompatButton playButton;
    protected Media media;
    protected int position;
    /**
     * MusicPlayerBinding casts startTime and endTime to long and formats them with
     * AppUtils.formatDuration for timeText and durationText.
     */
    protected int startTime;
    protected int endTime;
    protected boolean expanded;
    protected View.OnClickListener nextClickListener;
    protected View.OnClickListener playClickListener;
    protected View.OnClickListener prevClickListener;

    protected MusicItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                               AppCompatButton nextButton, AudioRangeSeekBar cropSeekBar, TextView durationText, ImageView coverImage,
                               View lineView, TextView singerText, TextView songTimeText, TextView nameText, ConstraintLayout hintText,
                               TextView timeText, ImageView prevButton, AppCompatButton playButton) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.cropSeekBar = cropSeekBar;
        this.durationText = durationText;
        this.coverImage = coverImage;
        this.lineView = lineView;
        this.singerText = singerText;
        this.songTimeText = songTimeText;
        this.nameText = nameText;
        this.hintText = hintText;
        this.timeText = timeText;
        this.prevButton = prevButton;
        this.playButton = playButton;
    }

    /**
     * Looks up the binding for a view inflated from R.layout.list_music through the given
     * component, then casts it to this type.
     */
    public static MusicItemBinding bind(View view, DataBindingComponent bindingComponent) {
        return (MusicItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_music);
    }

    /**
     * Behaves like bind(view, component) but uses DataBindingUtil's default component.
     */
    public static MusicItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setMedia(Media media);

    public abstract void setPosition(int position);

    public abstract void setStartTime(int startTime);

    public abstract void setEndTime(int endTime);

    public abstract void setExpanded(boolean expanded);


    /**
     * MusicPlayerBinding attaches the three listeners as follows: play to playButton, prev to
     * prevButton and next to nextButton.
     */
    public abstract void setPlayClickListener(View.OnClickListener listener);

    public abstract void setPrevClickListener(View.OnClickListener listener);

    public abstract void setNextClickListener(View.OnClickListener listener);

    public abstract void setPlaying(boolean playing);

    public boolean getPlaying() {
        return playing;
    }

}
