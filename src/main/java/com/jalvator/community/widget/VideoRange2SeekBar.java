/*
 * Draws a strip of video frames with two draggable handles that select a sub-range, and darkens
 * the parts outside it. leftProgress and rightProgress run from 0 to max and are mapped to pixels
 * across getLineWidth. min is the smallest gap allowed between them. A handle is picked on touch
 * down, dragged on move, and the range is reported on up or cancel. loadThumbnails starts a
 * FrameTimeThread that waits for measurement, pulls evenly spaced frames and adds them to the
 * shared thumbs list, which onDraw reads on the UI thread. setVideo has to be called before
 * loadThumbnails, and nothing is drawn until setMax gives a nonzero max.
 */
package com.jalvator.community.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalvator.tool.R;

import app.util2.ImageUtils;
import app.util2.Logger;

import com.jalvator.community.Styleables;
import com.jalvator.community.util.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoRange2SeekBar extends View {

    private static final String TAG = VideoRange2SeekBar.class.getSimpleName();

    public interface OnSeekbarChangeListener {
        void onRangeChanged(int left, int right);
        void onLeftLimitReached();
        void onRightLimitReached();
    }
    /**
     * 标记没有触摸滚动条
     */
    private final int thumbNone = 0;
    /**
     * 标记触摸滚动的是左滑块
     */
    private final int thumbLeft = 1;
    /**
     * 标记触摸滚动的是右滑块
     */
    private final int thumbRight = 2;
    /**
     * 触摸区域
     */
    private final int touchSlop = 20;
    /**
     * Thickness in pixels of the border strips along the top and bottom of the selected range.
     */
    private final int progressWidth;
    private final int progressLineWidth;

    private Drawable leftThumb;
    private Drawable rightThumb;

    /**
     * Taken from the left handle and used for both handles, as is getLineWidth.
     */
    private int thumbHalfWidth;
    private int max;
    private int min;

    /**
     * Handle positions in units of max. notifyRangeChanged adds startTime to them before
     * reporting.
     */
    private int leftProgress;
    private int rightProgress;

    private Paint bitmapPaint;
    private Paint excludedPaint;
    private Paint accentPaint;
    private Paint borderPaint;
    private OnSeekbarChangeListener seekbarListener;
    private File video;
    /**
     * Width of one frame in pixels. FrameTimeThread writes it and drawThumbnails reads it.
     */
    private int thumbWidth;
    private List<Bitmap> thumbs = Collections.synchronizedList(new ArrayList<>());
    /**
     * Start and end, in milliseconds, of the span the frames cover; the retriever receives these
     * times multiplied by 1000. startTime is also the offset added to reported positions.
     */
    private int startTime;
    private int endTime;
    private int touchedThumb;
    private FrameTimeThread frameThread;
    /**
     * Compared with the range on release to choose which limit callback fires. It starts at 0 and
     * is changed only in notifyRangeChanged.
     */
    private int lastProgress;

    public VideoRange2SeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoRange2SeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        progressWidth = (int) context.getResources().getDimension(R.dimen.range_seek_bar_progress_width);
        progressLineWidth = progressWidth;

        TypedArray styles = context.obtainStyledAttributes(attrs, Styleables.VideoRangeSeekBar,
                defStyleAttr, 0);

        // Attribute index 1 is the left handle and 3 is the right. Bounds start at the origin, so
        // the draw methods place the handles with canvas.translate.
        leftThumb = styles.getDrawable(1);
        rightThumb = styles.getDrawable(3);

        styles.recycle();

        thumbHalfWidth = leftThumb.getIntrinsicWidth() / 2;
        leftThumb.setBounds(0, 0, leftThumb.getIntrinsicWidth(), leftThumb.getIntrinsicHeight());
        rightThumb.setBounds(0, 0, rightThumb.getIntrinsicWidth(), rightThumb.getIntrinsicHeight());

        bitmapPaint = new Paint();
        bitmapPaint.setColor(0xff000000);

        excludedPaint = new Paint();
        // Half-transparent black laid over the frames outside the selection.
        excludedPaint.setColor(0x80000000);

        int color = ContextCompat.getColor(context, R.color.blue);
        accentPaint = new Paint();
        accentPaint.setColor(color);

        borderPaint = new Paint();
        borderPaint.setColor(color);
    }

    private void updateTouchedThumb(float x, float y) {
        // A handle's center is progress / max of the line width plus half a handle. With a 1000 px
        // view, 40 px handles and max 10000, leftProgress 2500 gives 0.25 * 960 + 20 = 260, so
        // touches from 220 to 300 grab it. The left handle is tested first and wins where the two
        // zones overlap.
        float rate = leftProgress * 1f / max;
        int left = (int) (rate * getLineWidth() + thumbHalfWidth);
        rate = rightProgress * 1f / max;
        int right = (int) (rate * getLineWidth() + thumbHalfWidth);

        if (x >= left - thumbHalfWidth - touchSlop
                && x <= left + thumbHalfWidth + touchSlop) {
            touchedThumb = thumbLeft;
        } else if (x >= right - thumbHalfWidth - touchSlop
                && x <= right + thumbHalfWidth + touchSlop) {
            touchedThumb = thumbRight;
        } else {
            touchedThumb = thumbNone;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                updateTouchedThumb(event.getX(), event.getY());
                // Returning true on down keeps move and up events coming to this view even when no
                // handle was hit.
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener hears the range only when a drag ends, not on every move.
                if (touchedThumb == thumbLeft || touchedThumb == thumbRight) {
                    notifyRangeChanged();
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                if (touchedThumb == thumbLeft || touchedThumb == thumbRight) {
                    moveThumb(event.getX(), event.getY());
                }
                return true;

            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x, float y) {
        // Reverses the mapping in updateTouchedThumb. A left value below 0 becomes 0; otherwise it
        // is pulled back to stay at least min below the right handle. A right value above max
        // becomes max; otherwise it is pushed to stay at least min above the left handle.
        float rate = (x - thumbHalfWidth) / getLineWidth();
        switch (touchedThumb) {
            case thumbLeft:
                leftProgress = (int) (rate * max);
                if (leftProgress < 0)
                    leftProgress = 0;
                else if (leftProgress + min > rightProgress)
                    leftProgress = rightProgress - min;
                invalidate();
                break;

            case thumbRight:
                rightProgress = (int) (rate * max);
                if (rightProgress > max)
                    rightProgress = max;
                else if (rightProgress - min < leftProgress)
                    rightProgress = leftProgress + min;
                invalidate();
                break;
        }
    }

    /**
     * Say lastProgress is 0 and the left handle is released at 2000. lastProgress becomes 2000 and
     * onLeftLimitReached fires. If the right handle is later released below 2000,
     * onRightLimitReached fires instead.
     */
    private void notifyRangeChanged() {
        if (seekbarListener != null) {
            seekbarListener.onRangeChanged(leftProgress + startTime, rightProgress + startTime);
        }
        if (lastProgress < leftProgress) {
            lastProgress = leftProgress;
            if (seekbarListener != null) {
                seekbarListener.onLeftLimitReached();
            }
        } else if (lastProgress > rightProgress) {
            lastProgress = rightProgress;
            if (seekbarListener != null) {
                seekbarListener.onRightLimitReached();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With max at 0 the position ratios would divide by zero, so nothing is drawn. Each later
        // step paints over the earlier ones: frames, masks, handles, then borders.
        if (max == 0) return;

        // 画缩略图
        drawThumbnails(canvas);
        // 左遮罩
        drawLeftMask(canvas);
        // 右遮罩
        drawRightMask(canvas);
        // 左滚动条
        drawLeftThumb(canvas);
        // 右滚动条
        drawRightThumb(canvas);
        // 画边框
        drawBorders(canvas);
    }

    private int getLineWidth() {
        // The distance the handle centers can travel is the full width minus one handle, which
        // leaves half a handle of margin at each end.
        return getMeasuredWidth() - leftThumb.getIntrinsicWidth();
    }

    private void drawBorders(Canvas canvas) {
        int left = (int) (getLineWidth() * (leftProgress * 1f / max));
        int right = (int) (getLineWidth() * (rightProgress * 1f / max));
        // Draws two strips, progressWidth tall, along the top and bottom edges between the two
        // handle centers.
        canvas.drawRect(left + thumbHalfWidth, 0, right + thumbHalfWidth, progressWidth, borderPaint);
        canvas.drawRect(left + thumbHalfWidth, getMeasuredHeight() - progressWidth,
                right + thumbHalfWidth, getMeasuredHeight(), borderPaint);
    }

    private void drawRightThumb(Canvas canvas) {
        int right = (int) (getLineWidth() * (rightProgress * 1f / max));
        canvas.save();
        // Translating by the raw pixel position puts the handle's center at that position plus
        // thumbHalfWidth.
        canvas.translate(right, 0);
        rightThumb.draw(canvas);
        canvas.restore();
    }

    private void drawRightMask(Canvas canvas) {
        int x = (int) (getLineWidth() * (rightProgress * 1f / max)) + thumbHalfWidth;
        // Covers from the right handle's center to the view's right edge.
        canvas.drawRect(x, 0, getMeasuredWidth(), getMeasuredHeight(), excludedPaint);
    }

    private void drawLeftMask(Canvas canvas) {
        int x = (int) (getLineWidth() * (leftProgress * 1f / max)) + thumbHalfWidth;
        canvas.drawRect(0, 0, x, getMeasuredHeight(), excludedPaint);
    }

    private void drawLeftThumb(Canvas canvas) {
        int left = (int) (getLineWidth() * (leftProgress * 1f / max));
        canvas.save();
        canvas.translate(left, 0);
        leftThumb.draw(canvas);
        canvas.restore();
    }

    private void drawThumbnails(Canvas canvas) {
        canvas.save();
        int x = 0;
        // Frames are laid out left to right at thumbWidth spacing. A null or recycled entry leaves
        // its slot empty instead of shifting the later frames.
        for (int i = 0; i < thumbs.size(); i++) {
            Bitmap thumb = thumbs.get(i);
            if (thumb != null && !thumb.isRecycled()) {
                canvas.drawBitmap(thumb, x, 0, bitmapPaint);
            }
            x += thumbWidth;
        }
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The thread exits if it is interrupted while waiting for measurement, and adds no frame
        // once it is interrupted.
        if (frameThread != null) {
            frameThread.interrupt();
        }
        super.onDetachedFromWindow();
    }

    public int getLeftProgress() {
        return leftProgress;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getRightProgress() {
        return rightProgress;
    }

    public void setLeftProgress(int leftProgress) {
        // Stored as given, with no clamping against min or max and no redraw.
        this.leftProgress = leftProgress;
    }

    public void setMax(int max) {
        // A changed max resets the selection to the full range and drops the frames. The same
        // value keeps both.
        if (this.max == max) return;
        this.max = max;
        this.leftProgress = 0;
        this.rightProgress = max;

        thumbs.clear();
        invalidate();
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        seekbarListener = listener;
    }

    public void setRightProgress(int rightProgress) {
        this.rightProgress = rightProgress;
    }

    public void setVideo(File video) {
        this.video = video;
    }

    @SuppressWarnings("unused")
    public void loadThumbnails(int startTime, int endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        // The old thread is interrupted before the list is cleared. clear takes the list's own
        // lock, the same one the old thread holds around its interrupt check, so that thread
        // cannot add a frame after the list is emptied.
        if (frameThread != null) {
            frameThread.interrupt();
        }
        thumbs.clear();
        frameThread = new FrameTimeThread(startTime, endTime);
        frameThread.start();
    }

    @SuppressWarnings("unused")
    private class FrameTimeThread extends Thread {
        private int startTime;
        private int endTime;

        FrameTimeThread(int startTime, int endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        @Override
        public void run() {
            // wh[0] is used as the video width and wh[1] as its height.
            int[] wh = MediaUtils.getVideoSize(video.getAbsolutePath());
            int duration = endTime - startTime;
            Logger.info(TAG, "duration=" + duration);
            // Polls every 100 ms until the view has a height, because the frame size depends on
            // it.
            do {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Logger.error(TAG, e.getMessage(), e);
                    return;
                }
            } while (getMeasuredHeight() <= 0);
            // Frames keep the video's aspect ratio at the view's height. A 100 px tall view and a
            // 1920 by 1080 video give 100 / 1080 * 1920, about 177 px.
            thumbWidth = (int) (1f * getMeasuredHeight() / wh[1] * wh[0]);
            final int thumbHeight = getMeasuredHeight();
            Logger.info(TAG, "thumbWidth=" + thumbWidth + ", height = " + thumbHeight);

            // The time step makes the frames fill the view width together. 177 px frames, a 1000
            // px view and 30000 ms give 5310 ms, so six frames are taken: at start, start + 5310,
            // and so on.
            int frameTime = (int) (1f * thumbWidth / getMeasuredWidth() * duration);
            Logger.info(TAG, "frameTime=" + frameTime);

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap frame;
            try {
                retriever.setDataSource(video.getAbsolutePath());
                for (int i = startTime; i < endTime; i += frameTime) {
                    Logger.info(TAG, "i=" + i);
                    // Newer platforms scale while decoding. Older ones decode at full size, scale
                    // with ImageUtils and recycle the full-size frame.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        frame = retriever.getScaledFrameAtTime(i * 1000L,
                                MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                                thumbWidth, thumbHeight);
                    } else {
                        Bitmap source = retriever.getFrameAtTime(i * 1000L,
                                MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        frame = ImageUtils.scaleBitmap(source, thumbWidth, thumbHeight, true);
                        source.recycle();
                    }
                    // The synchronized list is filled from this thread while onDraw reads it on
                    // the UI thread; an interrupted thread adds nothing more.
                    synchronized (thumbs) {
                        if (isInterrupted()) {
                            break;
                        }
                        thumbs.add(frame);
                    }
                }
                Logger.info(TAG, "thumb.length=" + thumbs.size());
                // postInvalidate is used because this thread is not the UI thread. It is also
                // reached after the loop breaks on interruption.
                postInvalidate();
            } catch (Exception ex) {
                Logger.error(TAG, ex.getMessage(), ex);
            } finally {
                // The retriever is released on every exit from the try block: success, exception
                // or interrupted break.
                MediaUtils.release(retriever);
            }
        }
    }
}
