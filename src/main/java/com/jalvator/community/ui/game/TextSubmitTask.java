/*
 * Runnable that defers setting a material's text: the fragment, list position, item and text are
 * captured when built and handed to the adapter's setMaterialText when it runs.
 */
package com.jalvator.community.ui.game;

import com.jalvator.community.entity.ConfigImageItem;

class TextSubmitTask implements Runnable {
    final ChangeGameEditFragment fragment;
    final int position;
    final ConfigImageItem item;
    final String text;

    TextSubmitTask(ChangeGameEditFragment f, int pos, ConfigImageItem i, String t) {
        fragment = f;
        position = pos;
        item = i;
        text = t;
    }

    @Override
    public void run() {
        fragment.materialAdapter.setMaterialText(fragment.binding.recyclerView, position, item, text);
    }
}
