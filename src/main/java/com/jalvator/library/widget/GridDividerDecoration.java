/*
 * Draws grid dividers for a RecyclerView with a fixed span count, and gives each item half a
 * divider of space on every side. getItemOffsets gives each item dividerSize / 2 on all four
 * sides, so two neighbours together leave a gap of about one divider. onDraw paints in two passes.
 * One pass draws a line after each child outside the last row. The other draws spanCount - 1
 * middle lines taken from the first children and stretched to the last child's edge. The
 * orientation decides which pass draws horizontal lines and which draws vertical ones.
 */
package com.jalvator.library.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {
	/**
	 * Reused rect that getDecoratedBoundsWithMargins fills for each child, so drawing allocates no
	 * rect per child.
	 */
	private final Rect bounds = new Rect();
	/**
	 * Columns in a vertical grid or rows in a horizontal one; isLastRow and the number of middle
	 * lines depend on it.
	 */
	private int spanCount;
	private int dividerSize;
	private int dividerColor;
	private Paint dividerPaint;
	private int orientation;

	public GridDividerDecoration(int orientation, int spanCount, int dividerSize, int dividerColor) {
		this.spanCount = spanCount;
		this.dividerSize = dividerSize;
		this.dividerColor = dividerColor;
		setOrientation(orientation);

		dividerPaint = new Paint();
		dividerPaint.setAntiAlias(true);
		dividerPaint.setColor(dividerColor);
	}


	/**
	 * Draws a line along the bottom of each of the first childCount children. With offset 0 it
	 * stops at the last row. Each line is pushed down by half the size into the neighbour's half gap.
	 */
	private void drawHorizontalLines(Canvas canvas,
									 RecyclerView parent,
									 int childCount,
									 int offset) {
		canvas.save();

		final int left;
		int right;
		int top;
		int bottom;
		// When clipping to padding, lines are clipped to the padded area; otherwise they run
		// across the full width of the parent.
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

		// A nonzero offset marks the middle-line pass; those lines end at the right edge of the
		// last child instead of the parent's edge.
		if (offset != 0) {
			// Last middle divider
			if (parent.getChildCount() > 0) {
				View lastChild = parent.getChildAt(parent.getChildCount() - 1);
				if (lastChild != null) {
					right = lastChild.getRight();
				}
			}
		}

		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			if (child == null) {
				break;
			}
			// Children are visited in layout order, so the first child in the last row ends the
			// loop and no line is drawn below the last row.
			if (offset == 0 && isLastRow(child, parent)) {
				break;
			}

			// Draw a divider next to it
			parent.getDecoratedBoundsWithMargins(child, bounds);
			// Example: bottom 200 with size 4 draws from 198 to 202.
			bottom = bounds.bottom + Math.round(child.getTranslationY()) + dividerSize / 2;
			top = bottom - dividerSize;
			canvas.drawRect(left, top, right, bottom, dividerPaint);
		}

		canvas.restore();
	}

	private void drawVerticalLines(Canvas canvas,
								   RecyclerView parent,
								   int childCount,
								   int offset) {
		canvas.save();

		final int top;
		int bottom;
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

		if (offset != 0) {
			// Last middle divider
			if (parent.getChildCount() > 0) {
				View lastChild = parent.getChildAt(parent.getChildCount() - 1);
				if (lastChild != null) {
					bottom = lastChild.getBottom();
				}
			}
		}

		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			if (child == null) {
				break;
			}
			if (offset == 0 && isLastRow(child, parent)) {
				break;
			}

			// Draw a divider next to it
			parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
			// Example: bounds.right 300 with size 4 and offset 2 gives right 302 and left 298, a
			// 4-wide line.
			right = bounds.right + Math.round(child.getTranslationX()) + offset;
			left = right - dividerSize;
			canvas.drawRect(left, top, right, bottom, dividerPaint);
		}

		canvas.restore();
	}

	public void setOrientation(int orientation) {
		if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
			throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
		}
		this.orientation = orientation;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Example: size 4 gives 2 on each side, so neighbours sit 4 apart; size 5 also gives 2, so
		// an odd size loses a pixel.
		final int offset = dividerSize / 2;
		outRect.set(offset, offset, offset, offset);
	}

	private boolean isLastRow(View view, RecyclerView parent) {
		int position = parent.getChildAdapterPosition(view);
		int adapterItemCount = parent.getAdapter().getItemCount();

		// Example: 10 items and span 3 give mod 1 and first last-row position 9, so only position
		// 9 counts; 9 items give mod 0, so positions 6 to 8 count.
		int mod = adapterItemCount % spanCount;
		int firstLastRowPosition = adapterItemCount - (mod != 0 ? mod : spanCount);

		return position > firstLastRowPosition - 1;
	}

	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		if (parent.getLayoutManager() == null) {
			return;
		}

		// A fully transparent colour would draw nothing, so both passes are skipped.
		if (dividerColor == Color.TRANSPARENT) {
			return;
		}

		// In a vertical grid, horizontal lines separate rows and the first spanCount - 1 children
		// supply the column lines; a horizontal grid swaps the roles.
		if (orientation == GridLayoutManager.VERTICAL) {
			drawHorizontalLines(canvas, parent, parent.getChildCount(), 0);
			drawVerticalLines(canvas, parent, spanCount - 1, dividerSize / 2);
		} else {
			drawVerticalLines(canvas, parent, parent.getChildCount(), 0);
			drawHorizontalLines(canvas, parent, spanCount - 1, dividerSize / 2);
		}
	}
}
