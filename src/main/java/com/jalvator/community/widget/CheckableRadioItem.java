/*
 * A Checkable that also accepts a RadioItemLayout checked-change listener.
 */
package com.jalvator.community.widget;

import android.widget.Checkable;

public interface CheckableRadioItem extends Checkable
{
    void setOnCheckedChangeListener(RadioItemLayout.OnCheckedChangeListener listener);
}
