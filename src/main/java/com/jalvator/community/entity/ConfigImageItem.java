/*
 * Describes one configurable image, text or media slot of a game template, as parsed from JSON,
 * and carries the user's chosen replacement between screens through a Parcel. The support methods
 * turn the s_mimeType list into yes/no checks. getImageUrl picks which picture to show by a fixed
 * priority. toUploadFile rebuilds the default upload record from the JSON in defaultValue.
 * writeToParcel and the Parcel constructor must keep the same field order, and material nests
 * further items through the same CREATOR.
 */
package com.jalvator.community.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;

/**
 * 资料信息
 */
public class ConfigImageItem implements Parcelable {
    //边框
    public static final String LABEL_BACKGROUND = "aGameScene";
    //图标
    public static final String LABEL_ICON = "gameIcon";
    //资料
    public static final String LABEL_MATERIAL = "";

    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_MEDIA = "media";

    public static final int ITEM_TYPE_IMAGE = 1;
    public static final int ITEM_TYPE_ADD = 2;
    public static final int ITEM_TYPE_MORE = 3;

    public static final String ARROW_BOTTOM = "bottom";
    public static final String ARROW_LEFT = "left";
    public static final String ARROW_RIGHT = "right";
    public static final String ARROW_TOP = "top";

    //标签名称
    public String label;
    public String title;
    public int font_size;
    public int font_length;
    //默认值
    public String defaultValue;
    //图片默认值保存图片地址
    public String defaultUrl;
    //图片地址
    public String url;
    public String tip;
    public int width;
    public int height;
    public int fileSize;
    public String mimeType;
    public List<String> s_mimeType;

    public int x;
    public int y;
    public boolean background;
    public int srcWidth;
    public int srcHeight;

    public String arrow;
    public String type;
    public List<ConfigImageItem> material;
    public int number;

    //本地图片地址
    public String localPath;
    public UploadFile uploadFile;
    public File targetFile;
    public ArrowNumber arrowNumber;
    public String content;
    //条目类型
    public int itemType = ITEM_TYPE_IMAGE;


    /**
     *
     * @return 是否支持gif
     */
    public boolean supportGif() {
        // With no declared MIME list, GIF is refused while PNG and JPEG below are accepted, so an
        // empty or null list means still PNG and JPEG images only.
        if (s_mimeType == null || s_mimeType.isEmpty()) {
            return false;
        }
        return s_mimeType.contains("image/gif");
    }

    /**
     *
     * @return 是否支持png
     */
    public boolean supportPng() {
        if (s_mimeType == null || s_mimeType.isEmpty()) {
            return true;
        }
        return s_mimeType.contains("image/png");
    }

    /**
     *
     * @return 是否支持jpeg
     */
    public boolean supportJpeg() {
        if (s_mimeType == null || s_mimeType.isEmpty()) {
            return true;
        }
        return s_mimeType.contains("image/jpeg");
    }

    /**
     * Video counts as supported only when video/mp4 is listed explicitly, so an empty list refuses
     * it.
     */
    public boolean supportVideo() {
        if (s_mimeType == null || s_mimeType.isEmpty()) {
            return false;
        }
        return s_mimeType.contains("video/mp4");
    }

    /**
     * 获取图片url
     * @return imageurl 图片url
     */
    public String getImageUrl() {
        // The order is local pick, then uploaded file, then server url, then defaultUrl. For
        // example, with localPath empty and uploadFile set, uploadFile.url is returned even if it
        // is null, and url is never consulted.
        if (!TextUtils.isEmpty(localPath)) {
            return localPath;
        }
        if (uploadFile != null) {
            return uploadFile.url;
        }
        if (!TextUtils.isEmpty(url)) {
            return url;
        }

        return defaultUrl;
    }

    /**
     * 获取默认值
     * @return 默认值
     */
    public UploadFile toUploadFile() {
        // defaultValue holds the JSON form of an UploadFile. Its url is replaced by defaultUrl, so
        // the returned record points at the default image.
        UploadFile file = new Gson().fromJson(defaultValue, UploadFile.class);
        file.url = defaultUrl;
        return file;
    }

    public ConfigImageItem() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly. font_size,
        // font_length, targetFile, arrowNumber and content are not written, so they come back as 0
        // or null after a round trip.
        dest.writeString(this.label);
        dest.writeString(this.title);
        dest.writeString(this.defaultValue);
        dest.writeString(this.defaultUrl);
        dest.writeString(this.url);
        dest.writeString(this.tip);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.fileSize);
        dest.writeString(this.mimeType);
        dest.writeStringList(this.s_mimeType);
        dest.writeInt(this.x);
        dest.writeInt(this.y);
        dest.writeByte(this.background ? (byte) 1 : (byte) 0);
        dest.writeInt(this.srcWidth);
        dest.writeInt(this.srcHeight);
        dest.writeString(this.arrow);
        dest.writeString(this.type);
        // Nested items are written with their own writeToParcel, so a material tree is written
        // recursively.
        dest.writeTypedList(this.material);
        dest.writeInt(this.number);
        dest.writeString(this.localPath);
        dest.writeParcelable(this.uploadFile, flags);
        dest.writeInt(this.itemType);
    }

    protected ConfigImageItem(Parcel in) {
        this.label = in.readString();
        this.title = in.readString();
        this.defaultValue = in.readString();
        this.defaultUrl = in.readString();
        this.url = in.readString();
        this.tip = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.fileSize = in.readInt();
        this.mimeType = in.readString();
        this.s_mimeType = in.createStringArrayList();
        this.x = in.readInt();
        this.y = in.readInt();
        this.background = in.readByte() != 0;
        this.srcWidth = in.readInt();
        this.srcHeight = in.readInt();
        this.arrow = in.readString();
        this.type = in.readString();
        // Rebuilds nested items with this class's CREATOR, mirroring writeTypedList above.
        this.material = in.createTypedArrayList(CREATOR);
        this.number = in.readInt();
        this.localPath = in.readString();
        // Reads with UploadFile's class loader. A null field written by writeParcelable reads back
        // as null.
        this.uploadFile = in.readParcelable(UploadFile.class.getClassLoader());
        this.itemType = in.readInt();
    }

    /**
     * Android requires this to recreate items from a Parcel, including the nested material
     * entries.
     */
    public static final Parcelable.Creator<ConfigImageItem> CREATOR = new Parcelable.Creator<ConfigImageItem>() {
        @Override
        public ConfigImageItem createFromParcel(Parcel source) {
            return new ConfigImageItem(source);
        }

        @Override
        public ConfigImageItem[] newArray(int size) {
            return new ConfigImageItem[size];
        }
    };
}
