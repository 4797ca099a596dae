/*
 * Handles a tap in the folder popup. It closes the popup, shows the chosen folder's name as the
 * title, and switches the adapter to the folder at that position. It then refreshes the list
 * itself, because setCurrentFolder does not notify.
 */
package com.jalvator.photopicker;

import android.view.View;
import android.widget.AdapterView;

class AudioFolderItemClickListener implements AdapterView.OnItemClickListener {

    final AudioPickerActivity activity;

    AudioFolderItemClickListener(AudioPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.folderPopup.dismiss();
        PhotoFolder folder = activity.audioFiles.get(position);
        activity.binding.setTitle(folder.getName());
        activity.audioAdapter.setCurrentFolder(position);
        activity.audioAdapter.notifyDataSetChanged();
    }
}
