/*
 * Observable comment entry for data binding, holding its text, author, counts and a like state.
 */
package com.jalvator.community.entity;

import android.databinding.BaseObservable;

public class Comment extends BaseObservable {

    public String id;
    public long createTime;
    public String tid;
    public String openid;
    public String text;
    public CountRecord record;

    public long score;
    private int like;
    public User user;

    public int getLike() {
        return like;
    }

    /**
     * Only a like value of exactly 1 counts as liked; every other value reads as not liked.
     */
    public boolean isLove() {
        return like == 1;
    }

    public void setLike(int like) {
        this.like = like;
        // notify data binding observers that the like state changed
        notifyPropertyChanged(102);
    }

    /**
     * Copies the like through setLike so bound views refresh, then merges the counts; a null
     * record on this comment throws NullPointerException.
     */
    public void update(Comment other) {

        setLike(other.getLike());
        record.update(other.record);
    }
}
