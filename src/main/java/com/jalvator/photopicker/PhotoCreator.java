/*
 * Rebuilds Photo objects from a Parcel through Photo's protected constructor and makes typed
 * arrays for Parcelable.
 */
package com.jalvator.photopicker;

import android.os.Parcel;
import android.os.Parcelable;

final class PhotoCreator implements Parcelable.Creator<Photo> {
    @Override
    public Photo createFromParcel(Parcel source) {
        return new Photo(source);
    }

    @Override
    public Photo[] newArray(int size) {
        return new Photo[size];
    }
}
