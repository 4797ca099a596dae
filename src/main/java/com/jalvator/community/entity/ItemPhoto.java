/*
 * Carries one photo in a sequence, with its position (current of total) and the on-screen bounds
 * of its thumbnail, so it can be passed between components as a Parcelable.
 */
package com.jalvator.community.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemPhoto implements Parcelable {

    public int current;
    public int total;
    public UploadFile photo;
    public int thumbnailTop;
    public int thumbnailLeft;
    public int thumbnailWidth;
    public int thumbnailHeight;

    public ItemPhoto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back the same way,
        // so adding a field means changing both methods at the same position.
        dest.writeInt(this.current);
        dest.writeInt(this.total);
        dest.writeParcelable(this.photo, flags);
        dest.writeInt(this.thumbnailTop);
        dest.writeInt(this.thumbnailLeft);
        dest.writeInt(this.thumbnailWidth);
        dest.writeInt(this.thumbnailHeight);
    }

    protected ItemPhoto(Parcel in) {
        this.current = in.readInt();
        this.total = in.readInt();
        // The UploadFile class loader lets the nested Parcelable be rebuilt, and a null photo
        // written by writeParcelable reads back as null.
        this.photo = in.readParcelable(UploadFile.class.getClassLoader());
        this.thumbnailTop = in.readInt();
        this.thumbnailLeft = in.readInt();
        this.thumbnailWidth = in.readInt();
        this.thumbnailHeight = in.readInt();
    }

    public static final Parcelable.Creator<ItemPhoto> CREATOR = new Parcelable.Creator<ItemPhoto>() {
        @Override
        public ItemPhoto createFromParcel(Parcel source) {
            return new ItemPhoto(source);
        }

        @Override
        public ItemPhoto[] newArray(int size) {
            return new ItemPhoto[size];
        }
    };
}
