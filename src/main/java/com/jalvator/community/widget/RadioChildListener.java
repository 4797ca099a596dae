/*
 * One listener shared by every checkable child of a RadioGroupLayout, whether a CompoundButton or
 * a radio item. Both callbacks hand the child and its new state to onChildChecked.
 */
package com.jalvator.community.widget;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Tells the group when one of its buttons or radio items gets checked.
 */
class RadioChildListener implements CompoundButton.OnCheckedChangeListener,
        RadioItemLayout.OnCheckedChangeListener
{
    final RadioGroupLayout group;

    RadioChildListener(RadioGroupLayout group)
    {
        this.group = group;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        group.onChildChecked(buttonView, isChecked);
    }

    @Override
    public void onCheckedChanged(View item, boolean isChecked)
    {
        group.onChildChecked(item, isChecked);
    }
}
