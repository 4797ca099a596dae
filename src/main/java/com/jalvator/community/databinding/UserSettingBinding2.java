/*
 * Binds a user-settings screen: name, label, avatar, intro, nickname, birthday, region and
 * certification text, plus click handlers that forward to a SettingFragment. The setters for self,
 * user and settings, and onFieldChange for changes inside the observed User, each set bits in
 * mDirtyFlags and request a rebind. executeBindings clears those bits under the lock and works on
 * a local copy. In that copy, higher bits record which branch each value took, for example
 * placeholder or real value. Each view is written only when a mask of its inputs is dirty. When
 * self is true, every placeholder branch is taken.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvator.community.entity.User;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.image.ViewHelper;
import com.jalvator.community.ui.setting.SettingFragment;
import com.jalvator.tool.R;

/**
 * Concrete binding whose mSelf, mUser and mSettings fields come from UserSettingBinding. All view
 * references are final, and they are mapped once in the constructor.
 */
public class UserSettingBinding2 extends UserSettingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is located by tag, with no id-only views to map.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The listener fields are cached across rebinds. executeBindings creates each one once, then
     * only re-points it with setValue.
     */
    private OnClickListenerImpl mSettingsEditIntroAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSettingsOnLogoutClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSettingsOnNicknameClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSettingsOnPrivacyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mSettingsOnBirthdayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mSettingsOnRegionClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mSettingsOnBlockListClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mSettingsToAccountPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mSettingsOnAvatarClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mSettingsOnLabelClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 user object, 0x2 self, 0x4 settings, 0x8 canChangeId, 0x10 user_label, 0x20 intro,
     * 0x40 nick, 0x80 icon, 0x100 birth, 0x200 location, 0x400 full invalidation. -1 marks
     * everything dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ScrollView mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView10;
    private final LinearLayout mboundView11;
    private final ImageView mboundView12;
    private final LinearLayout mboundView13;
    private final TextView mboundView14;
    private final LinearLayout mboundView15;
    private final TextView mboundView16;
    private final LinearLayout mboundView17;
    private final LinearLayout mboundView18;
    private final TextView mboundView19;
    private final LinearLayout mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final ImageView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;

    public UserSettingBinding2(DataBindingComponent bindingComponent, View root) {
        // 21 slots, indexed 0 to 20, one per tagged view. Index 0 is the root ScrollView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private UserSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the User that is observed in slot 0 through updateRegistration.
        super(bindingComponent, root, 1
            );
        // Each index must match the tag number of its view in the layout, or the cast fails.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view, so it can be looked up from that view.
        setRootTag(root);
        // Marks all views for their first bind before the constructor returns.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (61 == variableId) {
                setSelf((boolean) variable);
            }
            else if (161 == variableId) {
                setUser((com.jalvator.community.entity.User) variable);
            }
            else if (77 == variableId) {
                setSettings((com.jalvator.community.ui.setting.SettingFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Self changes the placeholder branches. Bit 0x2 appears in the intro, location, birth,
     * certification and nick masks, but not in the masks for uname, icon, label or canChangeId.
     */
    public void setSelf(boolean Self) {
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setUser(com.jalvator.community.entity.User User) {
        // Moves the observation in slot 0 to the new user, so later field changes arrive through
        // onFieldChange, and stops observing the old user.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setSettings(com.jalvator.community.ui.setting.SettingFragment Settings) {
        // Settings only feeds the ten click listeners, all of which are under mask 0x404.
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.jalvator.community.entity.User) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed User property id into its dirty bit and returns true to request a rebind.
     * Unknown property ids return false, so those changes are ignored.
     */
    private boolean onChangeUser(com.jalvator.community.entity.User User, int fieldId) {
        // whole user changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // canChangeId
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // user_label
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // intro
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // nick
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // icon
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // birth
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // location
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A setter that runs during binding sets its bit again
        // and is picked up by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean self = mSelf;
        com.jalvator.community.entity.User user = mUser;
        com.jalvator.community.ui.setting.SettingFragment settings = mSettings;
        // 0x763 is the union of the five self-dependent masks below. Example: setSelf(true) alone
        // gives 0x2, which hits all five, so bits 0x1000, 0x100000, 0x10000000, 0x40000000 and
        // 0x100000000 are added to the local copy.
        if ((dirtyFlags & 0x763L) != 0) {
            // Intro mask: user, self, intro and full. Bit 0x800 selects the not-self path that
            // reads the intro.
            if ((dirtyFlags & 0x423L) != 0) {
                if (self) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Location mask 0x603. Bit 0x80000 makes the location be read and checked for
            // emptiness.
            if ((dirtyFlags & 0x603L) != 0) {
                if (self) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Birth mask 0x503. Bit 0x8000000 makes the birthday be read.
            if ((dirtyFlags & 0x503L) != 0) {
                if (self) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // Certification mask 0x403. Bit 0x20000000 makes is_certification be read.
            if ((dirtyFlags & 0x403L) != 0) {
                if (self) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // Nick mask 0x443. Bit 0x80000000 makes the nickname be read.
            if ((dirtyFlags & 0x443L) != 0) {
                if (self) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        boolean selfOrUserNickIsEmpty = false;
        java.lang.String userUname;
        java.lang.String userUserLabel;
        boolean userCanChangeId;
        java.lang.String userIcon;
        int userCanChangeIdVisibility;
        // 0x499 is the union of the icon, uname, canChangeId and label masks. None of these values
        // depends on self.
        if ((dirtyFlags & 0x499L) != 0) {
            if ((dirtyFlags & 0x481L) != 0 && user != null) {
                userIcon = user.getIcon();
            }
            else {
                userIcon = null;
            }
            // Reads the uname field directly, so a change to the nick property alone does not
            // refresh this text.
            userUname = (dirtyFlags & 0x401L) != 0 && user != null ? user.uname : null;
            // 0x409 covers user, canChangeId and full. A null user counts as unable to change id.
            long canChangeIdFlags = dirtyFlags & 0x409L;
            if (canChangeIdFlags != 0) {
                if (user != null) {
                    userCanChangeId = user.isCanChangeId();
                }
                else {
                    userCanChangeId = false;
                }
                if (canChangeIdFlags != 0) {
                    if (userCanChangeId) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Visibility follows the flag: VISIBLE when the id can change, GONE when it
                // cannot.
                if (userCanChangeId) {
                    userCanChangeIdVisibility = View.VISIBLE;
                }
                else {
                    userCanChangeIdVisibility = View.GONE;
                }
            }
            else {
                // Defaults for when 0x409 is clear. They are never applied, because the view
                // writes below are guarded by the same mask.
                userCanChangeIdVisibility = View.VISIBLE;
                userCanChangeId = false;
            }
            if ((dirtyFlags & 0x411L) != 0 && user != null) {
                userUserLabel = user.getUser_label();
            }
            else {
                userUserLabel = null;
            }
        }
        else {
            userIcon = null;
            userUname = null;
            userUserLabel = null;
            userCanChangeId = false;
            userCanChangeIdVisibility = View.VISIBLE;
        }
        OnClickListenerImpl settingsEditIntroAndroidViewViewOnClickListener;
        OnClickListenerImpl1 settingsOnLogoutClickAndroidViewViewOnClickListener;
        OnClickListenerImpl2 settingsOnNicknameClickAndroidViewViewOnClickListener;
        OnClickListenerImpl3 settingsOnPrivacyClickAndroidViewViewOnClickListener;
        OnClickListenerImpl4 settingsOnBirthdayClickAndroidViewViewOnClickListener;
        OnClickListenerImpl5 settingsOnRegionClickAndroidViewViewOnClickListener;
        OnClickListenerImpl6 settingsOnBlockListClickAndroidViewViewOnClickListener;
        OnClickListenerImpl7 settingsToAccountPageAndroidViewViewOnClickListener;
        OnClickListenerImpl8 settingsOnAvatarClickAndroidViewViewOnClickListener;
        OnClickListenerImpl9 settingsOnLabelClickAndroidViewViewOnClickListener;
        // Listeners are rebuilt only when settings or full is dirty. With a null settings object
        // all ten become null, and the views below then get no click handler.
        if ((dirtyFlags & 0x404L) != 0 && settings != null) {
            // Reuses the cached instance. setValue points it at the new fragment and returns the
            // same object, or null for a null fragment.
            settingsEditIntroAndroidViewViewOnClickListener = (((mSettingsEditIntroAndroidViewViewOnClickListener == null) ? (mSettingsEditIntroAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingsEditIntroAndroidViewViewOnClickListener).setValue(settings));
            settingsOnLogoutClickAndroidViewViewOnClickListener = (((mSettingsOnLogoutClickAndroidViewViewOnClickListener == null) ? (mSettingsOnLogoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSettingsOnLogoutClickAndroidViewViewOnClickListener).setValue(settings));
            settingsOnNicknameClickAndroidViewViewOnClickListener = (((mSettingsOnNicknameClickAndroidViewViewOnClickListener == null) ? (mSettingsOnNicknameClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSettingsOnNicknameClickAndroidViewViewOnClickListener).setValue(settings));
            settingsOnPrivacyClickAndroidViewViewOnClickListener = (((mSettingsOnPrivacyClickAndroidViewViewOnClickListener == null) ? (mSettingsOnPrivacyClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSettingsOnPrivacyClickAndroidViewViewOnClickListener).setValue(settings));
            settingsOnBirthdayClickAndroidViewViewOnClickListener = (((mSettingsOnBirthdayClickAndroidViewViewOnClickListener == null) ? (mSettingsOnBirthdayClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mSettingsOnBirthdayClickAndroidViewViewOnClickListener).setValue(settings));
            settingsOnRegionClickAndroidViewViewOnClickListener = (((mSettingsOnRegionClickAndroidViewViewOnClickListener == null) ? (mSettingsOnRegionClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mSettingsOnRegionClickAndroidViewViewOnClickListener).setValue(settings));
            settingsOnBlockListClickAndroidViewViewOnClickListener = (((mSettingsOnBlockListClickAndroidViewViewOnClickListener == null) ? (mSettingsOnBlockListClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mSettingsOnBlockListClickAndroidViewViewOnClickListener).setValue(settings));
            settingsToAccountPageAndroidViewViewOnClickListener = (((mSettingsToAccountPageAndroidViewViewOnClickListener == null) ? (mSettingsToAccountPageAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mSettingsToAccountPageAndroidViewViewOnClickListener).setValue(settings));
            settingsOnAvatarClickAndroidViewViewOnClickListener = (((mSettingsOnAvatarClickAndroidViewViewOnClickListener == null) ? (mSettingsOnAvatarClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mSettingsOnAvatarClickAndroidViewViewOnClickListener).setValue(settings));
            settingsOnLabelClickAndroidViewViewOnClickListener = (((mSettingsOnLabelClickAndroidViewViewOnClickListener == null) ? (mSettingsOnLabelClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mSettingsOnLabelClickAndroidViewViewOnClickListener).setValue(settings));
        }
        else {
            settingsEditIntroAndroidViewViewOnClickListener = null;
            settingsOnLogoutClickAndroidViewViewOnClickListener = null;
            settingsOnNicknameClickAndroidViewViewOnClickListener = null;
            settingsOnPrivacyClickAndroidViewViewOnClickListener = null;
            settingsOnBirthdayClickAndroidViewViewOnClickListener = null;
            settingsOnRegionClickAndroidViewViewOnClickListener = null;
            settingsOnBlockListClickAndroidViewViewOnClickListener = null;
            settingsToAccountPageAndroidViewViewOnClickListener = null;
            settingsOnAvatarClickAndroidViewViewOnClickListener = null;
            settingsOnLabelClickAndroidViewViewOnClickListener = null;
        }
        boolean userBirthIsEmpty;
        boolean userLocationIsEmpty;
        boolean userIntroIsEmpty;
        boolean userNickIsEmpty;
        boolean userIsCertificationEqualsZero;
        java.lang.String userIntro;
        java.lang.String userBirth;
        java.lang.String userLocation;
        java.lang.String userNick;
        // values only needed when self is false
        if ((dirtyFlags & 0xa8080800L) != 0) {
            // A null user gives a null birthday, which TextUtils.isEmpty counts as empty, so the
            // placeholder is shown.
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (user != null) {
                    userBirth = user.getBirth();
                }
                else {
                    userBirth = null;
                }
                userBirthIsEmpty = TextUtils.isEmpty(userBirth);
            }
            else {
                userBirth = null;
                userBirthIsEmpty = false;
            }
            // Location follows the same rule: a missing or empty value counts as empty.
            if ((dirtyFlags & 0x80000L) != 0) {
                if (user != null) {
                    userLocation = user.getLocation();
                }
                else {
                    userLocation = null;
                }
                userLocationIsEmpty = TextUtils.isEmpty(userLocation);
            }
            else {
                userLocation = null;
                userLocationIsEmpty = false;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (user != null) {
                    userIntro = user.getIntro();
                }
                else {
                    userIntro = null;
                }
                userIntroIsEmpty = TextUtils.isEmpty(userIntro);
            }
            else {
                userIntro = null;
                userIntroIsEmpty = false;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (user != null) {
                    userNick = user.getNick();
                }
                else {
                    userNick = null;
                }
                userNickIsEmpty = TextUtils.isEmpty(userNick);
            }
            else {
                userNick = null;
                userNickIsEmpty = false;
            }
            // A null user is treated as certification 0, so it shows as not certified.
            if ((dirtyFlags & 0x20000000L) != 0) {
                int userIsCertification;
                if (user != null) {
                    userIsCertification = user.is_certification;
                }
                else {
                    userIsCertification = 0;
                }
                userIsCertificationEqualsZero = userIsCertification == 0;
            }
            else {
                userIsCertificationEqualsZero = false;
            }
        }
        else {
            userIntro = null;
            userBirth = null;
            userLocation = null;
            userNick = null;
            userIsCertificationEqualsZero = false;
            userIntroIsEmpty = false;
            userBirthIsEmpty = false;
            userLocationIsEmpty = false;
            userNickIsEmpty = false;
        }
        // When self is true, the intro is forced to count as empty, so the hint text is shown.
        // Example: self false with intro "Hi" sets 0x8000, and "Hi" is read again below. Self
        // false with an empty intro sets 0x10000.
        long introFlags = dirtyFlags & 0x423L;
        if (introFlags != 0) {
            if (self) {
                userIntroIsEmpty = true;
            }
            if (introFlags != 0) {
                if (userIntroIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            userIntroIsEmpty = false;
        }
        // The same forcing applies to location: self true always takes the no_setting branch,
        // which sets 0x4000.
        long locationFlags = dirtyFlags & 0x603L;
        if (locationFlags != 0) {
            if (self) {
                userLocationIsEmpty = true;
            }
            if (locationFlags != 0) {
                if (userLocationIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            userLocationIsEmpty = false;
        }
        // Birth follows the same pattern. Empty or self sets 0x400000, otherwise 0x200000 triggers
        // the re-read.
        long birthFlags = dirtyFlags & 0x503L;
        if (birthFlags != 0) {
            if (self) {
                userBirthIsEmpty = true;
            }
            if (birthFlags != 0) {
                if (userBirthIsEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            userBirthIsEmpty = false;
        }
        // Self true forces the not-certified text. Otherwise a certification value of 0 gives
        // setting_auth_no and any other value gives setting_auth_yes.
        long certificationFlags = dirtyFlags & 0x403L;
        java.lang.String settingAuthText;
        if (certificationFlags != 0) {
            if (self) {
                userIsCertificationEqualsZero = true;
            }
            if (certificationFlags != 0) {
                if (userIsCertificationEqualsZero) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if (userIsCertificationEqualsZero) {
                // The string comes from the resources of the view it will be shown in.
                settingAuthText = mboundView19.getResources().getString(R.string.setting_auth_no);
            }
            else {
                settingAuthText = mboundView19.getResources().getString(R.string.setting_auth_yes);
            }
        }
        else {
            settingAuthText = null;
        }
        // This is the only value whose emptiness is left false when the nick mask is clear. It is
        // read only under that mask, so the default has no effect.
        long nickFlags = dirtyFlags & 0x443L;
        if (nickFlags != 0) {
            if (self) {
                selfOrUserNickIsEmpty = true;
            }
            else {
                selfOrUserNickIsEmpty = userNickIsEmpty;
            }
            if (nickFlags != 0) {
                if (selfOrUserNickIsEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // values shown when no placeholder is used
        if ((dirtyFlags & 0x220a000L) != 0) {
            // On the not-self path these getters were already called. Calling them again gives the
            // same values unless the user changed in between.
            if ((dirtyFlags & 0x200000L) != 0 && user != null) {
                userBirth = user.getBirth();
            }
            if ((dirtyFlags & 0x2000L) != 0 && user != null) {
                userLocation = user.getLocation();
            }
            if ((dirtyFlags & 0x8000L) != 0 && user != null) {
                userIntro = user.getIntro();
            }
            if ((dirtyFlags & 0x2000000L) != 0 && user != null) {
                userNick = user.getNick();
            }
        }
        // An empty or forced location becomes no_setting. When the mask is clear the value is
        // nulled but never written, because the write below uses the same mask.
        long locationTextFlags = dirtyFlags & 0x603L;
        if (locationTextFlags != 0) {
            if (userLocationIsEmpty) {
                userLocation = mboundView16.getResources().getString(R.string.no_setting);
            }
        }
        else {
            userLocation = null;
        }
        // The intro placeholder uses hint_desc, not the no_setting string used by birth, location
        // and nick.
        long introTextFlags = dirtyFlags & 0x423L;
        if (introTextFlags != 0) {
            if (userIntroIsEmpty) {
                userIntro = mboundView7.getResources().getString(R.string.hint_desc);
            }
        }
        else {
            userIntro = null;
        }
        long birthTextFlags = dirtyFlags & 0x503L;
        if (birthTextFlags != 0) {
            if (userBirthIsEmpty) {
                userBirth = mboundView14.getResources().getString(R.string.no_setting);
            }
        }
        else {
            userBirth = null;
        }
        long nickTextFlags = dirtyFlags & 0x443L;
        if (nickTextFlags != 0) {
            if (selfOrUserNickIsEmpty) {
                userNick = mboundView9.getResources().getString(R.string.no_setting);
            }
        }
        else {
            userNick = null;
        }
        // The name text updates only on user or full changes, and the uname field is not observed
        // on its own.
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userUname);
        }
        // All ten click targets are set together from the same settings snapshot, so none can
        // point to a stale fragment after the others are updated.
        if ((dirtyFlags & 0x404L) != 0) {
            this.mboundView10.setOnClickListener(settingsOnBlockListClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(settingsOnAvatarClickAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(settingsOnBirthdayClickAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(settingsOnRegionClickAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(settingsOnPrivacyClickAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(settingsToAccountPageAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(settingsOnLabelClickAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(settingsOnLogoutClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(settingsEditIntroAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(settingsOnNicknameClickAndroidViewViewOnClickListener);
        }
        // The avatar reloads on user, icon or full changes. When the user is null the icon passed
        // to ImageLoader is null.
        if ((dirtyFlags & 0x481L) != 0) {
            ImageLoader.loadImage(this.mboundView12, userIcon);
        }
        if (birthTextFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, userBirth);
        }
        if (locationTextFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, userLocation);
        }
        // Writes the certification text built from the resource chosen above.
        if ((dirtyFlags & 0x403L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, settingAuthText);
        }
        // When the user can't change id, the label row is disabled and the two related views are
        // GONE. When it can, the row is enabled and both views are VISIBLE.
        if ((dirtyFlags & 0x409L) != 0) {
            ViewHelper.setViewEnabled(this.mboundView2, userCanChangeId);
            this.mboundView3.setVisibility(userCanChangeIdVisibility);
            this.mboundView5.setVisibility(userCanChangeIdVisibility);
        }
        // The label text refreshes on user, user_label or full changes.
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, userUserLabel);
        }
        if (introTextFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, userIntro);
        }
        // The nickname view shows no_setting whenever self is true or the nick is empty.
        if (nickTextFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, userNick);
        }
    }
    /**
     * Forwards a click on the intro row to the fragment's onIntroClick. Returning null from
     * setValue for a null fragment leaves the view with no listener, instead of one holding a null
     * target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.setting.SettingFragment value;
        public OnClickListenerImpl setValue(com.jalvator.community.ui.setting.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIntroClick(arg0); 
        }
    }
    /**
     * Forwards a click on the logout row to onLogoutClick, using the same null-returning setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.setting.SettingFragment value;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.setting.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogoutClick(arg0); 
        }
    }
    /**
     * Forwards a click on the nickname row to onNicknameClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.setting.SettingFragment value;
        public OnClickListenerImpl2 setValue(com.jalvator.community.ui.setting.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNicknameClick(arg0); 
        }
    }
    /**
     * Forwards a click on the privacy row to onPrivacyClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.setting.SettingFragment value;
        public OnClickListenerImpl3 setValue(com.jalvator.community.ui.setting.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivacyClick(arg0); 
        }
    }
    /**
     * Forwards a click on the birthday row to onBirthdayClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.setting.SettingFragment value;
        public OnClickListenerImpl4 setValue(com.jalvator.community.ui.setting.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBirthdayClick(arg0); 
        }
    }
    /**
     * Forwards a click on the region row to onRegionClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.setting.SettingFragment value;
        public OnClickListenerImpl5 setValue(com.jalvator.community.ui.setting.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegionClick(arg0); 
        }
    }
    /**
     * Forwards a click on the block-list row to onBlockListClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.setting.SettingFragment value;
        public OnClickListenerImpl6 setValue(com.jalvator.community.ui.setting.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBlockListClick(arg0); 
        }
    }
    /**
     * Forwards a click on the account row to onAccountClick.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.setting.SettingFragment value;
        public OnClickListenerImpl7 setValue(com.jalvator.community.ui.setting.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAccountClick(arg0); 
        }
    }
    /**
     * Forwards a click on the avatar row to onAvatarClick.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.setting.SettingFragment value;
        public OnClickListenerImpl8 setValue(com.jalvator.community.ui.setting.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAvatarClick(arg0); 
        }
    }
    /**
     * Forwards a click on the label row to onLabelClick. That row is also enabled or disabled by
     * the canChangeId flag.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.setting.SettingFragment value;
        public OnClickListenerImpl9 setValue(com.jalvator.community.ui.setting.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLabelClick(arg0); 
        }
    }

}
