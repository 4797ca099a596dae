/*
 * Shows a spinning CircularProgressDrawable whose stroke width and color come from the LoadingView
 * attributes, with defaults of 5 dp and black. The animation starts when the view is attached to a
 * window and stops when it is detached.
 */
package com.jalvator.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.widget.CircularProgressDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.jalvator.library.R;
import app.util2.DisplayUtils;

public class LoadingView extends AppCompatImageView {

	public LoadingView(Context context) {
		this(context, null);
	}

	public LoadingView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		float strokeWidth = DisplayUtils.dpToPx(context,5.f);
		int color = Color.BLACK;
		TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.LoadingView,defStyleAttr,0);
		// The attribute value, when present, overrides the dp-converted default.
		strokeWidth = typedArray.getDimension(R.styleable.LoadingView_strokeSize,strokeWidth);
		color = typedArray.getColor(R.styleable.LoadingView_color,color);
		typedArray.recycle();
		CircularProgressDrawable drawable = new CircularProgressDrawable(context);
		drawable.setColorSchemeColors(color);
		drawable.setStrokeWidth(strokeWidth);
		setImageDrawable(drawable);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// If a caller replaces the drawable with another type, start and stop are skipped.
		if (getDrawable() instanceof CircularProgressDrawable) {
			CircularProgressDrawable drawable = (CircularProgressDrawable) getDrawable();
			drawable.start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// The animation is stopped before the view leaves the window.
		if (getDrawable() instanceof CircularProgressDrawable) {
			CircularProgressDrawable drawable = (CircularProgressDrawable)getDrawable();
			drawable.stop();
		}
		super.onDetachedFromWindow();
	}
}
