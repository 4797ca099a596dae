/*
 * Holds one media item read from MediaStore. type gives the kind: 1 from the image constructor, 2
 * from the video constructor, 3 from the audio constructor and 0 from the empty one. Identity is
 * the MediaStore id alone. Parceling carries only the id and path, which PhotoCreator reads back
 * through the protected Parcel constructor.
 */
package com.jalvator.photopicker;

import android.os.Parcel;
import android.os.Parcelable;

public class Photo implements Parcelable {
    /**
     * Parcelable requires a static CREATOR field, and PhotoCreator builds Photos from a Parcel.
     */
    public static final Creator<Photo> CREATOR = new PhotoCreator();
    public int width;
    public int height;
    public String bucketId;
    public String path;
    public String mimeType;
    public String name;
    public long size;
    public String resolution;
    public int type;
    public int id;
    public long duration;
    public long dateAdded;

    public Photo(int imageId, String bucketId, String name, String path, long dateAdded, String mimeType) {
        this.id = imageId;
        this.bucketId = bucketId;
        this.name = name;
        this.path = path;
        this.dateAdded = dateAdded;
        this.mimeType = mimeType;
        this.type = 1;
    }
    public Photo(int videoId, String bucketId, String name, String path, long duration, long dateAdded, String mimeType) {
        this.id = videoId;
        this.bucketId = bucketId;
        this.name = name;
        this.path = path;
        this.duration = duration;
        this.dateAdded = dateAdded;
        this.mimeType = mimeType;
        this.type = 2;
    }
    public Photo(int audioId, String name, String path, long dateAdded, String mimeType) {
        this.id = audioId;
        this.name = name;
        this.path = path;
        this.dateAdded = dateAdded;
        this.mimeType = mimeType;
        this.type = 3;
    }

    public Photo() {}

    public boolean isImage() {
        return type == 1;
    }

    public boolean isVideo() {
        return type == 2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Photo)) {
            return false;
        }
        Photo other = (Photo) obj;
        // Equality and the hash both rest on id alone, so two Photos with the same id match even
        // if their type or path differ.
        if (this.id != other.id) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returning id keeps the hash consistent with equals.
        return id;
    }

    @Override
    public String toString() {
        return "Photo{" +
                "bucketId='" + bucketId + '\'' +
                ", id=" + id +
                ", path='" + path + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", type=" + type +
                ", duration=" + duration +
                ", dateAdd=" + dateAdded +
                ", name='" + name + '\'' +
                ", size=" + size +
                ", resolution='" + resolution + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields must be read in the order writeToParcel writes them, id then path. Every other field
     * keeps its default, such as type 0.
     */
    protected Photo(Parcel in) {
        this.id = in.readInt();
        this.path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.path);
    }
}
