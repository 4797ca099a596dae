/*
 * Observable, parcelable model of one media entry, with its owner, upload info, favorite flag and
 * a start/end range. Data-binding views observe the favorite state through setFavorite. The end of
 * the range falls back to the full duration while it is unset. Instances travel between components
 * through the Parcel constructor and CREATOR.
 */
package com.jalvator.community.entity;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

public class Media extends BaseObservable implements Parcelable {

    public String openid;
    public String name;
    public String id;
    public String singer;
    public String song_time;
    public long duration;
    public String cover;
    public String path;
    /**
     * A value of 1 means collected; isCollect tests exactly that value, so any other value counts
     * as not collected.
     */
    private int favorite;
    public long score;
    public UploadFile info;
    public User user;
    /**
     * The start/end range uses the same unit as duration, because getEndTime falls back to
     * duration.
     */
    private int startTime;
    private int endTime;

    public int getEndTime() {
        // A zero end is treated as unset and replaced by duration, cast to int, on first read. For
        // example, duration 180000 with endTime 0 returns 180000, and that value then stays
        // stored, so an explicit end of 0 cannot be told apart from unset.
        if (endTime == 0)
            endTime = (int) duration;
        return endTime;
    }

    public int getFavorite() {
        return favorite;
    }

    public int getStartTime() {
        return startTime;
    }

    public boolean isCollect() {
        return favorite == 1;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
        // Notifies two data-binding property ids so that bound views re-read the new favorite
        // state.
        notifyPropertyChanged(37);
        notifyPropertyChanged(122);
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "Media{" +
                "openid='" + openid + '\'' +
                ", name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", singer='" + singer + '\'' +
                ", song_time=" + song_time +
                ", cover='" + cover + '\'' +
                ", path='" + path + '\'' +
                ", favorite=" + favorite +
                ", score=" + score +
                ", info=" + info +
                ", user=" + user +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor exactly. startTime and endTime are not
        // written, so an unparcelled Media has startTime 0, and getEndTime falls back to duration.
        dest.writeString(this.openid);
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.singer);
        dest.writeString(this.song_time);
        dest.writeLong(this.duration);
        dest.writeString(this.cover);
        dest.writeString(this.path);
        dest.writeInt(this.favorite);
        dest.writeLong(this.score);
        dest.writeParcelable(this.info, flags);
        dest.writeParcelable(this.user, flags);
    }

    public Media() {
    }

    protected Media(Parcel in) {
        this.openid = in.readString();
        this.name = in.readString();
        this.id = in.readString();
        this.singer = in.readString();
        this.song_time = in.readString();
        this.duration = in.readLong();
        this.cover = in.readString();
        this.path = in.readString();
        this.favorite = in.readInt();
        this.score = in.readLong();
        // Nested Parcelables need their own class loaders to be rebuilt, and a null reads back as
        // null.
        this.info = in.readParcelable(UploadFile.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    public static final Parcelable.Creator<Media> CREATOR = new Parcelable.Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            return new Media(source);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
