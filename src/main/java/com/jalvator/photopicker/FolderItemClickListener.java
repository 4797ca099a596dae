/*
 * On a tap in the folder popup, closes it, shows the chosen folder's name as the subtitle and
 * redraws the adapter for that folder.
 */
package com.jalvator.photopicker;

import android.view.View;
import android.widget.AdapterView;

class FolderItemClickListener implements AdapterView.OnItemClickListener {
	private final PhotoPickerActivity activity;

	FolderItemClickListener(PhotoPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.folderPopup.dismiss();
		// position is used directly as an index into activity.folders and as the adapter's folder
		// index.
		PhotoFolder imageFolder = activity.folders.get(position);
        activity.binding.setSubtitle(imageFolder.getName());
		activity.adapter.setFolderIndex(position);
		activity.adapter.notifyDataSetChanged();
	}
}
