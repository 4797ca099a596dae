/*
 * Sets a ProgressBar's max and progress from data binding, animating the change when asked and
 * when the platform supports it.
 */
package com.jalvator.community.binding;

import android.databinding.BindingAdapter;
import android.os.Build;
import android.widget.ProgressBar;

public class ProgressBarAttrAdapter {

    @BindingAdapter({"android:max", "android:progress", "animate"})
    public static void setProgress(ProgressBar progressBar, int max, int progress, boolean animate) {
        // A max of 0 keeps the bar's existing maximum. The two-argument adapter relies on this by
        // passing 0.
        if (max != 0)
            progressBar.setMax(max);
        // The animated setProgress overload exists only from API 24, so older devices jump
        // straight to the new value.
        if (animate && Build.VERSION.SDK_INT >= 24)
            progressBar.setProgress(progress, true);
        else
            progressBar.setProgress(progress);
    }

    @BindingAdapter({"android:progress", "animate"})
    public static void setProgress(ProgressBar progressBar, int progress, boolean animate) {
        setProgress(progressBar, 0, progress, animate);
    }
}
