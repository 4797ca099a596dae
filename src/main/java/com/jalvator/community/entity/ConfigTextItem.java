/*
 * Describes one editable text slot of a game template, bounded by minLength and maxLength, and
 * keeps the user's entry in content. Extending BaseObservable lets data-bound views refresh when
 * setContent runs. The Parcel methods carry the slot, entry included, between screens in a fixed
 * field order.
 */
package com.jalvator.community.entity;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 配置栏文本信息
 */
public class ConfigTextItem extends BaseObservable implements Parcelable {

    public String label;
    public String title;
    //默认值
    public String defaultValue;
    //提示信息
    public String tip;

    public int minLength;
    public int maxLength;

    /**
     * Private so that every change goes through setContent and triggers a notification.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // Notifies data-binding observers through BaseObservable with a fixed generated id, so
        // bound views reread the value.
        notifyPropertyChanged(140);
    }

    public ConfigTextItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reading constructor below; content is written last and read
        // last.
        dest.writeString(this.label);
        dest.writeString(this.title);
        dest.writeString(this.defaultValue);
        dest.writeString(this.tip);
        dest.writeInt(this.minLength);
        dest.writeInt(this.maxLength);
        dest.writeString(this.content);
    }

    protected ConfigTextItem(Parcel in) {
        this.label = in.readString();
        this.title = in.readString();
        this.defaultValue = in.readString();
        this.tip = in.readString();
        this.minLength = in.readInt();
        this.maxLength = in.readInt();
        this.content = in.readString();
    }

    public static final Creator<ConfigTextItem> CREATOR = new Creator<ConfigTextItem>() {
        @Override
        public ConfigTextItem createFromParcel(Parcel source) {
            return new ConfigTextItem(source);
        }

        @Override
        public ConfigTextItem[] newArray(int size) {
            return new ConfigTextItem[size];
        }
    };
}
