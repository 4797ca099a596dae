/*
 * Holds a topic's title, text, attached media and optional game config, and carries them between
 * Android components as a Parcelable. getCover and getVideo each look only at the first two media
 * entries: the first is returned when it is of the wanted kind, otherwise the second is returned
 * unchecked. The Parcel is read back by position, so writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package com.jalvator.community.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TopicBody implements Parcelable {
    public String title;
    public String text;
    /**
     * Starts as an empty list so a new body can be filled directly; the Parcel constructor
     * replaces it with the list read back.
     */
    public List<UploadFile> media = new ArrayList<>();
    public TopicGameConfig gameConfig;

    public TopicBody() {
    }

    //取封面图
    public UploadFile getCover() {
        // Expects at least one entry, and two when the first one is not an image.
        UploadFile uploadFile = media.get(0);
        if (uploadFile.isImage()) {
            return uploadFile;
        } else {
            return media.get(1);
        }
    }

    //取视频
    public UploadFile getVideo() {
        UploadFile uploadFile = media.get(0);
        if (uploadFile.isVideo()) {
            return uploadFile;
        } else {
            return media.get(1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeTypedList(this.media);
        dest.writeParcelable(this.gameConfig, flags);
    }

    protected TopicBody(Parcel in) {
        this.title = in.readString();
        this.text = in.readString();
        this.media = in.createTypedArrayList(UploadFile.CREATOR);
        this.gameConfig = in.readParcelable(TopicGameConfig.class.getClassLoader());
    }

    public static final Parcelable.Creator<TopicBody> CREATOR = new Parcelable.Creator<TopicBody>() {
        @Override
        public TopicBody createFromParcel(Parcel source) {
            return new TopicBody(source);
        }

        @Override
        public TopicBody[] newArray(int size) {
            return new TopicBody[size];
        }
    };
}
