/*
 * Shows "current of total" download text: both counts are clamped so current never exceeds total,
 * multiplied by 1000 and shown as MB truncated to two decimals. For example 2048 gives 2,048,000 *
 * 100 / 1,048,576 = 195, so "1.95MB".
 */
package com.jalvator.community.image;

import android.widget.TextView;

import com.jalvator.tool.R;

public class ProgressTextHelper {

    public static void setProgressText(TextView textView, int current, int total) {
        // A zero or negative count on either side clears the text.
        if (current <= 0 || total <= 0) {
            textView.setText("");
            return;
        }
        int process = current > total ? total : current;
        String currentString = formatMegabytes(process * 1000);
        String totalString = formatMegabytes(total * 1000 / 1);
        String format = textView.getContext().getString(R.string.progress_text, currentString, totalString);
        textView.setText(format);
    }

    private static String formatMegabytes(long megabytes) {
        float value = Float.valueOf((int) (megabytes * 100 / 1024 / 1024)) / 100;
        return value + "MB";
    }
}
