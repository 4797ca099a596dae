/*
 * Reacts to a newly checked item in the editor's group by clearing the material at the previously
 * tracked index, then scrolling the list to the newly checked item.
 */
package com.jalvator.community.ui.game;

import com.jalvator.community.widget.RadioGroupLayout;

/**
 * 清单项选中监听器
 */
class GameCheckChangeListener implements RadioGroupLayout.OnCheckedChangeListener {

    final ChangeGameEditFragment fragment;

    GameCheckChangeListener(ChangeGameEditFragment f) {
        fragment = f;
    }

    @Override
    public void onCheckedChanged(RadioGroupLayout group, int checkedId) {
        // A negative lastIndex means there is nothing to clear; this listener reads it but never
        // updates it.
        if (fragment.lastIndex >= 0) {
            fragment.materialAdapter.clearMaterial(fragment.binding.recyclerView, fragment.lastIndex);
        }

        int index = fragment.indexOfChild(checkedId);
        fragment.gameLayoutManager.scrollToPosition(index);
    }
}
