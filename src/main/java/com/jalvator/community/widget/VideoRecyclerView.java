package com.jalvator.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jalvator.library.widget.WrapRecyclerView;

/**
 * A RecyclerView that records whether a finger is down. The flag is set on ACTION_DOWN and cleared
 * on UP or CANCEL before normal dispatch, and isTouching exposes it.
 */
public class VideoRecyclerView extends WrapRecyclerView
{
    private boolean touching;

    public VideoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e)
    {
        // The flag is updated before super.dispatchTouchEvent, so it holds whether or not a child
        // consumes the event.
        switch (e.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    public boolean isTouching()
    {
        return touching;
    }
}
