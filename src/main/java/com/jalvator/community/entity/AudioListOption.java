/*
 * Holds one audio entry: a type, a display name, a duration and a data string.
 */
package com.jalvator.community.entity;

public class AudioListOption {

    public int type;
    public String name; //名字
    public long duration; // 时间
    public String data;

    public AudioListOption(int type, String name, long duration, String data) {
        this.type = type;
        this.name = name;
        this.duration = duration;
        this.data = data;
    }

    /**
     * Leaves name null and duration 0.
     */
    public AudioListOption(int type, String data) {
        this.type = type;
        this.data = data;
    }
}
