/*
 * Load-more media callback that crops audio at a path to a height and width, optionally
 * downloading it first, and loads local music.
 */
package com.jalvator.community.media;

import com.jalvator.community.entity.Media;
import com.jalvator.community.list.LoadMoreCallback;

public interface MediaSelectView extends LoadMoreCallback<Media> {

    void cropAudio(String path, int height, int width);

    void downloadAndCropAudio(String path, int height, int width);

    void loadLocalMusic();
}
