/*
 * Adds two-finger pinch zoom and pan to DoodleView. Each touch event first updates the midpoint of
 * the first two pointers. Next it goes to a ScaleGestureDetector that zooms around that midpoint,
 * then, unless a pinch has started, to a two-finger detector that pans by the movement of the
 * midpoint. Last, it goes to DoodleView's own handling. isScaling is shared by the pinch listener
 * and onTouchEvent and stays set until the gesture ends.
 */
package com.jalvator.doodle;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

public class GestureDoodleView extends DoodleView {
    private static final String TAG = "GestureDoodleView";
    private float pivotX, pivotY;
    private ScaleGestureDetector scaleDetector;
    private boolean isScaling;
    private DoubleGestureDetector doubleGestureDetector;

    public GestureDoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both detectors are created here, so onTouchEvent depends on initPaint having run.
     */
    @Override
    protected void initPaint() {
        super.initPaint();
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        doubleGestureDetector = new DoubleGestureDetector(getContext(), new GestureListener());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Computed before the detectors run, so onScale reads this event's midpoint; with one
        // pointer, the last two-finger midpoint is kept.
        if (event.getPointerCount() > 1) {
            pivotX = (event.getX(0) + event.getX(1)) / 2;
            pivotY = (event.getY(0) + event.getY(1)) / 2;
        }
        // The unmasked action equals ACTION_UP only when the last finger lifts, so isScaling stays
        // set through the whole pinch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isScaling = false;
                break;
        }
        scaleDetector.onTouchEvent(event);
        // After a pinch has scaled, panning is skipped for the rest of the gesture.
        if (!isScaling) {
            doubleGestureDetector.onTouchEvent(event);
        }
        // Every event, whether scaled or panned, still reaches DoodleView.
        return super.onTouchEvent(event);
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            isScaling = true;
            Log.i(TAG, "onScale " + detector.getScaleFactor() + ", " + pivotX + "," + pivotY);
            // The factor is relative to the previous scale event, so 1.05 means five percent
            // larger than the last step.
            scale(detector.getScaleFactor(), pivotX, pivotY);
            return true;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Log.i(TAG, "onScroll "+distanceX+","+distanceY);
            //图片移动
            translate(distanceX, distanceY);
            return true;
        }
    }

    /**
     * Replaces GestureDetector's handling with a scroll tracker that works only with two fingers
     * and follows their midpoint; long press is turned off. Events with any other pointer count
     * return false and are ignored.
     */
    private class DoubleGestureDetector extends GestureDetector {
        private OnGestureListener listener;
        private float lastX, lastY, startX, startY;
        private int touchSlopSquare;
        private boolean hasMoved;
        private MotionEvent lastEvent;

        DoubleGestureDetector(Context context, OnGestureListener listener) {
            super(context, listener);
            this.listener = listener;
            int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            // Stored squared so the slop test compares squared distances; a slop of 8 gives 64.
            touchSlopSquare = touchSlop * touchSlop;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (ev.getPointerCount() != 2) {
                return false;
            }
            int action = ev.getAction();

            // flag 0x8 marks a generated gesture, which skips the touch slop
            boolean disableLongTouch = (ev.getFlags() & 8) != 0;

            // Determine focal point
            float sumX = 0, sumY = 0;
            for (int i = 0; i < 2; i++) {
                sumX += ev.getX(i);
                sumY += ev.getY(i);
            }
            // The focal point is the average of the two pointers, so (100,200) and (300,400) give
            // (200,300).
            final float x = sumX / 2;
            final float y = sumY / 2;

            switch (action & MotionEvent.ACTION_MASK) {
                // When the second finger lands, the last and start points both reset to the
                // midpoint, so the next move is measured from here.
                case MotionEvent.ACTION_POINTER_DOWN:
                    lastX = x;
                    startX = x;
                    lastY = y;
                    startY = y;
                    break;

                case MotionEvent.ACTION_MOVE: {

                    // The distance is the previous point minus the current one, so moving the
                    // midpoint 10 px right gives a scrollX of -10.
                    final float scrollX = lastX - x;
                    final float scrollY = lastY - y;

                    // While hasMoved is set, nothing is reported until the midpoint leaves the
                    // slop circle around the start. With a squared slop of 64, a move of (5,6)
                    // gives 61 and waits, while (6,6) gives 72, reports and clears hasMoved.
                    if (hasMoved) {
                        int deltaX = (int) (x - startX);
                        int deltaY = (int) (y - startY);
                        int distance = (deltaX * deltaX) + (deltaY * deltaY);
                        int slopSquare = disableLongTouch ? 0 : touchSlopSquare;
                        if (distance > slopSquare) {
                            listener.onScroll(lastEvent, ev, scrollX, scrollY);
                            lastX = x;
                            lastY = y;
                            hasMoved = false;
                        }
                    } else {
                        // Moves under one pixel on both axes are not reported and build up,
                        // because lastX and lastY change only when a scroll is reported.
                        if (Math.abs(scrollX) >= 1 || Math.abs(scrollY) >= 1) {
                            listener.onScroll(lastEvent, ev, scrollX, scrollY);
                            lastX = x;
                            lastY = y;
                        }
                    }
                    break;
                }

                case MotionEvent.ACTION_POINTER_UP:
                    // Re-anchors the last and start points at the midpoint when a pointer lifts,
                    // so a later two-finger move starts from here.
                    lastX = x;
                    startX = x;
                    lastY = y;
                    startY = y;
                    break;

                case MotionEvent.ACTION_DOWN:
                    if (lastEvent != null) {
                        lastEvent.recycle();
                    }
                    lastEvent = MotionEvent.obtain(ev);
                    hasMoved = true;
                    break;
            }
            // Every two-pointer event is reported as handled, whatever its action.
            return true;
        }

        @Override
        public boolean isLongpressEnabled() {
            return false;
        }
    }
}
