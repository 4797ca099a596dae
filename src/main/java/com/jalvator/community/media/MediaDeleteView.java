/*
 * List view callback told with the resulting file when a crop succeeds.
 */
package com.jalvator.community.media;

import com.jalvator.community.list.BaseListView;

import java.io.File;

public interface MediaDeleteView extends BaseListView {

    void onCropSuccess(File file);
}
