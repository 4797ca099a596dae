/*
 * Horizontal range selector that draws a track, the selected span between leftProgress and
 * rightProgress, a thumb at each end and a play marker. All positions are in progress units from 0
 * to max, mapped onto the track's pixel width. ACTION_DOWN picks a thumb and ACTION_MOVE drags it
 * while keeping the span at least min wide. On release the bar reports the range and pulls the
 * play position back inside it. The listener hears range changes, plus a bound hit whenever the
 * play position is clamped to an end.
 */
package com.jalvator.community.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalvator.tool.R;

public class AudioRangeSeekBar extends View {
    private final int TOUCH_NONE = 0;
    private final int TOUCH_LEFT = 1;
    private final int TOUCH_RIGHT = 2;
    private final int TOUCH_PROGRESS = 3;
    /**
     * Holds one of the TOUCH_ constants for the current gesture; ACTION_DOWN sets it, and the
     * later move and up events read it.
     */
    private int touchedThumb;

    private Drawable leftThumb, rightThumb, progressDrawable;
    private final int progressHeight;
    /**
     * leftProgress和rightProgress之间的最小间隔
     */
    private int min;
    private int max;

    private int leftProgress;
    private int rightProgress;
    /**
     * 播放进度的位置，在leftProgress和rightProgress之间，设置时检测
     */
    private int playProgress;
    private OnSeekbarChangeListener listener;

    public void setMax(int max) {
        if (this.max == max) {
            return;
        }

        this.max = max;
        // A new max extends the selection to the end: the right bound jumps to max while
        // leftProgress stays as it is.
        this.rightProgress = max;

        invalidate();
    }

    public void setPlayProgress(int progress) {
        // Clamps into [leftProgress, rightProgress] and reports the bound it hit. For example,
        // with bounds 100 and 500, a progress of 600 stores 500 and calls onRightBoundReached, and
        // this happens on every such call.
        if (progress < leftProgress) {
            playProgress = leftProgress;
            if (listener != null) {
                listener.onLeftBoundReached();
            }
        } else if (progress > rightProgress) {
            playProgress = rightProgress;
            if (listener != null) {
                listener.onRightBoundReached();
            }
        } else {
            playProgress = progress;
        }

        invalidate();
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        // min is enforced only in handleDrag; the progress setters do not check it.
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public int getLeftProgress() {
        return leftProgress;
    }

    public void setLeftProgress(int leftProgress) {
        this.leftProgress = leftProgress;
    }

    public void setRightProgress(int rightProgress) {
        this.rightProgress = rightProgress;
    }

    public int getRightProgress() {
        return rightProgress;
    }

    /**
     * progressDrawable的宽度的一半
     */
    private int progressHalfWidth;
    /**
     * leftThumbDrawable和rightThumbDrawable的宽度的一半
     */
    private int thumbHalfWidth;

    /**
     * Extra pixels on each side of a thumb that still count as touching it.
     */
    private final int touchSlop = 20;
    private final int progressWidth;

    private Paint selectedPaint;
    private Paint unselectedPaint;

    public AudioRangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //这里要注意了，每一个Drawable资源都需要给setBounds设置一个范围，才可以看到画面

        progressHeight = (int) context.getResources().getDimension(R.dimen.range_seek_bar_progress_height);

        leftThumb = ContextCompat.getDrawable(context, R.drawable.crop_audio_range_thumb);
        rightThumb = ContextCompat.getDrawable(context, R.drawable.crop_audio_range_thumb);

        progressDrawable = ContextCompat.getDrawable(context, R.drawable.crop_audio_progress);

        thumbHalfWidth = leftThumb.getIntrinsicWidth() / 2;    // 左右的把手宽度一致
        progressHalfWidth = progressDrawable.getIntrinsicWidth() / 2;
        // Full width of the play marker; getLineWidth subtracts it so the marker's center can
        // reach both ends of the track.
        progressWidth =  progressDrawable.getIntrinsicWidth();
        leftThumb.setBounds(0, 0, leftThumb.getIntrinsicWidth(), leftThumb.getIntrinsicHeight());

        rightThumb.setBounds(0, 0, rightThumb.getIntrinsicWidth(), rightThumb.getIntrinsicHeight());

        progressDrawable.setBounds(0, 0, progressDrawable.getIntrinsicWidth(), progressDrawable.getIntrinsicHeight());

        int blueColor = ContextCompat.getColor(context, R.color.blue);
        selectedPaint = new Paint();
        selectedPaint.setColor(blueColor);
        int darkColor = ContextCompat.getColor(context, R.color.text_dark);
        unselectedPaint = new Paint();
        unselectedPaint.setColor(darkColor);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until max is non-zero, since every x position divides by max.
        if (max == 0) {
            return;
        }
        // Order matters: the selected span paints over the inactive track, and the thumbs and play
        // marker go on top of both.
        drawInactiveRange(canvas);
        drawSelectedRange(canvas);
        drawLeftThumb(canvas);
        drawRightThumb(canvas);
        drawPlayProgress(canvas);
    }

    private void drawLeftThumb(Canvas canvas) {
        int translateY = (getMeasuredHeight() - progressWidth) / 2;
        // Centers the thumb on its track point, which is offset by progressHalfWidth. For example,
        // a 300 px view with a 20 px marker gives a line width of 280; with max 1000 and
        // leftProgress 250, the point is 10 + 70 = 80, so a 30 px thumb spans 65 to 95.
        int translateX = ((int) (getLineWidth() * ((leftProgress * 1f) / max))) + (progressHalfWidth - thumbHalfWidth);
        canvas.save();
        canvas.translate(translateX, 0);
        leftThumb.draw(canvas);
        canvas.restore();
    }

    private void drawRightThumb(Canvas canvas) {
        int translateY = (getMeasuredHeight() - progressWidth) / 2;
        int translateX = ((int) (getLineWidth() * ((rightProgress * 1f) / max))) + (progressHalfWidth - thumbHalfWidth);
        canvas.save();
        canvas.translate(translateX, 0);
        rightThumb.draw(canvas);
        canvas.restore();
    }

    private void drawPlayProgress(Canvas canvas) {
        int translateY = (getMeasuredHeight() - progressWidth) / 2;
        // There is no half-width offset here: the marker's left edge sits at the fraction of the
        // line width, which puts its center on the same track point as the thumbs.
        int translateX = (int) (getLineWidth() * ((playProgress * 1f) / max));
        canvas.save();
        canvas.translate(translateX, translateY);
        progressDrawable.draw(canvas);
        canvas.restore();
    }

    /**
     * 即除去两头各progressHalfWidth后的宽度
     */
    private int getLineWidth() {
        return getMeasuredWidth() - progressDrawable.getIntrinsicWidth();
    }

    /**
     * 使左右两头各留出progressHalfWidth的宽度
     */
    private void drawInactiveRange(Canvas canvas) {
        int translateY = (getMeasuredHeight() - progressHeight) / 2;
        canvas.save();
        canvas.translate(progressHalfWidth, translateY);
        canvas.drawRect(0, 0, getLineWidth(), progressHeight, unselectedPaint);
        canvas.restore();
    }

    private void drawSelectedRange(Canvas canvas) {
        int translateY = (getMeasuredHeight() - progressHeight) / 2;
        // Span ends use the same progress-to-pixel mapping as the thumbs, inside the
        // progressHalfWidth shift applied below.
        int leftX = (int) (getLineWidth() * ((leftProgress * 1f) / max));
        int rightX = (int) (getLineWidth() * ((rightProgress * 1f) / max));
        canvas.save();
        canvas.translate(progressHalfWidth, translateY);
        canvas.drawRect(leftX, 0, rightX, progressHeight, selectedPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selectThumb(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedThumb == TOUCH_LEFT || touchedThumb == TOUCH_RIGHT) {
                    handleDrag(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchedThumb == TOUCH_LEFT || touchedThumb == TOUCH_RIGHT) {
                    onTouchUp();
                }
                break;
        }
        // Returning true for every event keeps the later MOVE and UP events of the gesture coming
        // to this view.
        return true;
    }

    /**
     * 手指抬起时的操作
     */
    private void onTouchUp() {
        if (listener != null) {
            // The final range is reported first and the play position is pulled inside it
            // afterwards, so any bound callback follows onRangeChanged.
            listener.onRangeChanged(leftProgress, rightProgress);
        }
        if (playProgress < leftProgress) {
            playProgress = leftProgress;
            invalidate();
            if (listener != null) {
                listener.onLeftBoundReached();
            }
        } else if (playProgress > rightProgress) {
            playProgress = rightProgress;
            invalidate();
            if (listener != null) {
                listener.onRightBoundReached();
            }
        }
    }

    private void selectThumb(float x, float y) {
        // Thumb centers for hit testing are taken as the line position plus thumbHalfWidth.
        int leftProgressX = (int) (getLineWidth() * (leftProgress * 1f / max) + thumbHalfWidth);
        int rightProgressX = (int) (getLineWidth() * (rightProgress * 1f / max) + thumbHalfWidth);
        // Each hit zone is the thumb's half width plus touchSlop on each side, for example 15 + 20
        // = 35 px. The left thumb is tested first, so it wins where the two zones overlap.
        if (x >= leftProgressX - thumbHalfWidth - touchSlop && x <= leftProgressX + thumbHalfWidth + touchSlop) {
            touchedThumb = TOUCH_LEFT;
        } else if (x >= rightProgressX - thumbHalfWidth - touchSlop && x <= rightProgressX + thumbHalfWidth + touchSlop) {
            touchedThumb = TOUCH_RIGHT;
        } else if (x > leftProgressX && x < rightProgressX) {
            touchedThumb = TOUCH_PROGRESS;
        } else {
            touchedThumb = TOUCH_NONE;
        }
    }

    private void handleDrag(float x, float y) {
        // Converts x back to a fraction of the line. For example, x = 155 with thumbHalfWidth 15
        // and a line width of 280 gives 0.5, which is 500 when max is 1000.
        float roundedPercentage = (x - thumbHalfWidth) / getLineWidth();
        switch (touchedThumb) {
            case 1:
                leftProgress = (int) (roundedPercentage * max);
                // Only one clamp applies per move: a value below zero becomes 0; otherwise the gap
                // to the right bound is kept at min, so 500 with rightProgress 550 and min 100
                // becomes 450.
                if (leftProgress < 0) {
                    leftProgress = 0;
                } else if (leftProgress + min > rightProgress) {
                    leftProgress = rightProgress - min;
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(leftProgress, rightProgress);
                }
                break;
            case 2:
                rightProgress = (int) (roundedPercentage * max);
                // Mirrors the left case: the value is capped at max, and otherwise raised to at
                // least leftProgress + min.
                if (rightProgress > max) {
                    rightProgress = max;
                } else if (rightProgress - min < leftProgress) {
                    rightProgress = leftProgress + min;
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(leftProgress, rightProgress);
                }
                break;
        }
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSeekbarChangeListener {
        void onLeftBoundReached();
        void onRangeChanged(int leftProgress, int rightProgress);
        void onRightBoundReached();
    }
}
