/*
 * Models a user, both for the signed-in account and for other profiles, and is observable for data
 * binding. A single shared instance, mine, stands for the current account: getMine creates it
 * lazily, updateMine copies fresh profile values into it, and checkLogin treats a missing instance
 * or an empty openid as signed out and opens the phone login screen. Private profile fields change
 * through setters that notify bindings, and several counter setters clamp negatives to zero. The
 * whole object travels through Parcels in a fixed field order.
 */
package com.jalvator.community.entity;

import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.user.PhoneLoginFragment;
import com.jalvator.community.ui.user.UserFragment;
import com.jalvator.tool.R;

public class User extends BaseObservable implements Parcelable {
    /**
     * Codes for identityType; isVip compares against TYPE_DEVELOPER.
     */
    public final static int
            TYPE_NORMAL = 1,//代表普通用户
            TYPE_DEVELOPER = 2;
    /**
     * Codes for use_type; no method in this class compares use_type against them.
     */
    public final static int USER_TYPE_VIP = 1, USER_TYPE_NORMAL = 2;//VIP，普通用户

    /**
     * Shared current-user instance; it is public and static, so any code can read or replace it,
     * and it is null until getMine or another assignment sets it.
     */
    public static User mine;

    /**
     * Public fields are assigned directly and raise no binding event.
     */
    public String access_token;
    public String mobile;
    public String code;
    public String code_area;
    public String openid;
    public String uname;
    public String login_token;
    public int phone_certificated;
    public int is_first;
    public int use_type;
    public long score;

    /**
     * These private fields change only through their setters or update, both of which notify
     * bindings.
     */
    private String nick;
    private String icon;
    private String intro;
    public String realname;
    public String gender;
    private String birth;
    private String location;
    public int identityType;
    public int is_certification;
    /**
     * Relation flags: getAttendText treats 1 as set, while isAttend treats any non-zero focused as
     * set.
     */
    private int focused;
    private int myfans;
    private int likes;
    private int focus;
    private int fans;
    private int works;
    private int like_works;
    //user_label_change 0是没改过，可改  1是改过，不可改
    private int user_label_change;
    private String user_label;

    /**
     * Gson maps the JSON key "new" here, because new is a Java keyword and cannot name a field.
     */
    @SerializedName("new")
    public int new_message;
    public int new_num;

    public User() {
    }

    public static User getMine() {
        // Creates an empty User on first use, so this method does not return null.
        if (mine == null)
            mine = new User();
        return mine;
    }

    public static void updateMine(User user) {
        // Requires mine to exist already, for example through getMine; it copies the profile
        // fields of user into it and notifies every binding.
        mine.update(user);
    }

    public static boolean checkLogin(Context context) {
        // A user counts as signed in only when mine exists and its openid is non-empty;
        // TextUtils.isEmpty treats null as empty too. Otherwise the login screen opens and false
        // is returned, so callers should stop their action on false.
        if (mine == null || TextUtils.isEmpty(getMine().openid)) {
            context.startActivity(FragmentActivity.createIntent(context, PhoneLoginFragment.class, NoTitleFragmentActivity.class));
            return false;
        }
        return true;
    }

    //跳用户
    public void detail(Context context) {
        detail(context, false);
    }

    /**
     * The mine parameter shadows the static field and is only passed on to UserFragment under the
     * key "mine"; userId carries openid and userName the nick.
     */
    public void detail(Context context, boolean mine) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", openid);
        bundle.putString("userName", nick);
        bundle.putBoolean("mine", mine);
        context.startActivity(FragmentActivity.createIntent(context, UserFragment.class, bundle, NoTitleFragmentActivity.class));
    }

    /**
     * Example: identityType 2 gives true, while 1 or any other value gives false.
     */
    public boolean isVip() {
        // The badge marks the developer identity; use_type comes only with the signed-in user.
        return identityType == TYPE_DEVELOPER;
    }

    /**
     * user_label may be changed only while user_label_change is 0; any other value, not just 1,
     * returns false.
     */
    public boolean isCanChangeId() {
        return user_label_change == 0;
    }

    public boolean isAttend() {
        return focused != 0;
    }


    public String getAttendText() {
        // Checks the mutual case first: focused 1 and myfans 1 give attention_each, focused 1
        // alone gives un_attention, and anything else, including myfans 1 with focused 0, gives
        // attention. BaseApplication.instance must already be set.
        if (focused == 1 && myfans == 1) {
            return BaseApplication.instance.getString(R.string.attention_each);
        } else if (focused == 1) {
            return BaseApplication.instance.getString(R.string.un_attention);
        } else {
            return BaseApplication.instance.getString(R.string.attention);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read these back in exactly this order and with the same
        // types; score is the only long.
        dest.writeString(this.access_token);
        dest.writeString(this.mobile);
        dest.writeString(this.code);
        dest.writeString(this.code_area);
        dest.writeString(this.openid);
        dest.writeString(this.uname);
        dest.writeString(this.login_token);
        dest.writeInt(this.phone_certificated);
        dest.writeInt(this.is_first);
        dest.writeInt(this.use_type);
        dest.writeLong(this.score);
        dest.writeString(this.nick);
        dest.writeString(this.icon);
        dest.writeString(this.intro);
        dest.writeString(this.realname);
        dest.writeString(this.gender);
        dest.writeString(this.birth);
        dest.writeString(this.location);
        dest.writeInt(this.identityType);
        dest.writeInt(this.is_certification);
        dest.writeInt(this.focused);
        dest.writeInt(this.myfans);
        dest.writeInt(this.likes);
        dest.writeInt(this.focus);
        dest.writeInt(this.fans);
        // new_message and new_num sit between fans and works here, unlike in the declarations;
        // both sides must keep this placement.
        dest.writeInt(this.new_message);
        dest.writeInt(this.new_num);
        dest.writeInt(this.works);
        dest.writeInt(this.like_works);
        dest.writeInt(this.user_label_change);
        dest.writeString(this.user_label);
    }

    protected User(Parcel in) {
        this.access_token = in.readString();
        this.mobile = in.readString();
        this.code = in.readString();
        this.code_area = in.readString();
        this.openid = in.readString();
        this.uname = in.readString();
        this.login_token = in.readString();
        this.phone_certificated = in.readInt();
        this.is_first = in.readInt();
        this.use_type = in.readInt();
        this.score = in.readLong();
        this.nick = in.readString();
        this.icon = in.readString();
        this.intro = in.readString();
        this.realname = in.readString();
        this.gender = in.readString();
        this.birth = in.readString();
        this.location = in.readString();
        this.identityType = in.readInt();
        this.is_certification = in.readInt();
        this.focused = in.readInt();
        this.myfans = in.readInt();
        this.likes = in.readInt();
        this.focus = in.readInt();
        this.fans = in.readInt();
        this.new_message = in.readInt();
        this.new_num = in.readInt();
        this.works = in.readInt();
        this.like_works = in.readInt();
        this.user_label_change = in.readInt();
        this.user_label = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
        // notifyPropertyChanged takes a data binding field id and refreshes only views bound to
        // that id, so each setter's id must match the property it changes.
        notifyPropertyChanged(54);
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(45);
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
        notifyPropertyChanged(93);
    }

    public int getWorks() {
        return works;
    }

    public void setWorks(int works) {
        this.works = works;
        notifyPropertyChanged(41);
    }

    public int getLike_works() {
        return like_works;
    }

    public void setLike_works(int like_works) {
        this.like_works = like_works;
        notifyPropertyChanged(5);
    }

    public String getUser_label() {
        return user_label;
    }

    public void setUser_label(String user_label) {
        this.user_label = user_label;
        notifyPropertyChanged(66);
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
        notifyPropertyChanged(97);
    }

    public int getNew_message() {
        return new_message;
    }

    public void setNew_message(int new_message) {
        // Negative counts are stored as 0 (for example -1 becomes 0), and the id is notified
        // either way.
        if (new_message >= 0) {
            this.new_message = new_message;
        } else {
            this.new_message = 0;
        }
        notifyPropertyChanged(146);
    }

    public int getNew_num() {
        return new_num;
    }

    public void setNew_num(int new_num) {
        if (new_num >= 0) {
            this.new_num = new_num;
        } else {
            this.new_num = 0;
        }
        notifyPropertyChanged(67);
    }

    public int getMyfans() {
        return myfans;
    }

    public void setMyfans(int myfans) {
        this.myfans = myfans;
        // Raises three ids; the last two are also raised by setFocused, so anything bound to them
        // refreshes when either relation flag changes.
        notifyPropertyChanged(111);
        notifyPropertyChanged(85);
        notifyPropertyChanged(157);
    }

    public int getFocused() {
        return focused;
    }

    public void setFocused(int focused) {
        this.focused = focused;
        notifyPropertyChanged(114);
        notifyPropertyChanged(85);
        notifyPropertyChanged(157);
    }

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        // Same clamp as the message counters: a value below zero is stored as 0.
        if (focus >= 0) {
            this.focus = focus;
        } else {
            this.focus = 0;
        }
        notifyPropertyChanged(6);
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        // Clamped like focus, so a decrement past zero leaves fans at 0.
        if (fans >= 0) {
            this.fans = fans;
        } else {
            this.fans = 0;
        }
        notifyPropertyChanged(155);
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
        notifyPropertyChanged(22);
    }

    public int getUser_label_change() {
        return user_label_change;
    }

    public void setUser_label_change(int user_label_change) {
        this.user_label_change = user_label_change;
        // Raises two ids, so more than one bound property reacts to this flag.
        notifyPropertyChanged(57);
        notifyPropertyChanged(30);
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
        notifyPropertyChanged(159);
    }

    public void update(User user) {
        // Copies only profile and counter fields; access_token, openid, login_token, mobile and
        // the other public account fields, as well as realname, gender and identityType, keep
        // their current values. Values are assigned directly, so negative counts are not clamped
        // as they are in the setters.
        this.nick = user.nick;
        this.intro = user.intro;
        this.icon = user.icon;
        this.birth = user.birth;
        this.location = user.location;
        this.user_label = user.user_label;
        this.user_label_change = user.user_label_change;
        this.myfans = user.myfans;
        this.focused = user.focused;

        this.likes = user.likes;
        this.focus = user.focus;
        this.fans = user.fans;
        this.new_num = user.new_num;
        this.new_message = user.new_message;
        this.works = user.works;
        this.like_works = user.like_works;
        // Fields were set without per-property events, so a single notifyChange refreshes every
        // binding on this object.
        notifyChange();
    }

}
