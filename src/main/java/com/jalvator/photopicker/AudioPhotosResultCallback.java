/*
 * Takes the loaded folders and handles two cases. On null it disables the toolbar title. Otherwise
 * it replaces the activity's folder list, builds the folder popup and refreshes the adapter. In
 * both cases it finishes with onHide.
 */
package com.jalvator.photopicker;

import java.util.List;

class AudioPhotosResultCallback implements MediaStoreHelper.PhotosResultCallback {

    final AudioPickerActivity activity;

    AudioPhotosResultCallback(AudioPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotosLoaded(List<PhotoFolder> folders) {
        if (folders == null) {
            activity.binding.toolbar.titleText.setEnabled(false);
        } else {
            activity.audioFiles.clear();
            activity.audioFiles.addAll(folders);
            activity.showFolderPopup(activity.audioFiles);
            activity.audioAdapter.notifyDataSetChanged();
        }
        activity.onHide();
    }
}
