/*
 * Sets a ProgressBar's max and progress; a max of 0 leaves the current max in place, which is how
 * setProgress reuses setMaxAndProgress. Animated progress is used only when youtube is true and
 * the API level is at least N, where setProgress(int, boolean) exists.
 */
package com.jalvator.community.image;

import android.os.Build;
import android.widget.ProgressBar;

public class ProgressBarHelper {
    public static void setMaxAndProgress(ProgressBar progressBar, int max, int progress, boolean youtube) {
        if (max != 0) {
            progressBar.setMax(max);
        }
        if (youtube && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true);
        } else {
            progressBar.setProgress(progress);
        }
    }

    public static void setProgress(ProgressBar progressBar, int progress, boolean youtube) {
        setMaxAndProgress(progressBar, 0, progress, youtube);
    }
}
