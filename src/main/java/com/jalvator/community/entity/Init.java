/*
 * Carries the app's startup settings between components by turning the whole object into a Gson
 * string. Every field, including the nested configs, survives the trip without parcel code of its
 * own.
 */
package com.jalvator.community.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * What app/init answers: the session keys that sign requests, the newest version, feature
 * switches, share, push and statistics settings; webUrl comes from app/getWebConfig.
 */
public class Init implements Parcelable {
    public String access_token;
    public String device;
    public int version;
    public String public_version;
    public String content;
    public int type;
    public String apk_url;
    /**
     * Unlike the other configs, this one starts non-null. Gson builds an Init through its
     * no-argument constructor, so the default stays when the JSON lacks this field.
     */
    public AppOptionConfig app_switch_config = new AppOptionConfig();
    public ShareConfig share_config;
    public PushConfig push_config;
    public MtaConfig mta_config;
    public WebUrl webUrl;

    public Init() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // the nested configs are no Parcelables, so the whole object travels as its JSON
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<Init> CREATOR = new Parcelable.Creator<Init>() {
        @Override
        public Init createFromParcel(Parcel source) {
            // Reads back the single string written by writeToParcel. Nothing else may be written
            // to the parcel for this object, or this read would take the wrong value.
            return new Gson().fromJson(source.readString(), Init.class);
        }

        @Override
        public Init[] newArray(int size) {
            return new Init[size];
        }
    };
}
