/*
 * Maps the mode dialog's choice onto the publish binding's count. The first item sets it to 1, and
 * any other position sets it to 0.
 */
package com.jalvator.community.ui.game;

import com.jalvator.community.ui.dialog.TextListDialog;

/**
 * 选择模式的监听
 */
class ModeSelectListener implements TextListDialog.OnItemClickListener {
    final PublishGameFragment fragment;

    ModeSelectListener(PublishGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        if (position == 0) {
            fragment.binding.setCount(1);
        } else {
            fragment.binding.setCount(0);
        }
    }
}
