/*
 * Runnable that defers a status update for a material: the captured fragment, position, item and
 * string are passed to the adapter's setMaterialStatus when it runs.
 */
package com.jalvator.community.ui.game;

import com.jalvator.community.entity.ConfigImageItem;

class TextUploadTask implements Runnable {
    final ChangeGameEditFragment fragment;
    final int position;
    final ConfigImageItem item;
    final String text;

    TextUploadTask(ChangeGameEditFragment f, int pos, ConfigImageItem i, String t) {
        fragment = f;
        position = pos;
        item = i;
        text = t;
    }

    @Override
    public void run() {
        fragment.materialAdapter.setMaterialStatus(fragment.binding.recyclerView, position, item, text);
    }
}
