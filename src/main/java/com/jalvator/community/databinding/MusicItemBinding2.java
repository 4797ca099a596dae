/*
 * Abstract binding for a music list item inflated from list_music_my. It holds the item's twelve
 * views as public final fields and the bound values as protected fields, and it declares one
 * abstract setter per value for a concrete subclass to implement. The static bind methods ask the
 * library for the binding of an already-inflated view and cast it to this type.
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

public abstract class MusicItemBinding2 extends ViewDataBinding {

	public final AppCompatButton confirmButton;
	public final AudioRangeSeekBar rangeSeekBar;
	public final TextView startText;
	public final ImageView playIcon;
	public final View dividerView;
	public final TextView endText;
	public final TextView titleText;
	public final TextView durationText;
	public final ConstraintLayout contentLayout;
	public final TextView countText;
	public final ImageView stopIcon;
	public final AppCompatButton cancelButton;

	/**
	 * These are the bound values; this class never writes them and only reads one back, as
	 * isSelected does for selected.
	 */
	protected boolean selected;
	protected int endTime;
	protected int startTime;
	protected Media media;
	protected View.OnClickListener stopListener;
	protected View.OnClickListener playListener;
	protected boolean playing;
	protected boolean looping;
	protected View.OnClickListener pauseListener;
	protected int progress;

	protected MusicItemBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount,
								AppCompatButton confirmButton, AudioRangeSeekBar rangeSeekBar,
								TextView startText, ImageView playIcon, View dividerView,
								TextView endText, TextView titleText,
								TextView durationText, ConstraintLayout contentLayout,
								TextView countText, ImageView stopIcon, AppCompatButton cancelButton) {

		// localFieldCount comes from the subclass and tells the base class how many observable
		// fields to track.
		super(bindingComponent, root, localFieldCount);

		this.confirmButton = confirmButton;
		this.rangeSeekBar = rangeSeekBar;
		this.startText = startText;
		this.playIcon = playIcon;
		this.dividerView = dividerView;
		this.endText = endText;
		this.titleText = titleText;
		this.durationText = durationText;
		this.contentLayout = contentLayout;
		this.countText = countText;
		this.stopIcon = stopIcon;
		this.cancelButton = cancelButton;
	}

	/**
	 * Asks the library for the list_music_my binding on this view, using the given component for
	 * binding adapters, and casts the result to this type.
	 */
	public static com.jalvator.community.databinding.MusicItemBinding2 bind(View view,
																		DataBindingComponent bindingComponent) {
		return (com.jalvator.community.databinding.MusicItemBinding2)ViewDataBinding.bind(
				bindingComponent, view, R.layout.list_music_my);
	}

	public static com.jalvator.community.databinding.MusicItemBinding2 bind(View view) {
		// Uses the default component set on DataBindingUtil.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static com.jalvator.community.databinding.MusicItemBinding2 bindView(View root) {
		// Gives the same result as bind(view), since both use the default component.
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * True if this item is selected
	 */
	public boolean isSelected() {
		return selected;
	}

	/**
	 * Set the end time of the current audio
	 */
	public abstract void setEndTime(int endTime);

	/**
	 * Set Start time of this audio segment
	 */
	public abstract void setStartTime(int startTime);

	/**
	 * Set the audio media
	 */
	public abstract void setMedia(Media m);

	/**
	 * Set the audio stop listener
	 */
	public abstract void setStopListener(View.OnClickListener stopListener);

	/**
	 * Set the audio play listener
	 */
	public abstract void setPlayListener(View.OnClickListener playListener);

	/**
	 * True if current audio is playing
	 */
	public abstract void setPlaying(boolean playing);

	/**
	 * Abstract like the other setters; the subclass decides how the looping flag is stored and
	 * shown.
	 */
	public abstract void setLooping(boolean looping);

	/**
	 * Set whether this item is selected
	 */
	public abstract void setSelected(boolean selected);

	/**
	 * Set the audio pause listener
	 */
	public abstract void setPauseListener(View.OnClickListener pauseListener);

	/**
	 * Set the play progress for the current audio
	 */
	public abstract void setProgress(int progress);
}
