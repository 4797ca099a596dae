/*
 * Describes one media file that is either already uploaded (url) or still local (path), with its
 * MIME type, byte size, pixel size and score. The type checks look only at the MIME prefix.
 * getImageUrl prefers the local path. The parcel code writes and reads all nine fields in one
 * fixed order.
 */
package com.jalvator.community.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A file as the upload server keeps it (url, filePath, size, type, width, height; score pages
 * lists of them), or a local file (path) not yet uploaded.
 */
public class UploadFile implements Parcelable {
    public String url;
    public String filePath;
    public String cover;
    public String mimeType;
    public long size;
    public int width;
    public int height;
    public long score;
    public String path;

    public UploadFile() {
    }

    public boolean isVideo() {
        // This is a prefix match, so "video/mp4" counts, while a null type or an empty one never
        // does.
        return mimeType != null && mimeType.startsWith("video");
    }

    public boolean isImage() {
        return mimeType != null && mimeType.startsWith("image");
    }

    // 长图: more than three times as high as wide
    public boolean isLongPhoto() {
        // width > 0 rules out files whose size is unknown. For example, 1000x3001 counts, while
        // 1000x3000 does not.
        return width > 0 && height > width * 3;
    }

    public String getImageUrl() {
        // A local path, when it is set, takes precedence over the server url, so a file that has
        // both is shown from local storage.
        return TextUtils.isEmpty(path) ? url : path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.filePath);
        dest.writeString(this.cover);
        dest.writeString(this.mimeType);
        dest.writeLong(this.size);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.score);
        dest.writeString(this.path);
    }

    /**
     * Reads in the same order as writeToParcel: four strings, size, width, height, score, then
     * path. Both methods must change together.
     */
    protected UploadFile(Parcel in) {
        this.url = in.readString();
        this.filePath = in.readString();
        this.cover = in.readString();
        this.mimeType = in.readString();
        this.size = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        this.score = in.readLong();
        this.path = in.readString();
    }

    public static final Parcelable.Creator<UploadFile> CREATOR = new Parcelable.Creator<UploadFile>() {
        @Override
        public UploadFile createFromParcel(Parcel source) {
            return new UploadFile(source);
        }

        @Override
        public UploadFile[] newArray(int size) {
            return new UploadFile[size];
        }
    };
}
