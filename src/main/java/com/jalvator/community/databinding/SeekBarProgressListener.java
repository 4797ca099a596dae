/*
 * Copies the seek bar's current integer progress from a VideoCropBinding2 into its seekProgress
 * variable each time the inverse binding fires, keeping the bar and the variable in step.
 */
package com.jalvator.community.databinding;

/**
 * Two-way listener: writes the progress of mProgressSeekBar back through setSeekProgress.
 */
class SeekBarProgressListener implements android.databinding.InverseBindingListener { 
     final VideoCropBinding2 mOwner;
    SeekBarProgressListener(VideoCropBinding2 binder) { 
        this.mOwner = binder;
    }
    @Override 
    public void onChange() { 
     int callbackArg0 = mOwner.mProgressSeekBar.getProgress(); 
      final int tmp = mOwner.mSeekProgress; 
        if (mOwner != null) {
            mOwner.setSeekProgress(callbackArg0);
        }
    } 
}
