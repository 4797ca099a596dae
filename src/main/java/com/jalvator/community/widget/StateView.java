/*
 * Adds only constructors to AppCompatCheckedTextView; the checked state comes from it and sets
 * state_checked, which selector drawables on this view follow.
 */
package com.jalvator.community.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;

/**
 * A count with a two-state icon (liked or not): its compound drawables follow the checked state.
 */
public class StateView extends AppCompatCheckedTextView
{
    public StateView(Context context)
    {
        super(context);
    }

    public StateView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
