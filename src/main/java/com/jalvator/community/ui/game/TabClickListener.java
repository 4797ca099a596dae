/*
 * Switches GameInfoFragment's tab to the index stored in the clicked view's tag. The tag must be
 * an Integer, because a null tag fails when unboxed.
 */
package com.jalvator.community.ui.game;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final GameInfoFragment fragment;

    TabClickListener(GameInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Integer index = (Integer) v.getTag();
        fragment.switchTab(index);
    }
}
