/*
 * Parcelable request describing a game post to publish: the game config, video and audio paths,
 * text content, topic id, a time value and a show flag. Every field round-trips through a Parcel,
 * so the request can be carried in intents or bundles. toString renders all fields for logging.
 */
package com.jalvator.community.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PublishGameRequest implements Parcelable {
    public long id;
    public TopicGameConfig config;
    public String videoPath;
    public String content;
    public String topicId;
    public long time;
    public String audioPath;
    public int isShow;

    public PublishGameRequest() {
    }

    @Override
    public String toString() {
        return "PublishGameRequest{" +
                "id=" + id +
                ", config=" + config +
                ", videoPath='" + videoPath + '\'' +
                ", content='" + content + '\'' +
                ", topicId='" + topicId + '\'' +
                ", time=" + time +
                ", audioPath='" + audioPath + '\'' +
                ", isShow=" + isShow +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written here, and the Parcel constructor reads them back in the same
        // order; a mismatch would shift every later value.
        dest.writeLong(this.id);
        dest.writeParcelable(this.config, flags);
        dest.writeString(this.videoPath);
        dest.writeString(this.content);
        dest.writeString(this.topicId);
        dest.writeLong(this.time);
        dest.writeString(this.audioPath);
        dest.writeInt(this.isShow);
    }

    protected PublishGameRequest(Parcel in) {
        this.id = in.readLong();
        // TopicGameConfig is itself Parcelable, and its class loader lets the nested object be
        // rebuilt; a null config reads back as null.
        this.config = in.readParcelable(TopicGameConfig.class.getClassLoader());
        this.videoPath = in.readString();
        this.content = in.readString();
        this.topicId = in.readString();
        this.time = in.readLong();
        this.audioPath = in.readString();
        this.isShow = in.readInt();
    }

    public static final Parcelable.Creator<PublishGameRequest> CREATOR = new Parcelable.Creator<PublishGameRequest>() {
        @Override
        public PublishGameRequest createFromParcel(Parcel source) {
            return new PublishGameRequest(source);
        }

        @Override
        public PublishGameRequest[] newArray(int size) {
            return new PublishGameRequest[size];
        }
    };
}
