/*
 * Text view that registers a TabTextLayoutListener on its view tree when built. setParentPressed
 * is package-private and lets the tab push its pressed state into the label.
 */
package com.jalvator.community.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Tab label that shows as pressed while its parent (the whole tab) is touched.
 */
public class TabTextView extends AppCompatTextView
{
    public TabTextView(Context context)
    {
        this(context, null);
    }

    public TabTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(new TabTextLayoutListener(this));
    }

    void setParentPressed(boolean pressed)
    {
        setPressed(pressed);
    }
}
