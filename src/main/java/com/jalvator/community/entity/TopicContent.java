/*
 * A parcelable wrapper around a single TopicBody. It writes the body as a nested parcelable and
 * reads it back with TopicBody's class loader.
 */
package com.jalvator.community.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a topic holds: its body of text, media and game config.
 */
public class TopicContent implements Parcelable {
    public TopicBody body;

    public TopicContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the class name, so a null body is written and read back as
        // null.
        dest.writeParcelable(this.body, flags);
    }

    protected TopicContent(Parcel in) {
        // The class loader is passed so the nested TopicBody class can be found when unparcelling.
        this.body = in.readParcelable(TopicBody.class.getClassLoader());
    }

    public static final Parcelable.Creator<TopicContent> CREATOR = new Parcelable.Creator<TopicContent>() {
        @Override
        public TopicContent createFromParcel(Parcel source) {
            return new TopicContent(source);
        }

        @Override
        public TopicContent[] newArray(int size) {
            return new TopicContent[size];
        }
    };
}
