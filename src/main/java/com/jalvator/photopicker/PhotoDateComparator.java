package com.jalvator.photopicker;

import java.util.Comparator;

/**
 * Orders photos newest first by dateAdded, the MediaStore time each item was added.
 */
class PhotoDateComparator implements Comparator<Photo> {
    PhotoDateComparator(AllMediaSource source) {
    }

    @Override
    public int compare(Photo o1, Photo o2) {
        if (o1.dateAdded > o2.dateAdded) {
            return -1;
        } else if (o1.dateAdded < o2.dateAdded) {
            return 1;
        } else {
            return 0;
        }
    }
}
