/*
 * Contract to crop a video to an area, using a cache directory, x and y rates and a value string.
 */
package com.jalvator.community.media;

import com.jalvator.community.list.ListMarker;

import java.io.File;

public interface MediaEditView extends ListMarker {

    void cropVideo(File file, int[] area, File cacheDirectory, float x_rate, float y_rate, String value);
}
