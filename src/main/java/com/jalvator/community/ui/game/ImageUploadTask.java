/*
 * Wraps one material update so it can run later as a Runnable: the fragment, position, item and
 * uploaded file are fixed at construction and passed unchanged to the adapter's updateMaterial.
 */
package com.jalvator.community.ui.game;

import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.UploadFile;

class ImageUploadTask implements Runnable {
    final ChangeGameEditFragment fragment;
    final int position;
    final ConfigImageItem item;
    final UploadFile file;

    ImageUploadTask(ChangeGameEditFragment f, int pos, ConfigImageItem i, UploadFile uploadFile) {
        fragment = f;
        position = pos;
        item = i;
        file = uploadFile;
    }

    @Override
    public void run() {
        fragment.materialAdapter.updateMaterial(fragment.binding.recyclerView, position, item, file);
    }
}
