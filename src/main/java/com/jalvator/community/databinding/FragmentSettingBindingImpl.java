/*
 * Binds the settings screen's layout to three inputs: a mine flag, a User and a SettingFragment
 * that receives clicks. Setters and observed User property changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * derives display values and writes only the affected ones into the views. The low bits mark which
 * input changed: 0x1 user, 0x2 mine, 0x4 handlers, 0x8 to 0x200 single User properties, and 0x400
 * everything. Higher bits are set only on a local copy during a pass, to record which side of each
 * conditional was taken and so which User values must be read. The nested OnClickListenerImpl
 * classes each forward a click to one SettingFragment method and are reused across passes.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.setting.SettingFragment;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views, and each of the
     * 21 bound views is found by its binding position.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Each listener is created on the first pass that has a non-null handlers and is reused
     * afterwards, with setValue swapping in the current fragment. Only executeBindings assigns
     * these fields.
     */
    private OnClickListenerImpl8 iconListener;
    private OnClickListenerImpl2 nicknameListener;
    private OnClickListenerImpl5 regionListener;
    private OnClickListenerImpl1 logoutListener;
    private OnClickListenerImpl7 authListener;
    private OnClickListenerImpl6 qrcodeListener;
    private OnClickListenerImpl3 changePasswordListener;
    private OnClickListenerImpl4 birthdayListener;
    private OnClickListenerImpl9 identityListener;
    private OnClickListenerImpl introListener;
    static {
        includes = null;
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextView unameView;
    @NonNull
    private final LinearLayout identityLayout;
    @NonNull
    private final ImageView identityArrow;
    @NonNull
    private final LinearLayout birthdayLayout;
    @NonNull
    private final TextView birthView;
    @NonNull
    private final LinearLayout regionLayout;
    @NonNull
    private final TextView locationView;
    @NonNull
    private final LinearLayout passwordLayout;
    @NonNull
    private final LinearLayout authLayout;
    @NonNull
    private final TextView authView;
    @NonNull
    private final LinearLayout introLayout;
    @NonNull
    private final TextView introView;
    @NonNull
    private final TextView identityHint;
    @NonNull
    private final TextView userLabelView;
    @NonNull
    private final LinearLayout nicknameLayout;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final LinearLayout qrcodeLayout;
    @NonNull
    private final LinearLayout iconLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView logoutView;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 21 views indexed by binding position,
        // which the private constructor unpacks. The count here and the indexes used there must
        // match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base class, used as local field 0 for the User
        // registered in setUser.
        super(bindingComponent, root, 1
        );
        // Each view is cast from its binding position and its tag cleared, because the tag only
        // served to locate it. A layout change that alters a view's type at a position makes the
        // cast throw ClassCastException.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.unameView = (TextView) bindings[1];
        this.unameView.setTag(null);
        this.qrcodeLayout = (LinearLayout) bindings[10];
        this.qrcodeLayout.setTag(null);
        this.iconLayout = (LinearLayout) bindings[11];
        this.iconLayout.setTag(null);
        this.iconView = (ImageView) bindings[12];
        this.iconView.setTag(null);
        this.birthdayLayout = (LinearLayout) bindings[13];
        this.birthdayLayout.setTag(null);
        this.birthView = (TextView) bindings[14];
        this.birthView.setTag(null);
        this.regionLayout = (LinearLayout) bindings[15];
        this.regionLayout.setTag(null);
        this.locationView = (TextView) bindings[16];
        this.locationView.setTag(null);
        this.passwordLayout = (LinearLayout) bindings[17];
        this.passwordLayout.setTag(null);
        this.authLayout = (LinearLayout) bindings[18];
        this.authLayout.setTag(null);
        this.authView = (TextView) bindings[19];
        this.authView.setTag(null);
        this.identityLayout = (LinearLayout) bindings[2];
        this.identityLayout.setTag(null);
        this.logoutView = (TextView) bindings[20];
        this.logoutView.setTag(null);
        this.identityHint = (TextView) bindings[3];
        this.identityHint.setTag(null);
        this.userLabelView = (TextView) bindings[4];
        this.userLabelView.setTag(null);
        this.identityArrow = (ImageView) bindings[5];
        this.identityArrow.setTag(null);
        this.introLayout = (LinearLayout) bindings[6];
        this.introLayout.setTag(null);
        this.introView = (TextView) bindings[7];
        this.introView.setTag(null);
        this.nicknameLayout = (LinearLayout) bindings[8];
        this.nicknameLayout.setTag(null);
        this.nicknameView = (TextView) bindings[9];
        this.nicknameView.setTag(null);
        // setRootTag stores this binding on root so it can be looked up from the view later.
        // invalidateAll marks everything dirty, so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit set of pending changes, read and written only inside synchronized(this). The -1
     * initializer is overwritten by invalidateAll in the constructor, so after construction only
     * 0x400 is set.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the catch-all bit. Every mask tested in executeBindings includes it, so
                // one pass refreshes every text, visibility, icon and listener.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even 0x400 alone, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 48, 129 and 58 are the ids the setters below pass to notifyPropertyChanged for mine,
        // user and handlers. An unknown id returns false, telling the caller this layout has no
        // such variable. The (Boolean) cast is unboxed into setMine's boolean parameter, so a null
        // value for id 48 throws NullPointerException. A value of the wrong type for any id throws
        // ClassCastException.
        boolean variableSet = true;
        if (48 == variableId) {
            setMine((Boolean) variable);
        }
        else if (129 == variableId) {
            setUser((User) variable);
        }
        else if (58 == variableId) {
            setHandlers((SettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMine(boolean Mine) {
        // The field is written before the bit is set, so a pass that sees 0x2 also sees the new
        // value. Bit 0x2 is part of every mask that chooses between placeholder and real text.
        this.mMine = Mine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        // Registering in slot 0 moves observation from any previous User to this one, so property
        // changes on the new User reach onFieldChange with localFieldId 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable SettingFragment Handlers) {
        // Bit 0x4 only selects the listener block; no text or visibility depends on handlers.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered. Any other id is ignored and returns false, so the base
        // class schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Property id 0 means the whole User reported a change and is handled like a new user
        // (0x1, refreshing every user-driven view). Each other id sets the one bit for that
        // property, so only its dependent views refresh. Returning true lets a rebind be
        // scheduled; unknown ids return false and leave the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // user.canChangeId
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // user.user_label
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 71) {
            // user.intro
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // user.nick
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // user.icon
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // user.birth
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 127) {
            // user.location
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the bits under the lock. A change that arrives during this pass then
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mineIntroHint = false;
        boolean userNickIsEmpty = false;
        java.lang.String locationText = null;
        java.lang.String introText = null;
        java.lang.String authText = null;
        java.lang.String userIcon = null;
        java.lang.String uname = null;
        boolean mineLocationHint = false;
        java.lang.String birthText = null;
        java.lang.String userBirth = null;
        android.view.View.OnClickListener mHandlersIntroAndroidViewViewOnClickListenerNull = null;
        java.lang.String userLocation = null;
        android.view.View.OnClickListener mHandlersLogoutAndroidViewViewOnClickListenerNull = null;
        int userIdentityIdentityHintVISIBLEIdentityArrowVISIBLEIdentityHintGONEIdentityArrowGONE = 0;
        java.lang.String nickText = null;
        boolean mineBirthHint = false;
        android.view.View.OnClickListener mHandlersNicknameAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener mHandlersChangePasswordAndroidViewViewOnClickListenerNull = null;
        boolean userIsCertificationInt0 = false;
        android.view.View.OnClickListener mHandlersBirthdayAndroidViewViewOnClickListenerNull = null;
        java.lang.String userIntro = null;
        boolean userIntroIsEmpty = false;
        android.view.View.OnClickListener mHandlersRegionAndroidViewViewOnClickListenerNull = null;
        java.lang.String userNick = null;
        android.view.View.OnClickListener mHandlersQrcodeAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener mHandlersAuthAndroidViewViewOnClickListenerNull = null;
        // Inputs are copied to locals once, so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        boolean mineMine = mMine;
        int userIsCertification = 0;
        User user = mUser;
        boolean mineNickHint = false;
        SettingFragment handlers = mHandlers;
        boolean userIdentityIdentityEnableBoolean = false;
        android.view.View.OnClickListener mHandlersIconAndroidViewViewOnClickListenerNull = null;
        boolean userBirthIsEmpty = false;
        android.view.View.OnClickListener mHandlersIdentityAndroidViewViewOnClickListenerNull = null;
        boolean userLocationIsEmpty = false;
        java.lang.String userUser_label = null;

        // 0x763 covers all, user, mine and the intro, nick, birth and location bits. For each of
        // the five 'mine || ...' expressions this records which branch mine selects. The true and
        // false bits are 0x1000/0x800 for intro, 0x100000/0x80000 for location,
        // 0x10000000/0x8000000 for birth, 0x40000000/0x20000000 for certification and
        // 0x100000000/0x80000000 for nick. Only the false bits later cause a User value to be
        // read, matching the short-circuit of ||.
        if ((dirtyFlags & 0x763L) != 0) {
                // 0x423 is all, intro, mine and user: the inputs of the intro text.
                if ((dirtyFlags & 0x423L) != 0) {
                    if(mineMine) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x603L) != 0) {
                    if(mineMine) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x503L) != 0) {
                    if(mineMine) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x403L) != 0) {
                    if(mineMine) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x443L) != 0) {
                    if(mineMine) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
        }

        // 0x499 is all, icon, user_label, canChangeId and user: the values that do not depend on
        // mine. With a null user every read is skipped and the defaults stay (null strings,
        // false).
        if ((dirtyFlags & 0x499L) != 0) {


                if (((dirtyFlags & 0x481L) != 0)) {
                        if (user != null) {
                            // read user.icon
                            userIcon = user.getIcon();
                        }
                }
                if (((dirtyFlags & 0x401L) != 0)) {
                        if (user != null) {
                            // read user.uname
                            uname = user.uname;
                        }
                }
                if ((dirtyFlags & 0x409L) != 0) {

                        // When user is null, canChangeId stays false, so the identity row is
                        // disabled and its hint and arrow become GONE.
                        if (user != null) {
                            // read user.canChangeId
                            userIdentityIdentityEnableBoolean = user.isCanChangeId();
                        }
                    // Records the canChangeId branch (0x1000000 true, 0x800000 false). The
                    // visibility is then derived from the same boolean.
                    if((dirtyFlags & 0x409L) != 0) {
                        if(userIdentityIdentityEnableBoolean) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read user.canChangeId ? View.VISIBLE : View.GONE
                        userIdentityIdentityHintVISIBLEIdentityArrowVISIBLEIdentityHintGONEIdentityArrowGONE = ((userIdentityIdentityEnableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if (((dirtyFlags & 0x411L) != 0)) {
                        if (user != null) {
                            // read user.user_label
                            userUser_label = user.getUser_label();
                        }
                }
        }
        // 0x404 is handlers or all. With null handlers this block is skipped and every listener
        // local stays null, so the setOnClickListener calls further down clear all ten click
        // targets.
        if ((dirtyFlags & 0x404L) != 0) {
                // Inside this check handlers is non-null, so each setValue returns its listener
                // rather than null.
                if (handlers != null) {
                    // read handlers::intro
                    mHandlersIntroAndroidViewViewOnClickListenerNull = (((introListener == null) ? (introListener = new OnClickListenerImpl()) : introListener).setValue(handlers));
                    // read handlers::logout
                    mHandlersLogoutAndroidViewViewOnClickListenerNull = (((logoutListener == null) ? (logoutListener = new OnClickListenerImpl1()) : logoutListener).setValue(handlers));
                    // read handlers::nickname
                    mHandlersNicknameAndroidViewViewOnClickListenerNull = (((nicknameListener == null) ? (nicknameListener = new OnClickListenerImpl2()) : nicknameListener).setValue(handlers));
                    // read handlers::changePassword
                    mHandlersChangePasswordAndroidViewViewOnClickListenerNull = (((changePasswordListener == null) ? (changePasswordListener = new OnClickListenerImpl3()) : changePasswordListener).setValue(handlers));
                    // read handlers::birthday
                    mHandlersBirthdayAndroidViewViewOnClickListenerNull = (((birthdayListener == null) ? (birthdayListener = new OnClickListenerImpl4()) : birthdayListener).setValue(handlers));
                    // read handlers::region
                    mHandlersRegionAndroidViewViewOnClickListenerNull = (((regionListener == null) ? (regionListener = new OnClickListenerImpl5()) : regionListener).setValue(handlers));
                    // read handlers::qrcode
                    mHandlersQrcodeAndroidViewViewOnClickListenerNull = (((qrcodeListener == null) ? (qrcodeListener = new OnClickListenerImpl6()) : qrcodeListener).setValue(handlers));
                    // read handlers::auth
                    mHandlersAuthAndroidViewViewOnClickListenerNull = (((authListener == null) ? (authListener = new OnClickListenerImpl7()) : authListener).setValue(handlers));
                    // read handlers::icon
                    mHandlersIconAndroidViewViewOnClickListenerNull = (((iconListener == null) ? (iconListener = new OnClickListenerImpl8()) : iconListener).setValue(handlers));
                    // read handlers::identity
                    mHandlersIdentityAndroidViewViewOnClickListenerNull = (((identityListener == null) ? (identityListener = new OnClickListenerImpl9()) : identityListener).setValue(handlers));
                }
        }

        // 0xa8080800 is the union of the 'mine is false' bits set above: 0x800 intro, 0x80000
        // location, 0x8000000 birth, 0x20000000 certification and 0x80000000 nick. Only then is a
        // User value needed to decide emptiness; when mine is true none of these reads run.
        if ((dirtyFlags & 0xa8080800L) != 0) {


                // TextUtils.isEmpty treats both null and "" as empty, so a null user or a null
                // birth both count as empty and lead to the placeholder.
                if (((dirtyFlags & 0x8000000L) != 0)) {
                        if (user != null) {
                            // read user.birth
                            userBirth = user.getBirth();
                        }
                        // read user.birth.empty
                        userBirthIsEmpty = android.text.TextUtils.isEmpty(userBirth);
                }
                if (((dirtyFlags & 0x80000L) != 0)) {
                        if (user != null) {
                            // read user.location
                            userLocation = user.getLocation();
                        }
                        // read user.location.empty
                        userLocationIsEmpty = android.text.TextUtils.isEmpty(userLocation);
                }
                if (((dirtyFlags & 0x800L) != 0)) {

                        if (user != null) {
                            // read user.intro
                            userIntro = user.getIntro();
                        }
                        // read user.intro.empty
                        userIntroIsEmpty = android.text.TextUtils.isEmpty(userIntro);
                }
                if (((dirtyFlags & 0x80000000L) != 0)) {
                        if (user != null) {
                            // read user.nick
                            userNick = user.getNick();
                        }
                        // read user.nick.empty
                        userNickIsEmpty = android.text.TextUtils.isEmpty(userNick);
                }
                // read user.is_certification == 0

                if (((dirtyFlags & 0x20000000L) != 0)) {
                        // userIsCertification keeps its default 0 when user is null, so a missing
                        // user compares equal to 0 and the auth text becomes setting_auth_no.
                        if (user != null) {
                            // read user.is_certification
                            userIsCertification = user.is_certification;
                        }

                        userIsCertificationInt0 = (userIsCertification == 0);

                }
        }

        // Resolves mine || user.intro.empty. Example: with mine false and intro "", the hint is
        // true, bit 0x10000 is set and introText becomes hint_desc. With intro "hi", the hint is
        // false, bit 0x8000 is set and the raw intro is shown.
        if ((dirtyFlags & 0x423L) != 0) {
                if(mineMine) {
                        mineIntroHint = true;
                }
                else {
                        mineIntroHint = userIntroIsEmpty;
                }

                // Always true here, since it repeats the outer test. The branch bit it sets
                // decides whether the raw intro is fetched in the block further down.
                if((dirtyFlags & 0x423L) != 0) {
                    if(mineIntroHint) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        // Same pattern for location: 0x4000 selects the no_setting placeholder, and 0x2000 means
        // the raw location is needed.
        if ((dirtyFlags & 0x603L) != 0) {

                if(mineMine) {
                        mineLocationHint = true;
                }
                else {
                        mineLocationHint = userLocationIsEmpty;
                }
                if((dirtyFlags & 0x603L) != 0) {
                    if(mineLocationHint) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        // Same pattern for birth: 0x400000 selects the placeholder, and 0x200000 means the raw
        // birth is needed.
        if ((dirtyFlags & 0x503L) != 0) {


                if(mineMine) {
                        mineBirthHint = true;
                }
                else {
                        mineBirthHint = userBirthIsEmpty;
                }


                if((dirtyFlags & 0x503L) != 0) {
                    if(mineBirthHint) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
        }
        // Resolves mine || is_certification == 0. With mine false and is_certification 1, the
        // result is false and the text is setting_auth_yes. With mine false and 0, or with mine
        // true, the text is setting_auth_no. The branch bits are 0x40000 and 0x20000, and the
        // string comes from authView's resources.
        if ((dirtyFlags & 0x403L) != 0) {
                boolean mineAuthView;
                if(mineMine) {
                        mineAuthView = true;
                }
                else {
                        mineAuthView = userIsCertificationInt0;
                }


                if((dirtyFlags & 0x403L) != 0) {
                    if(mineAuthView) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read mine || user.is_certification == 0 ? @string/setting_auth_no : @string/setting_auth_yes
                    authText = ((mineAuthView) ? (authView.getResources().getString(R.string.setting_auth_no)) : (authView.getResources().getString(R.string.setting_auth_yes)));
        }
        // Same pattern for nick: 0x4000000 selects the placeholder, and 0x2000000 means the raw
        // nick is needed.
        if ((dirtyFlags & 0x443L) != 0) {
                if(mineMine) {
                        mineNickHint = true;
                }
                else {
                        mineNickHint = userNickIsEmpty;
                }
                if((dirtyFlags & 0x443L) != 0) {
                    if(mineNickHint) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
        }

        // values still needed for the text branches that were not read above
        if ((dirtyFlags & 0x220a000L) != 0) {

                // 0x220a000 is the union of the four 'show raw value' bits: 0x2000000 nick,
                // 0x200000 birth, 0x8000 intro and 0x2000 location. These bits are set only when
                // mine is false and the value is non-empty, so the value fetched here is a
                // non-empty string. It was already read once above and is simply read again.
                if (((dirtyFlags & 0x200000L) != 0)) {
                        if (user != null) {
                            // read user.birth
                            userBirth = user.getBirth();
                        }
                }
                if (((dirtyFlags & 0x2000L) != 0)) {
                        if (user != null) {
                            // read user.location
                            userLocation = user.getLocation();
                        }
                }
                if (((dirtyFlags & 0x8000L) != 0)) {
                        if (user != null) {
                            // read user.intro
                            userIntro = user.getIntro();
                        }
                }
                if (((dirtyFlags & 0x2000000L) != 0)) {
                        if (user != null) {
                            // read user.nick
                            userNick = user.getNick();
                        }
                }
        }

        // Placeholder strings are looked up through the view that shows them. In the other branch
        // userLocation was fetched by the block above and is non-empty.
        if ((dirtyFlags & 0x603L) != 0) {

                // read mine || user.location.empty ? @string/no_setting : user.location
                locationText = ((mineLocationHint) ? (locationView.getResources().getString(R.string.no_setting)) : (userLocation));
        }
        if ((dirtyFlags & 0x423L) != 0) {

                // read mine || user.intro.empty ? @string/hint_desc : user.intro
                introText = ((mineIntroHint) ? (introView.getResources().getString(R.string.hint_desc)) : (userIntro));
        }
        if ((dirtyFlags & 0x503L) != 0) {

                // read mine || user.birth.empty ? @string/no_setting : user.birth
                birthText = ((mineBirthHint) ? (birthView.getResources().getString(R.string.no_setting)) : (userBirth));
        }
        if ((dirtyFlags & 0x443L) != 0) {

                // read mine || user.nick.empty ? @string/no_setting : user.nick
                nickText = ((mineNickHint) ? (nicknameView.getResources().getString(R.string.no_setting)) : (userNick));
        }

        // Each view is written only when one of its inputs changed. uname is null when user is
        // null, which leaves the label empty.
        if ((dirtyFlags & 0x401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.unameView, uname);
        }
        // All ten click targets are updated together because they depend only on the single
        // handlers input.
        if ((dirtyFlags & 0x404L) != 0) {

            this.authLayout.setOnClickListener(mHandlersAuthAndroidViewViewOnClickListenerNull);
            this.birthdayLayout.setOnClickListener(mHandlersBirthdayAndroidViewViewOnClickListenerNull);
            this.iconLayout.setOnClickListener(mHandlersIconAndroidViewViewOnClickListenerNull);
            this.identityLayout.setOnClickListener(mHandlersIdentityAndroidViewViewOnClickListenerNull);
            this.introLayout.setOnClickListener(mHandlersIntroAndroidViewViewOnClickListenerNull);
            this.logoutView.setOnClickListener(mHandlersLogoutAndroidViewViewOnClickListenerNull);
            this.nicknameLayout.setOnClickListener(mHandlersNicknameAndroidViewViewOnClickListenerNull);
            this.passwordLayout.setOnClickListener(mHandlersChangePasswordAndroidViewViewOnClickListenerNull);
            this.qrcodeLayout.setOnClickListener(mHandlersQrcodeAndroidViewViewOnClickListenerNull);
            this.regionLayout.setOnClickListener(mHandlersRegionAndroidViewViewOnClickListenerNull);
        }
        // 0x481 is icon, user or all, so the icon adapter runs on a new user or on an icon change,
        // and also receives null when user is null.
        if ((dirtyFlags & 0x481L) != 0) {

            com.jalvator.community.binding.ImageViewAttrAdapter.setIcon(this.iconView, userIcon);
        }
        if ((dirtyFlags & 0x503L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthView, birthText);
        }
        if ((dirtyFlags & 0x603L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, locationText);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.authView, authText);
        }
        // The enabled state and both visibilities come from the one canChangeId read, so the row,
        // hint and arrow always agree.
        if ((dirtyFlags & 0x409L) != 0) {

            com.jalvator.community.binding.ViewAttrAdapter.setEnabled(this.identityLayout, userIdentityIdentityEnableBoolean);
            this.identityArrow.setVisibility(userIdentityIdentityHintVISIBLEIdentityArrowVISIBLEIdentityHintGONEIdentityArrowGONE);
            this.identityHint.setVisibility(userIdentityIdentityHintVISIBLEIdentityArrowVISIBLEIdentityHintGONEIdentityArrowGONE);
        }
        // 0x411 is user_label, user or all. user_label is never replaced by a placeholder, so a
        // null user shows empty text.
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userLabelView, userUser_label);
        }
        if ((dirtyFlags & 0x423L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.introView, introText);
        }
        // Runs on nick, mine, user or all. nickText is either the no_setting string or the
        // non-empty raw nick.
        if ((dirtyFlags & 0x443L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, nickText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private SettingFragment value;
        /**
         * Returns null for a null fragment so no listener gets attached; otherwise returns this,
         * letting one instance be rebound to a new fragment without a new allocation.
         */
        public OnClickListenerImpl8 setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the non-null fragment from the pass that attached this listener, since
            // setValue is only called when handlers is non-null. The click on iconLayout goes to
            // icon.
            this.value.icon(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SettingFragment value;
        public OnClickListenerImpl2 setValue(SettingFragment value) {
            this.value = value;
            // Same contract as the other setValue methods: null in, null out; otherwise the same
            // instance is returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on nicknameLayout, with the clicked view, to nickname.
            this.value.nickname(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private SettingFragment value;
        public OnClickListenerImpl5 setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on regionLayout to region.
            this.value.region(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SettingFragment value;
        public OnClickListenerImpl1 setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on logoutView to logout; this is the only listener attached to a
            // TextView rather than a row layout.
            this.value.logout(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private SettingFragment value;
        public OnClickListenerImpl7 setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on authLayout to auth.
            this.value.auth(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private SettingFragment value;
        public OnClickListenerImpl6 setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on qrcodeLayout to qrcode.
            this.value.qrcode(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SettingFragment value;
        public OnClickListenerImpl3 setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on passwordLayout to changePassword.
            this.value.changePassword(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private SettingFragment value;
        public OnClickListenerImpl4 setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on birthdayLayout to birthday.
            this.value.birthday(arg0);
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private SettingFragment value;
        public OnClickListenerImpl9 setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on identityLayout to identity. Whether it can be clicked also
            // depends on the enabled state set from canChangeId.
            this.value.identity(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SettingFragment value;
        public OnClickListenerImpl setValue(SettingFragment value) {
            this.value = value;
            // Same contract as the other setValue methods: null in, null out; otherwise the same
            // instance is returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on introLayout to intro.
            this.value.intro(arg0);
        }
    }
}
