/*
 * Carries feature on/off switches as ints, each defaulting to 1, and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor walk the same ten fields in
 * the same order, and CREATOR rebuilds instances from a parcel through that constructor.
 */
package com.jalvator.community.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppOptionConfig implements Parcelable {
    public int post_switch=1;
    public int hot_switch=1;
    public int more_switch=1;
    public int feedback_switch=1;
    public int report_switch=1;
    public int personal_setting_switch=1;
    public int social_contact_switch=1;
    public int game_portal_switch=1;
    public int bottom_bar_switch=1;

    public int game_text_entrance_switch=1;

    public AppOptionConfig() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor exactly; adding or moving a
        // field on one side only shifts every later value into the wrong switch.
        dest.writeInt(this.post_switch);
        dest.writeInt(this.hot_switch);
        dest.writeInt(this.more_switch);
        dest.writeInt(this.feedback_switch);
        dest.writeInt(this.report_switch);
        dest.writeInt(this.personal_setting_switch);
        dest.writeInt(this.social_contact_switch);
        dest.writeInt(this.game_portal_switch);
        dest.writeInt(this.bottom_bar_switch);
        dest.writeInt(this.game_text_entrance_switch);
    }

    protected AppOptionConfig(Parcel in) {
        this.post_switch = in.readInt();
        this.hot_switch = in.readInt();
        this.more_switch = in.readInt();
        this.feedback_switch = in.readInt();
        this.report_switch = in.readInt();
        this.personal_setting_switch = in.readInt();
        this.social_contact_switch = in.readInt();
        this.game_portal_switch = in.readInt();
        this.bottom_bar_switch = in.readInt();
        this.game_text_entrance_switch = in.readInt();
    }

    /**
     * Android reads this static CREATOR field to unparcel the class; newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<AppOptionConfig> CREATOR = new Creator<AppOptionConfig>() {
        @Override
        public AppOptionConfig createFromParcel(Parcel source) {
            return new AppOptionConfig(source);
        }

        @Override
        public AppOptionConfig[] newArray(int size) {
            return new AppOptionConfig[size];
        }
    };
}
