/*
 * Builds a record button that switches between a start image and a spinning recording badge, and
 * reports taps to an OnRecordListener. The constructor stacks both states in this FrameLayout,
 * centered, with only the start image shown at first. start() swaps to the badge and spins it,
 * stop() halts the spin but leaves the badge showing, and reset() brings the start image back. A
 * tap only notifies the listener, except that tapping a spinning badge also stops it.
 */
package com.jalvator.community.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvator.community.R;
import com.jalvator.community.utils.glide.GlideApp;

public class RecordView extends FrameLayout {

    /**
     * One full 360-degree turn of the badge takes 3000 ms.
     */
    private static final int ANIM_DURATION = 3000;

    /**
     * Holds the recording image with the icon on top; this whole group is what rotates and what
     * takes taps while recording.
     */
    private FrameLayout doingLayout;
    private ImageView start;
    private ImageView icon;
    private ImageView tip;

    /**
     * Set by start() and cleared by stop(); the badge's click handler uses it to choose between
     * stopping and restarting.
     */
    private ObjectAnimator animator;

    private OnRecordListener listener;

    public RecordView(@NonNull Context context) {
        this(context, null);
    }

    public RecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        start = new ImageView(context);
        start.setImageResource(R.drawable.video_record_start);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(start, layoutParams);

        doingLayout = new FrameLayout(context);
        ImageView doing = new ImageView(context);
        doing.setScaleType(ImageView.ScaleType.FIT_CENTER);
        doing.setImageResource(R.drawable.video_record_ing);
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.CENTER;

        int size = (int) getResources().getDimension(R.dimen.record_view_icon);
        icon = new ImageView(context);
        LayoutParams layoutParams2 = new LayoutParams(size, size);
        layoutParams2.gravity = Gravity.CENTER;

        doingLayout.addView(doing, layoutParams1);
        doingLayout.addView(icon, layoutParams2);

        LayoutParams layoutParams3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams3.gravity = Gravity.CENTER;

        // Hidden until start(), so at first only the start image is visible and clickable.
        doingLayout.setVisibility(GONE);
        addView(doingLayout, layoutParams3);

        start.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onStart();
                }
            }
        });

        doingLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A live animator means recording is in progress, so the spin stops and onStop is
                // reported. Because stop() leaves the badge visible, the next tap reaches the else
                // branch and reports onReStart.
                if (animator != null) {
                    stop();
                    if (listener != null) {
                        listener.onStop();
                    }
                } else {
                    if (listener != null) {
                        listener.onReStart();
                    }
                }
            }
        });

    }

    public void reset() {
        stop();

        start.setVisibility(VISIBLE);
        doingLayout.setVisibility(GONE);
    }

    public void start() {
        start.setVisibility(GONE);
        doingLayout.setVisibility(VISIBLE);

        // Animates from the current angle to one turn further, so a restart after stop() continues
        // from where the badge was left instead of jumping back to 0.
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("rotation", doingLayout.getRotation(), doingLayout.getRotation() + 360);
        animator = ObjectAnimator.ofPropertyValuesHolder(doingLayout, holder).setDuration(ANIM_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the spin but keeps the animator reference, so if the view is attached again the
        // badge's click handler still treats recording as running.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setListener(OnRecordListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the image at url into the centered square icon and crops it to a circle.
     */
    public void setIcon(String url) {
        GlideApp.with(icon)
                .load(url)
                .circleCrop()
                .into(icon);
    }

    public interface OnRecordListener {
        void onStart();

        void onReStart();

        void onStop();
    }
}
