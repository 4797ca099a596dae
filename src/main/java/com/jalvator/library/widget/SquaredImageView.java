/*
 * Measures the width like a normal ImageView, then replaces the height with width times aspectY
 * divided by aspectX.
 */
package com.jalvator.library.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView whose height follows its width at the aspect x:y, square until an aspect is set.
 */
public class SquaredImageView extends AppCompatImageView {
	private int aspectX = 1;
	private int aspectY = 1;

	public SquaredImageView(Context context) {
		super(context);
	}

	public SquaredImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquaredImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Width to height, e.g. the media's own width and height; callers skip zero sides.
	 */
	public void setAspectRatio(int x, int y) {
		aspectX = x;
		aspectY = y;
		// A new layout pass is needed because only onMeasure applies the ratio.
		requestLayout();
	}

	public void resetAspect(int x, int y) {
		setAspectRatio(x, y);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth();
		// The math is done in long so width times aspectY cannot overflow an int. For example,
		// width 1080 at 16:9 gives 9720 / 16 = 607, truncated. The height spec is ignored.
		setMeasuredDimension(width, (int) ((long) width * aspectY / aspectX));
	}
}
