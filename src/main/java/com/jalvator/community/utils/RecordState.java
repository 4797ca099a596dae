/*
 * Defines integer recording states and maps each to the label and icon shown on the record
 * control. STATE_START maps to the pause resources and STATE_PAUSE to the start ones, while every
 * other value, STATE_DEFAULT included, gets the stop resources.
 */
package com.jalvator.community.utils;

import com.jalvator.community.R;
import com.jalvator.community.ui.base.BaseApplication;

public class RecordState {
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_START = 1;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_STOP = 3;

    public static String getFormatRecordTime(long recordTime) {
        // The cast binds before the division, so the long is narrowed to int first, then divided
        // and truncated, e.g. 4500 gives "4s".
        int tt = (int) recordTime / 1000;
        return tt + "s";
    }

    public static String getRecordText(int state) {
        String text;
        switch (state) {
            case STATE_START:
                text = BaseApplication.instance.getString(R.string.record_state_pause);
                break;
            case STATE_PAUSE:
                text = BaseApplication.instance.getString(R.string.record_state_start);
                break;
            default:
                text = BaseApplication.instance.getString(R.string.record_state_stop);
                break;
        }

        return text;
    }

    public static int getRecordIcon(int state) {
        int icon;
        switch (state) {
            case STATE_START:
                icon = R.drawable.record_pause;
                break;
            case STATE_PAUSE:
                icon = R.drawable.record_start;
                break;
            default:
                icon = R.drawable.record_stop;
                break;
        }
        return icon;
    }

}
