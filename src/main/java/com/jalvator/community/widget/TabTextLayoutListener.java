/*
 * After the first global layout of a TabTextView, this listener unregisters itself and installs a
 * TabTouchListener on the view's parent, which must be a ViewGroup. The touch listener reaches the
 * view through this object.
 */
package com.jalvator.community.widget;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class TabTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final TabTextView view;

    TabTextLayoutListener(TabTextView view)
    {
        this.view = view;
    }

    @Override
    public void onGlobalLayout()
    {
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this);

        ViewGroup parent = (ViewGroup) view.getParent();
        parent.setOnTouchListener(new TabTouchListener(this));
    }
}
