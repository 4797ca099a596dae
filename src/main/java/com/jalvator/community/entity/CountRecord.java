/*
 * An observable, parcelable holder of like, comment and share counts. Each setter fires its own
 * property id (7, 28 or 90), so bound views refresh only for the count that changed. The parcel
 * order is like, comment, share, and the Parcel constructor reads the fields back in that same
 * order.
 */
package com.jalvator.community.entity;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Counters of a topic or comment; bound views follow each count.
 */
public class CountRecord extends BaseObservable implements Parcelable {
    private int likeCount;
    private int commentCount;
    private int shareCount;

    public CountRecord() {
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
        notifyPropertyChanged(7);
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        notifyPropertyChanged(28);
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
        notifyPropertyChanged(90);
    }

    /**
     * Copies the counters of a fresh copy.
     */
    public void update(CountRecord other) {
        // Going through the setters instead of assigning the fields is what notifies the bound
        // views, with one notification per count. A null other throws a NullPointerException.
        setLikeCount(other.likeCount);
        setCommentCount(other.commentCount);
        setShareCount(other.shareCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.likeCount);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.shareCount);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A new field must be added to both
     * methods at the same position.
     */
    protected CountRecord(Parcel in) {
        this.likeCount = in.readInt();
        this.commentCount = in.readInt();
        this.shareCount = in.readInt();
    }

    public static final Parcelable.Creator<CountRecord> CREATOR = new Parcelable.Creator<CountRecord>() {
        @Override
        public CountRecord createFromParcel(Parcel source) {
            return new CountRecord(source);
        }

        @Override
        public CountRecord[] newArray(int size) {
            return new CountRecord[size];
        }
    };
}
