/*
 * Stand-in for com.channel.android.reader.ChannelUtils (an APK-channel reader that is not served
 * here): reads the channel from a "META-INF/channel_<name>" entry of the installed APK, the way
 * channel packaging marks it, and returns null when the APK carries none.
 */
package com.channel.android.reader;

import android.content.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ChannelUtils {
    private static final String PREFIX = "META-INF/channel_";

    private ChannelUtils() {
    }

    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(PREFIX)) {
                    return name.substring(PREFIX.length());
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
