/*
 * Orders files newest first by last-modified time: a file modified at 2000 sorts before one
 * modified at 1000 (returns -1), and equal times compare as 0.
 */
package com.jalvator.community.media.presenter;

import java.io.File;
import java.util.Comparator;

class FileModifiedComparator implements Comparator<File> {

    final LocalPhotoPresenter presenter;

    FileModifiedComparator(LocalPhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(File file, File file1) {
        if (file.lastModified() > file1.lastModified()) {
            return -1;
        } else if (file.lastModified() < file1.lastModified()) {
            return 1;
        } else {
            return 0;
        }
    }

}
