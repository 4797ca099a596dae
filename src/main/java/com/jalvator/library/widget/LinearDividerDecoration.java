/*
 * Draws a divider after each item of a linear RecyclerView list, below items in vertical lists and
 * to the right in horizontal ones. getItemOffsets reserves dividerSize at the bottom or right edge
 * of each item. onDraw paints a rect of that size inside the reserved strip, placed using each
 * child's decorated bounds. Unless setDrawLastDivider(true) is called, the last adapter item gets
 * neither space nor a line. leftOffset and rightOffset shorten the line along its length.
 */
package com.jalvator.library.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LinearDividerDecoration extends RecyclerView.ItemDecoration {
	private final Rect bounds = new Rect();
	private int dividerSize;
	private int orientation;
	private Paint dividerPaint;
	/**
	 * Inset from the left in vertical lists and from the top in horizontal ones; rightOffset does
	 * the same at the right or bottom.
	 */
	private int leftOffset;
	private int rightOffset;
	/**
	 * Defaults to false, so the last item has no divider until it is enabled.
	 */
	private boolean drawLastDivider;

	public LinearDividerDecoration(int orientation, int dividerSize, int dividerColor) {
		this.dividerSize = dividerSize;
		setOrientation(orientation);

		dividerPaint = new Paint();
		dividerPaint.setAntiAlias(true);
		dividerPaint.setColor(dividerColor);
	}

	private void drawVertical(Canvas canvas, RecyclerView parent) {
		canvas.save();
		final int left;
		final int right;
		int top;
		int bottom;
		if (parent.getClipToPadding()) {
			left = parent.getPaddingLeft();
			right = parent.getWidth() - parent.getPaddingRight();
			top = parent.getPaddingTop();
			bottom = parent.getHeight() - parent.getPaddingBottom();
			canvas.clipRect(left, top, right, bottom);
		} else {
			left = 0;
			right = parent.getWidth();
		}

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			// The loop breaks at the last item instead of skipping it, so no child after it gets a
			// line.
			if (!drawLastDivider && isLastItem(child, parent)) {
				break;
			}

			parent.getDecoratedBoundsWithMargins(child, bounds);
			// Decorated bounds include the reserved bottom strip, so the rect fills it; example:
			// bottom 200 with size 2 draws from 198 to 200. Adding the translation keeps the line
			// with an animated child.
			bottom = bounds.bottom + Math.round(child.getTranslationY());
			top = bottom - dividerSize;
			canvas.drawRect(leftOffset + left, top, right - rightOffset, bottom, dividerPaint);
		}
		canvas.restore();
	}

	public void setRightOffset(int rightOffset) {
		this.rightOffset = rightOffset;
	}

	public void setDrawLastDivider(boolean drawLastDivider) {
		this.drawLastDivider = drawLastDivider;
	}

	public void setLeftOffset(int leftOffset) {
		this.leftOffset = leftOffset;
	}

	public void setOrientation(int orientation) {
		if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
			throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
		}
		this.orientation = orientation;
	}

	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		if (parent.getLayoutManager() == null) {
			return;
		}

		if (orientation == LinearLayoutManager.VERTICAL) {
			drawVertical(canvas, parent);
		} else {
			drawHorizontal(canvas, parent);
		}
	}

	private void drawHorizontal(Canvas canvas, RecyclerView parent) {
		canvas.save();
		final int top;
		final int bottom;
		int left;
		int right;
		if (parent.getClipToPadding()) {
			top = parent.getPaddingTop();
			bottom = parent.getHeight() - parent.getPaddingBottom();
			left = parent.getPaddingLeft();
			right = parent.getWidth() - parent.getPaddingRight();
			canvas.clipRect(left, top, right, bottom);
		} else {
			top = 0;
			bottom = parent.getHeight();
		}

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			if (!drawLastDivider && isLastItem(child, parent)) {
				break;
			}

			parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
			right = bounds.right + Math.round(child.getTranslationX());
			left = right - dividerSize;

			// In a horizontal list the two offsets shorten the line at its top and bottom ends.
			canvas.drawRect(left, top + leftOffset, right, bottom - rightOffset, dividerPaint);
		}
		canvas.restore();
	}

	@Override
	public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {
		int itemPosition = parent.getChildAdapterPosition(itemView);
		int count = parent.getAdapter().getItemCount();

		// Returns before setting outRect, so the last item gets no divider space while
		// drawLastDivider is false.
		if (!drawLastDivider && itemPosition == count - 1) {
			return;
		}

		if (orientation == LinearLayoutManager.VERTICAL) {
			outRect.set(0, 0, 0, dividerSize);
		} else {
			outRect.set(0, 0, dividerSize, 0);
		}
	}

	private boolean isLastItem(View v, RecyclerView parent) {
		final int position = parent.getChildAdapterPosition(v);
		final int adapterItemCount = parent.getAdapter().getItemCount();
		return position == adapterItemCount - 1;
	}
}
