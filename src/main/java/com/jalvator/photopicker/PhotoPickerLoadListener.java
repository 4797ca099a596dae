/*
 * Receives the loaded folder list for the picker and calls activity.onHide in every case.
 */
package com.jalvator.photopicker;

import java.util.List;

class PhotoPickerLoadListener implements MediaStoreHelper.PhotosResultCallback {
    final PhotoPickerActivity activity;

    PhotoPickerLoadListener(PhotoPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotosLoaded(List<PhotoFolder> photoFolders) {
        // A null list disables the title text and leaves the current folders untouched.
        if (photoFolders == null) {
            activity.binding.toolbar.titleText.setEnabled(false);
        } else {
            // Refilling in place keeps the same list object that other holders of activity.folders
            // already see.
            activity.folders.clear();
            activity.folders.addAll(photoFolders);
            activity.showFolderPopup(activity.folders);
            activity.adapter.notifyDataSetChanged();
        }
        activity.onHide();
    }
}
