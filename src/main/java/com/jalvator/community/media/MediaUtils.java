/*
 * Static helper; bindMedia's body is empty, so it reads neither argument.
 */
package com.jalvator.community.media;

import java.util.List;

public final class MediaUtils {

    public static void bindMedia(MediaListView view, List data) {
    }
}
