/*
 * Forwards each checked-id change from the bottom RadioGroupLayout to
 * ChangeGameFragment.switchTab, which ignores a repeat of the shown tab and otherwise swaps the
 * visible child fragment.
 */
package com.jalvator.community.ui.game;

import com.jalvator.community.widget.RadioGroupLayout;

class BottomTabCheckListener implements RadioGroupLayout.OnCheckedChangeListener
{
    final ChangeGameFragment fragment;

    BottomTabCheckListener(ChangeGameFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroupLayout group, int checkedId)
    {
        fragment.switchTab(checkedId);
    }
}
