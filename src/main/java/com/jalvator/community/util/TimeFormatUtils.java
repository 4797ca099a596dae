/*
 * Turns a Unix time in seconds into text, using the device's default locale and time zone.
 */
package com.jalvator.community.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtils {

    /**
     * Unix seconds as "yyyy-MM-dd HH:mm", e.g. 1500000000 gives "2017-07-14 02:40" in UTC.
     */
    public static String formatFullDateTime(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // Date takes milliseconds, and the multiply is done in long.
        return format.format(new Date(seconds * 1000));
    }
}
