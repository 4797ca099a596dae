/*
 * An inverse listener that copies the owner's volume seek bar progress into the owner through
 * setPosition each time the seek bar reports a change.
 */
package com.jalvator.community.databinding;

class ProgressListener implements android.databinding.InverseBindingListener {
    @Override
    public void onChange() {
        int progress = owner.mVolumeSeekBar.getProgress();
        VideoCropBinding2 binding = owner;
        int lastProgress = binding.mSeekProgress;
        if (binding != null) {
            binding.setPosition(progress);
        }

    }
    final VideoCropBinding2 owner;
    ProgressListener(VideoCropBinding2 owner) {
        this.owner = owner;
    }
}
