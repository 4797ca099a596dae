/*
 * Describes a game attached to a topic: its identity, launch address, Android package, size, score
 * and screen orientation. It is nested inside TopicBody and travels through Parcels with it.
 * writeToParcel and the Parcel constructor move fields by position only, so their order must match
 * exactly.
 */
package com.jalvator.community.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicGameConfig implements Parcelable {
    public String gameId;                   //游戏id
    public String gameName;                 //游戏名
    public String gameIcon;                 //游戏icon
    public String skinId;                   //皮肤id
    public String gameUrl;                  //游戏地址
    public String desc;                     //游戏介绍
    public int apk_enable;
    public int h5_enable;
    public String package_name;             //安卓包package
    public long size;                       //游戏文件大小
    public int screen_type;                 //屏幕方向 1竖屏，2横屏
    public long score;                      //评分

    /**
     * SCREEN_ORIENTATION_* use the same 1 and 2 codes that screen_type holds, so screen_type can
     * be compared against these names directly.
     */
    public final static int TYPE_WEB = 1, TYPE_ANDROID = 2;
    public final static int SCREEN_ORIENTATION_PORTRAIT = 1, SCREEN_ORIENTATION_LANDSCAPE = 2;


    public TopicGameConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gameId);
        dest.writeString(this.gameName);
        dest.writeString(this.gameIcon);
        dest.writeString(this.skinId);
        dest.writeString(this.gameUrl);
        dest.writeString(this.desc);
        // The two enable flags go before screen_type; the constructor reads its ints back in this
        // same sequence.
        dest.writeInt(this.apk_enable);
        dest.writeInt(this.h5_enable);
        dest.writeInt(this.screen_type);
    }

    protected TopicGameConfig(Parcel in) {
        this.gameId = in.readString();
        this.gameName = in.readString();
        this.gameIcon = in.readString();
        this.skinId = in.readString();
        this.gameUrl = in.readString();
        this.desc = in.readString();
        // A read out of order here would shift every later int into the wrong field, since a
        // Parcel keeps no field names.
        this.apk_enable = in.readInt();
        this.h5_enable = in.readInt();
        this.screen_type = in.readInt();
    }

    public static final Creator<TopicGameConfig> CREATOR = new Creator<TopicGameConfig>() {
        @Override
        public TopicGameConfig createFromParcel(Parcel source) {
            return new TopicGameConfig(source);
        }

        @Override
        public TopicGameConfig[] newArray(int size) {
            return new TopicGameConfig[size];
        }
    };


}
