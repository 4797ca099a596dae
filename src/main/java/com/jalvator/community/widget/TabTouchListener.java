/*
 * Touch listener on a tab's parent that mirrors the parent's press state onto the TabTextView
 * reached through its owner. The view is marked pressed on ACTION_DOWN and released on UP or
 * CANCEL.
 */
package com.jalvator.community.widget;

import android.view.MotionEvent;
import android.view.View;

class TabTouchListener implements View.OnTouchListener
{
    final TabTextLayoutListener owner;

    TabTouchListener(TabTextLayoutListener owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                owner.view.setParentPressed(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                owner.view.setParentPressed(false);
                break;
            default:
                break;

        }
        // Returning false leaves every event to the parent's own touch handling.
        return false;
    }
}
