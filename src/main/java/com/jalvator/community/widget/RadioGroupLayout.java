/*
 * Keeps at most one child checked, tracked by id. Children are hooked up as they are added, their
 * check events come back through onChildChecked, and check changes the state from code. Every
 * programmatic change to a child goes through setCheckedStateForView, which raises
 * protectFromCheckedChange so the child's own callback does not feed back into the group. Only
 * setCheckedId changes checkedId and notifies the listener.
 */
package com.jalvator.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A radio group whose buttons may be any CompoundButton or CheckableRadioItem: checking one
 * unchecks the one checked before.
 */
public class RadioGroupLayout extends LinearLayout
{
    public interface OnCheckedChangeListener
    {
        void onCheckedChanged(RadioGroupLayout group, int checkedId);
    }

    /**
     * Holds the id of the checked child, or View.NO_ID.
     */
    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener listener;
    private final RadioChildListener childListener = new RadioChildListener(this);

    public RadioGroupLayout(Context context)
    {
        super(context);
    }

    public RadioGroupLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params)
    {
        // Every ViewGroup.addView overload ends here, so children inflated from XML are hooked up
        // too; only direct children are.
        super.addView(child, index, params);
        attach(child);
    }

    private void attach(View child)
    {
        if (child instanceof CompoundButton || child instanceof CheckableRadioItem)
        {
            if (child.getId() == View.NO_ID)
            {
                // check and setCheckedStateForView find children by id, so each child needs one.
                child.setId(View.generateViewId());
            }
            if (child instanceof CompoundButton)
            {
                ((CompoundButton) child).setOnCheckedChangeListener(childListener);
            }
            else
            {
                ((CheckableRadioItem) child).setOnCheckedChangeListener(childListener);
            }
            if (((Checkable) child).isChecked())
            {
                // A child that is already checked when added wins and unchecks the earlier one.
                onChildChecked(child, true);
            }
        }
    }

    public void check(int id)
    {
        // Checking the id that is already checked does nothing and does not notify. NO_ID always
        // goes through and clears the group.
        if (id != View.NO_ID && id == checkedId)
        {
            return;
        }
        if (checkedId != View.NO_ID)
        {
            setCheckedStateForView(checkedId, false);
        }
        if (id != View.NO_ID)
        {
            setCheckedStateForView(id, true);
        }
        setCheckedId(id);
    }

    void onChildChecked(View child, boolean isChecked)
    {
        // Unchecks are ignored, so checkedId only moves when some child becomes checked.
        if (protectFromCheckedChange || !isChecked)
        {
            return;
        }
        if (checkedId != View.NO_ID && checkedId != child.getId())
        {
            setCheckedStateForView(checkedId, false);
        }
        setCheckedId(child.getId());
    }

    private void setCheckedStateForView(int id, boolean checked)
    {
        View view = findViewById(id);
        if (view instanceof Checkable)
        {
            // Raised around setChecked because the child calls back into onChildChecked
            // synchronously. Without it, check would set the id and notify twice.
            protectFromCheckedChange = true;
            ((Checkable) view).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }

    private void setCheckedId(int id)
    {
        checkedId = id;
        if (listener != null)
        {
            listener.onCheckedChanged(this, id);
        }
    }
}
