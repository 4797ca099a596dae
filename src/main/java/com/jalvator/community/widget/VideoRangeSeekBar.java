/*
 * A range picker drawn over a strip of video thumbnails. The user drags a left and a right thumb
 * to pick a range within 0..max, and an indicator shows playProgress clamped to that range.
 * setVideo starts a FrameTimeThread that waits for measurement, decodes frames scaled to the view
 * height into the synchronized frames list, then posts a redraw. onDraw layers the frames, dimming
 * masks, thumbs, range bars and indicator. Touches choose a mode on ACTION_DOWN, move a thumb on
 * ACTION_MOVE, and on release report the range and re-clamp playback through
 * OnSeekbarChangeListener. Nothing is drawn until setMax sets a non-zero max.
 */
package com.jalvator.community.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.util2.ImageUtils;
import app.util2.Logger;
import com.jalvator.community.Styleables;
import com.jalvator.community.util.MediaUtils;
import com.jalvator.tool.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoRangeSeekBar extends View
{
    private static final String TAG = "VideoRangeSeekBar";
    /**
     * Touch modes: 0 is no target, 1 the left thumb, 2 the right thumb, 3 the strip between them.
     * touchSlop widens each thumb's hit zone by 20 pixels on both sides.
     */
    private final int touchNone;
    private final int touchLeft;
    private final int touchRight;
    private final int touchMiddle;
    private final int touchSlop;

    /**
     * Appended by FrameTimeThread and read by onDraw on the UI thread. The synchronized wrapper
     * guards that, and frames are drawn left to right, one thumbWidth apart.
     */
    private List<Bitmap> frames;

    private Drawable leftThumb;
    private Drawable rightThumb;

    /**
     * min is the smallest gap kept between leftProgress and rightProgress while dragging. setMax
     * and reset move rightProgress to max.
     */
    private int max;
    private int min;
    private int leftProgress;
    private int rightProgress;
    private int playProgress;

    private File videoFile;

    private Paint maskPaint;
    private Paint bitmapPaint;
    private Paint indicatorPaint;
    private Paint rangePaint;

    /**
     * Height of the top and bottom range bars. indicatorWidth reuses it as a half-width, so the
     * indicator is twice barHeight wide.
     */
    private final int barHeight;
    private final int indicatorWidth;
    private int touchMode;
    /**
     * thumbOffset is half the left thumb's intrinsic width; progress maps to a thumb's left edge,
     * so adding thumbOffset gives its centre. thumbWidth is the width of one video thumbnail, set
     * by FrameTimeThread.
     */
    private int thumbOffset;
    private int thumbWidth;

    private OnSeekbarChangeListener listener;

    public VideoRangeSeekBar(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public VideoRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        touchNone = 0;
        touchLeft = 1;
        touchRight = 2;
        touchMiddle = 3;
        touchSlop = 20;
        frames = Collections.synchronizedList(new ArrayList<>());

        barHeight = (int) context.getResources()
                .
                        getDimension(R.dimen.range_seek_bar_progress_width);
        indicatorWidth = barHeight;

        int rectColor = ContextCompat.getColor(context, R.color.blue);

        // Attribute index 0 is the range colour and indices 1 and 3 are the thumb drawables. Both
        // thumbs are dereferenced just below, so the attributes must supply them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.VideoRangeSeekBar, defStyleAttr, 0);

        leftThumb = typedArray.getDrawable(1);
        rightThumb = typedArray.getDrawable(3);

        rectColor = typedArray.getColor(0, rectColor);

        typedArray.recycle();

        // Bounds sit at the origin; the draw methods translate the canvas to each thumb's position
        // instead of moving the bounds.
        thumbOffset = leftThumb.getIntrinsicWidth() / 2;
        leftThumb.setBounds(0, 0, leftThumb.getIntrinsicWidth(), leftThumb.getIntrinsicHeight());
        rightThumb.setBounds(0, 0, rightThumb.getIntrinsicWidth(), rightThumb.getIntrinsicHeight());

        bitmapPaint = new Paint();
        bitmapPaint.setColor(Color.BLACK);

        maskPaint = new Paint();
        // Half-transparent black that dims the frames outside the chosen range.
        maskPaint.setColor(0x80000000);

        int indicatorColor = ContextCompat.getColor(context, R.color.blue);
        indicatorPaint = new Paint();
        indicatorPaint.setColor(indicatorColor);


        rangePaint = new Paint();
        rangePaint.setColor(rectColor);
    }

    public int getLeftProgress()
    {
        return leftProgress;
    }

    public int getMax()
    {
        return max;
    }

    public int getMin()
    {
        return min;
    }

    public int getRightProgress()
    {
        return rightProgress;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Interrupting stops the frame thread from adding more frames, whether it is still polling
        // for measurement or already decoding.
        if (frameThread != null)
        {
            frameThread.interrupt();
        }

        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // Every draw helper divides by max, so drawing waits until setMax gives a non-zero value.
        if (max == 0)
        {
            return;
        }

        drawFrames(canvas);
        drawLeftMask(canvas);
        drawRightMask(canvas);
        drawLeftThumb(canvas);
        drawRightThumb(canvas);
        drawRangeBorders(canvas);
        drawProgressIndicator(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            // DOWN is always consumed so MOVE and UP keep arriving; the mode chosen here drives
            // both.
            case MotionEvent.ACTION_DOWN:
                updateTouchMode(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the left and right modes move progress or fire callbacks; other modes just
                // consume the event.
                if (touchMode == touchLeft || touchMode == touchRight)
                {
                    onTouchUp();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == touchLeft || touchMode == touchRight)
                {
                    updateProgressFromTouch(event.getX(), event.getY());
                }
                return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Neither this nor setRightProgress clamps, redraws or notifies; setRange adds the redraw.
     */
    public void setLeftProgress(int progress)
    {
        leftProgress = progress;
    }

    public void setMax(int max)
    {
        // Passing the current max again leaves rightProgress untouched.
        if (this.max == max)
        {
            return;
        }
        this.max = max;
        this.rightProgress = max;
        invalidate();
    }

    public void setMin(int min)
    {
        this.min = min;
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener)
    {
        this.listener = listener;
    }

    /**
     * Clamps playback into the range and reports overflow. For example, with a range of
     * 1000..5000, a progress of 6000 becomes 5000 and fires onRightOverflow.
     */
    public void setPlayProgress(int progress)
    {
        if (progress < leftProgress)
        {
            playProgress = leftProgress;
            if (listener != null)
            {
                listener.onLeftOverflow();
            }
        } else if (progress > rightProgress)
        {
            playProgress = rightProgress;
            if (listener != null)
            {
                listener.onRightOverflow();
            }
        } else
        {
            playProgress = progress;
        }

        invalidate();
    }

    public void setRightProgress(int progress)
    {
        rightProgress = progress;
    }

    private FrameTimeThread frameThread;

    /**
     * The old thread is interrupted before the clear. It checks its interrupt flag while holding
     * the list's own lock, the same lock clear uses, so none of its frames land after the clear.
     */
    public void setVideo(File file)
    {
        this.videoFile = file;

        if (frameThread != null)
        {
            frameThread.interrupt();
        }
        frames.clear();
        frameThread = new FrameTimeThread();
        frameThread.start();
    }

    /**
     * Reports the new range first, then pulls playProgress back inside it and fires the matching
     * overflow callback.
     */
    private void onTouchUp()
    {
        if (listener != null)
        {
            listener.onRangeChanged(leftProgress, rightProgress);
        }

        if (playProgress < leftProgress)
        {
            playProgress = leftProgress;
            if (listener != null)
            {
                listener.onLeftOverflow();
            }
        } else if (playProgress > rightProgress)
        {
            playProgress = rightProgress;
            if (listener != null)
            {
                listener.onRightOverflow();
            }
        }
    }

    /**
     * Thumbnails go at x = 0, thumbWidth, 2 * thumbWidth and so on; null or recycled bitmaps leave
     * a gap but still advance x.
     */
    private void drawFrames(Canvas canvas)
    {
        canvas.save();
        int startX = 0;
        for (int i = 0; i < frames.size(); i++)
        {
            Bitmap bitmap = frames.get(i);
            if (bitmap != null && !bitmap.isRecycled())
            {
                canvas.drawBitmap(bitmap, startX, 0, bitmapPaint);
            }
            startX += thumbWidth;

        }

        canvas.restore();
    }

    /**
     * Positions map as lineWidth * progress / max. Example: a view 1040 wide with a 40-wide thumb
     * gives lineWidth 1000 and thumbOffset 20, so leftProgress 2500 of 10000 puts the thumb at
     * 250..290 and the mask covers 0..270.
     */
    private void drawLeftMask(Canvas canvas)
    {
        float percent = leftProgress * 1.0f / max;
        int left = (int) (getLineWidth() * percent);

        canvas.drawRect(0, 0, left + thumbOffset, getMeasuredHeight(), maskPaint);
    }

    private void drawLeftThumb(Canvas canvas)
    {
        float percent = leftProgress * 1.0f / max;
        int x = (int) (getLineWidth() * percent);

        canvas.save();
        canvas.translate(x, 0);
        leftThumb.draw(canvas);
        canvas.restore();
    }

    private void drawProgressIndicator(Canvas canvas)
    {
        float percent = playProgress * 1.0f / max;
        // The indicator is centred on the same thumb-centre coordinate that the thumbs and masks
        // use.
        int x = (int) (getLineWidth() * percent) + thumbOffset;

        canvas.save();
        canvas.drawRect(x - indicatorWidth, 0, x + indicatorWidth, getMeasuredHeight(), indicatorPaint);
        canvas.restore();
    }

    private void drawRangeBorders(Canvas canvas)
    {
        float leftPercent = leftProgress * 1.0f / max;
        int leftX = (int) (getLineWidth() * leftPercent);

        float rightPercent = rightProgress * 1.0f / max;
        int rightX = (int) (getLineWidth() * rightPercent);

        // The top and bottom bars run from the left thumb's centre to the right thumb's centre.
        canvas.drawRect(leftX + thumbOffset, 0, rightX + thumbOffset, barHeight, rangePaint);

        canvas.drawRect(leftX + thumbOffset, getMeasuredHeight() - barHeight, rightX + thumbOffset, getMeasuredHeight(),
                rangePaint);
    }

    /**
     * The left thumb's width stands in for both thumbs when computing the travel.
     */
    private int getLineWidth()
    {
        return getMeasuredWidth() - leftThumb.getIntrinsicWidth();
    }

    private void drawRightMask(Canvas canvas)
    {
        float percent = rightProgress * 1.0f / max;
        int right = (int) (getLineWidth() * percent);

        canvas.drawRect(right + thumbOffset, 0, getMeasuredWidth(), getMeasuredHeight(), maskPaint);
    }

    private void drawRightThumb(Canvas canvas)
    {
        float percent = rightProgress * 1.0f / max;
        int x = (int) (getLineWidth() * percent);

        canvas.save();
        canvas.translate(x, 0);
        rightThumb.draw(canvas);
        canvas.restore();
    }

    private void updateProgressFromTouch(float x, float y)
    {
        // Inverse of the draw mapping. Using the 1000-wide example, a touch at x = 520 gives 500 /
        // 1000 = 0.5, and 0.5 * 10000 = 5000.
        float value = (x - thumbOffset) / getLineWidth();

        if (touchMode == touchLeft)
        {
            leftProgress = (int) (value * max);
            // The left thumb stays at or above 0 and at least min below the right thumb; its upper
            // limit comes only through rightProgress.
            if (leftProgress < 0)
            {
                leftProgress = 0;
            } else if (leftProgress + min > rightProgress)
            {
                leftProgress = rightProgress - min;
            }
            invalidate();
        } else if (touchMode == touchRight)
        {
            rightProgress = (int) (value * max);
            // The right thumb stays at or below max and at least min above the left thumb.
            if (rightProgress > max)
            {
                rightProgress = max;
            } else if (rightProgress - min < leftProgress)
            {
                rightProgress = leftProgress + min;
            }
            invalidate();
        }
    }

    /**
     * Each thumb's hit zone is its centre ± (thumbOffset + touchSlop); for a centre at 270 with
     * offset 20 that is 230..310. The left zone is tested first, so it wins where zones overlap. A
     * touch between the centres that misses both zones is middle; any other touch is none.
     */
    private void updateTouchMode(float x, float y)
    {
        float leftPercent = leftProgress * 1.0f / max;
        float leftValueWidth = getLineWidth() * leftPercent;

        int leftX = (int) (thumbOffset + leftValueWidth);
        float rightPercent = rightProgress * 1.0f / max;

        int rightX = (int) (getLineWidth() * rightPercent + thumbOffset);
        if (x < leftX - thumbOffset - touchSlop || x > leftX + thumbOffset + touchSlop)
        {
            if (x < rightX - thumbOffset - touchSlop || x > rightX + thumbOffset + touchSlop)
            {
                if (x > leftX && x < rightX)
                {
                    touchMode = touchMiddle;
                } else
                {
                    touchMode = touchNone;
                }
            } else
            {
                touchMode = touchRight;
            }
        } else
        {
            touchMode = touchLeft;
        }
    }

    /**
     * Restores the full range and, unlike setRange, notifies the listener.
     */
    public void reset()
    {
        leftProgress = 0;
        rightProgress = max;
        invalidate();

        if (listener != null)
        {
            listener.onRangeChanged(leftProgress, rightProgress);
        }
    }

    public void setRange(int left, int right)
    {
        setLeftProgress(left);
        setRightProgress(right);
        invalidate();
    }

    /**
     * onRangeChanged fires on touch release and on reset; the overflow callbacks fire whenever
     * playProgress is clamped to a range edge.
     */
    public interface OnSeekbarChangeListener
    {
        void onRangeChanged(int left, int right);

        void onLeftOverflow();

        void onRightOverflow();
    }

    /**
     * Decodes one thumbnail per slice of the video's duration. Durations are in milliseconds and
     * are turned into microseconds for the retriever.
     */
    private class FrameTimeThread extends Thread
    {
        @Override
        public void run()
        {
            int[] videoSize = MediaUtils.getVideoSize(videoFile.getAbsolutePath());
            int duration = (int) MediaUtils.getVideoDuration(videoFile.getAbsolutePath());
            Logger.info(TAG, "duration=" + duration);

            // wait until the view has been measured
            do
            {
                try
                {
                    Thread.sleep(100);
                } catch (InterruptedException e)
                {
                    Logger.error(TAG, e.getMessage(), e);
                    return;
                }
            } while (getMeasuredHeight() <= 0);

            // Thumbnails are scaled to the view height while keeping the aspect ratio. For
            // example, a 1920x1080 video in a view 90 high gives rate 1/12 and thumbWidth 160.
            float rate = getMeasuredHeight() * 1.0f / videoSize[1];
            thumbWidth = (int) (rate * videoSize[0]);
            int height = getMeasuredHeight();

            Logger.info(TAG, "thumbWidth=" + thumbWidth + ", " + "height = " + height);

            // Milliseconds of video covered by one thumbnail's share of the width. With width 1080
            // and duration 60000, 160 / 1080 * 60000 gives 8888, so frames are taken at 0, 8888
            // and so on up to 53328, seven in all.
            int frameTime = (int) (thumbWidth * 1.0f / getMeasuredWidth() * duration);
            Logger.info(TAG, "frameTime=" + frameTime);
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();

            try
            {
                retriever.setDataSource(videoFile.getAbsolutePath());

                for (int i = 0; i < duration; i += frameTime)
                {
                    Logger.info(TAG, "i=" + i);
                    Bitmap bmp;

                    // From API 27 the retriever scales the frame itself; on older versions the
                    // full frame is scaled here and the source is recycled.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
                    {
                        bmp = retriever.getScaledFrameAtTime(i * 1000L,
                                MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                                thumbWidth, height);
                    } else
                    {
                        Bitmap src = retriever.getFrameAtTime(i * 1000L,
                                MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        bmp = ImageUtils.scaleBitmap(src, thumbWidth, height, true);
                        src.recycle();
                    }

                    // An interrupted thread (a new video, or the view detached) adds nothing more.
                    synchronized (frames)
                    {
                        if (isInterrupted())
                        {
                            break;
                        }
                        frames.add(bmp);
                    }
                }
                // A break on interrupt still reaches this redraw, which is posted because the
                // thread is off the UI thread.
                postInvalidate();
            } catch (Exception e)
            {
                Logger.error(TAG, e.getMessage(), e);
            } finally
            {
                // Runs on every exit path after the retriever is created, including decode
                // failures.
                MediaUtils.release(retriever);
            }
        }
    }
}
