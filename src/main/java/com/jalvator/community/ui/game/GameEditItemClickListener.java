/*
 * Handles taps in ChangeGameEditFragment's template panel: the leading itemType 2 entry opens the
 * more-materials picker, and any other template is applied to its scene page and marked as
 * selected.
 */
package com.jalvator.community.ui.game;

import android.view.View;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.entity.ConfigImageItem;

class GameEditItemClickListener implements RecyclerListAdapter.OnItemClickListener
{
    final ChangeGameEditFragment fragment;

    GameEditItemClickListener(ChangeGameEditFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, long id)
    {
        ConfigImageItem item = fragment.imageAdapter.getItem(position);
        // 类型 2 是列表首位的“更多”项
        if (item.itemType == 2)
        {
            fragment.openMediaPicker();
        }
        else
        {
            // The template's upload file is applied through the scroll-then-post path before the
            // selection highlight moves.
            fragment.scrollToFileItem(item, item.toUploadFile());
            fragment.imageAdapter.setSelectedPosition(position);
        }
    }
}
