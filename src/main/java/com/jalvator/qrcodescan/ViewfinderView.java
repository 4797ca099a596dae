/*
 * Draws a scanning overlay over the camera's framing rectangle: a darkened mask outside it, a thin
 * outline, four L-shaped corner marks and a scan line that steps down the frame. Nothing is drawn
 * until setCameraManager has been called and the manager returns a non-null framing rect.
 * lineDrawable is dereferenced on each frame where the line is in range, so it must be non-null
 * before then. Each draw advances the line and requests further redraws, which keeps the animation
 * running.
 */
package com.jalvator.qrcodescan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.jalvator.qrcodescan.camera.CameraManager;

public class ViewfinderView extends View {

	protected static final long ANIMATION_DELAY = 80L;

    protected final Paint paint;
	protected Drawable lineDrawable;
	/**
	 * Scan-line offset in pixels below frame.top; each draw adds 5 and it wraps to 0 after passing
	 * the frame height.
	 */
	protected int i=0; 
	protected CameraManager cameraManager; 
	protected int maskColor; 
	protected int corner_weight=40;
	protected int corner_size=4;
	protected int corner_stroke_width=10;
	/**
	 * Computed once at construction as 2, so later changes to corner_size do not update it.
	 */
	protected int corner_padding=corner_size/2;
	protected int lineColor;
    protected Rect mRect=new Rect();

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	}

    public void setCameraManager(CameraManager cameraManager) {
		this.cameraManager = cameraManager;
	}

	@Override
	public void onDraw(Canvas canvas) {
		if(cameraManager==null)return; // not ready yet, early draw before done configuring
		Rect frame = cameraManager.getFramingRect();
		if (frame == null) {
			return;
		}
		int width = canvas.getWidth();
		int height = canvas.getHeight();

		// Draw the exterior (i.e. outside the framing rect) darkened
		paint.setColor(maskColor);
		// These four rectangles (above, left, right, below) together cover everything except the
		// frame.
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom,
				paint);
		canvas.drawRect(frame.right, frame.top, width, frame.bottom,
				paint);
		canvas.drawRect(0,frame.bottom,width,height,paint);
		// frame outline
		paint.setColor(lineColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(corner_size);
		// The rectangle is inset by half the stroke width so the outline lies inside the frame.
		canvas.drawRect(frame.left + corner_padding, frame.top + corner_padding, frame.right - corner_padding, frame.bottom - corner_padding, paint);
		// Clears the STROKE style and width before the filled corner marks are drawn.
		paint.reset();

		// four corner
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setColor(lineColor);
		// Each corner is a pair of rectangles, a 40 px arm 10 px thick in each direction, sharing
		// the frame's corner.
		canvas.drawRect(frame.left, frame.top, frame.left + corner_weight, frame.top + corner_stroke_width, paint);
		canvas.drawRect(frame.left, frame.top, frame.left + corner_stroke_width, frame.top + corner_weight, paint);

		canvas.drawRect(frame.right - corner_weight, frame.top, frame.right, frame.top + corner_stroke_width, paint);
		canvas.drawRect(frame.right - corner_stroke_width, frame.top, frame.right, frame.top + corner_weight, paint);

		canvas.drawRect(frame.left, frame.bottom - corner_stroke_width, frame.left + corner_weight, frame.bottom, paint);
		canvas.drawRect(frame.left, frame.bottom - corner_weight, frame.left + corner_stroke_width, frame.bottom, paint);

		canvas.drawRect(frame.right - corner_weight, frame.bottom - corner_stroke_width, frame.right, frame.bottom,
				paint);
		canvas.drawRect(frame.right - corner_stroke_width, frame.bottom - corner_weight, frame.right, frame.bottom,
				paint);

		// scan line
		paint.setColor(lineColor);

		// Example: with a 300 px tall frame the line is drawn for i = 5 through 295, which is 59
		// frames; the next frame resets i to 0 and draws no line.
		i += 5;
		if(i < frame.bottom - frame.top){
			// A 12 px band centred on frame.top + i, spanning the frame's full width.
			mRect.set(frame.left,frame.top+i-6,frame.right,frame.top+6+i);
            lineDrawable.setBounds(mRect);
			lineDrawable.draw(canvas);
			invalidate();
		}else{
			i = 0;
		}

		// Request another update at the animation interval, but only
		// repaint the laser line,
		// not the entire viewfinder mask.
		postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
	}
	/**
	 * Lets callers force a full redraw of the overlay.
	 */
	public void drawViewfinder() {
		invalidate();
	}

}
