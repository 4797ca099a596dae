/*
 * Keeps the checked flag itself. setChecked refreshes the drawable state and reports to the
 * listener, and onCreateDrawableState adds state_checked from that flag.
 */
package com.jalvator.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A layout that acts as one radio button of a RadioGroupLayout: a click checks it, and its
 * children can show the checked state (state_checked, or duplicateParentState).
 */
public class RadioItemLayout extends LinearLayout implements CheckableRadioItem
{
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public interface OnCheckedChangeListener
    {
        void onCheckedChanged(View item, boolean isChecked);
    }

    private boolean checked;
    private OnCheckedChangeListener listener;

    public RadioItemLayout(Context context)
    {
        this(context, null);
    }

    public RadioItemLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // LinearLayout is not clickable by default; this lets a tap reach performClick and check
        // the item.
        setClickable(true);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked)
    {
        // An unchanged state returns early, so the listener only hears real changes and the
        // group's callbacks cannot loop.
        if (this.checked == checked)
        {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        if (listener != null)
        {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked()
    {
        return checked;
    }

    /**
     * Like a radio button, a click never unchecks it.
     */
    @Override
    public void toggle()
    {
        if (!checked)
        {
            setChecked(true);
        }
    }

    @Override
    public boolean performClick()
    {
        // The item is checked before the click listeners run, so they see the new state.
        toggle();
        return super.performClick();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace)
    {
        // Reserves one slot for state_checked, which mergeDrawableStates writes into the array's
        // free space.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked)
        {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
