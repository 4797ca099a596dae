/*
 * Self-dismissing banner. Attaching to a window starts a timer, the timer runs hide, and hide
 * starts a slide-up whose NoticeViewRemover listener finishes the job. Detaching cancels the
 * timer, so a view removed early never animates.
 */
package com.jalvator.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * A notice at the top of the screen: a few seconds after it is shown it slides up and removes
 * itself from its parent.
 */
public class NoticeView extends FrameLayout
{
    /**
     * Milliseconds on screen before the slide starts, counted from attach.
     */
    private static final long SHOW_TIME = 3000;
    /**
     * Length of the slide in milliseconds.
     */
    private static final long HIDE_TIME = 300;

    /**
     * Kept in one field so that removeCallbacks finds the same Runnable that postDelayed queued.
     */
    private final Runnable hideTask = this::hide;

    public NoticeView(Context context)
    {
        super(context);
    }

    public NoticeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        postDelayed(hideTask, SHOW_TIME);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Removed by someone else first (e.g. a click): no slide, so the remover never runs.
        removeCallbacks(hideTask);
        super.onDetachedFromWindow();
    }

    private void hide()
    {
        // no clicks while it slides away: a click removes the view, and the remover needs it
        setEnabled(false);
        Animation animation = new TranslateAnimation(0, 0, 0, -getHeight());
        animation.setDuration(HIDE_TIME);
        // Holds the slid-up position after the animation ends, so the view does not jump back
        // before it is removed.
        animation.setFillAfter(true);
        animation.setAnimationListener(new NoticeViewRemover(this));
        startAnimation(animation);
    }
}
