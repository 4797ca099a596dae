/*
 * List view callback that is handed a File to show.
 */
package com.jalvator.community.file;

import com.jalvator.community.list.BaseListView;

import java.io.File;

public interface FileSelectView extends BaseListView {

    void showFile(File file);
}
