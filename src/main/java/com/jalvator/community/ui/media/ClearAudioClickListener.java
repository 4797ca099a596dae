/*
 * Confirm handler of the delete-music dialog. It stops the music preview, clears the shown file
 * name and sets audioFile to null, so a later crop is given a null audio file.
 */
package com.jalvator.community.ui.media;

import android.content.DialogInterface;

class ClearAudioClickListener implements DialogInterface.OnClickListener {
    final VideoCropActivity activity;

    ClearAudioClickListener(VideoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.audioPlayer.stop();
        activity.binding.setFilePath(null);
        activity.audioFile = null;
    }
}
