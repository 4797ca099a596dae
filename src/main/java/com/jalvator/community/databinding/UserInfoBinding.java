/*
 * Binds a user's counts, nickname, intro, label and avatar, several visibility states and a set of
 * click listeners onto the views of the user info layout, and repaints only what changed. Each
 * observable setter stores its value, ORs a bit into mDirtyFlags and calls requestRebind. Property
 * changes on the observed User arrive through onFieldChange and onChangeUser, which set finer
 * bits, one per User property. executeBindings takes and clears the pending bits under the lock
 * and derives texts, visibilities and listeners from a snapshot of the variables. It then writes
 * to a view only when a mask covering that view's inputs matches. invalidateAll sets the one bit
 * that every view-writing mask contains, which forces a full pass.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.entity.User;
import com.jalvator.community.image.AttentionButtonHelper;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.image.TabLayoutHelper;
import com.jalvator.community.image.ViewHelper;
import com.jalvator.community.ui.user.UserInfoFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.tool.R;

public class UserInfoBinding extends com.jalvator.community.databinding.ProfileBinding2 {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 24 through 37 of the 38-entry array that mapBindings fills.
     * Slots not listed here are filled from the views' layout tags, which the private constructor
     * then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 24);
        sViewsWithIds.put(R.id.collapsing_toolbar, 25);
        sViewsWithIds.put(R.id.top_image, 26);
        sViewsWithIds.put(R.id.top_image_2, 27);
        sViewsWithIds.put(R.id.icon_border, 28);
        sViewsWithIds.put(R.id.line, 29);
        sViewsWithIds.put(R.id.user_info_item, 30);
        sViewsWithIds.put(R.id.ll_dynamic, 31);
        sViewsWithIds.put(R.id.tv_dynamic, 32);
        sViewsWithIds.put(R.id.division, 33);
        sViewsWithIds.put(R.id.option, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.tab_2, 36);
        sViewsWithIds.put(R.id.content_layout, 37);
    }

    /**
     * The view in slot 0, the layout root.
     */
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    /**
     * These views sit at the slots named by their suffix. executeBindings sets their listeners,
     * visibility, tags or selected state.
     */
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.support.v7.widget.AppCompatButton mboundView15;
    private final android.support.v7.widget.AppCompatButton mboundView16;
    private final android.support.v7.widget.AppCompatButton mboundView19;
    private final android.widget.RelativeLayout mboundView22;
    private final android.widget.RelativeLayout mboundView23;
    private final android.support.v7.widget.AppCompatButton mboundView5;
    private final android.support.v7.widget.AppCompatImageButton mboundView6;
    private final android.widget.LinearLayout mboundView8;
    /**
     * Each listener object is created on first need and then kept, so later passes only swap the
     * presenter inside it through setValue. clickListener9 holds the OnClickListenerImpl variant.
     */
    private OnClickListenerImpl clickListener9;
    private OnClickListenerImpl1 clickListener1;
    private OnClickListenerImpl2 clickListener2;
    private OnClickListenerImpl3 clickListener3;
    private OnClickListenerImpl4 clickListener4;
    private OnClickListenerImpl5 clickListener5;
    private OnClickListenerImpl6 clickListener6;
    private OnClickListenerImpl7 clickListener7;
    private OnClickListenerImpl8 clickListener8;
    // Bits of the bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 38-slot array of views, which the private constructor
     * unpacks by fixed index.
     */
    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which setUser uses for the User. The remaining
        // arguments hand views from fixed slots to ProfileBinding2's fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.support.design.widget.AppBarLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (com.jalvator.community.widget.TabLayout) bindings[21]
            , (com.jalvator.community.widget.TabTextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.support.v7.widget.AppCompatImageButton) bindings[17]
            , (android.support.v7.widget.AppCompatImageButton) bindings[20]
            , (android.support.v7.widget.Toolbar) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tags free.
        // mboundView22 and mboundView23 later get 0 and 1.
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.followCountText.setTag(null);
        this.avatarImage.setTag(null);
        this.fansCountText.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.support.v7.widget.AppCompatButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.support.v7.widget.AppCompatButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.support.v7.widget.AppCompatButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.likeCountText.setTag(null);
        this.postCountText.setTag(null);
        this.infoLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.messageText.setTag(null);
        this.menuButton.setTag(null);
        this.shareButton.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // full pass, so views are filled only after every field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x10000 appears in every mask that guards a view update in
        // executeBindings, so this single bit repaints all views, whatever bits were pending.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter that marks a bit, a User property change or invalidateAll,
        // until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a numeric variable id to its setter and returns false for an unknown id. The
        // casts throw on a mismatched type, and passing null for the int or boolean variables
        // fails on unboxing.
        boolean variableSet = true;
        if (8 == variableId) {
            setPosition((int) variable);
        }
        else if (61 == variableId) {
            setMine((boolean) variable);
        }
        else if (121 == variableId) {
            setMenuIndex((int) variable);
        }
        else if (161 == variableId) {
            setUser((com.jalvator.community.entity.User) variable);
        }
        else if (42 == variableId) {
            setFollowing((boolean) variable);
        }
        else if (77 == variableId) {
            setPresenter((com.jalvator.community.ui.user.UserInfoFragment) variable);
        }
        else if (127 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (70 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Each observable setter follows the same order: store the value, OR its bit under the
        // lock, notify listeners of the id, then requestRebind. Bit 0x2 reaches only the selected
        // state of mboundView22 and mboundView23 and the tab index of tabLayout.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setMine(boolean Mine) {
        // Bit 0x4 is part of the masks for the visibility of mboundView6, infoLayout, shareButton,
        // mboundView5 and mboundView19.
        this.mine = Mine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setFollowing(boolean Following) {
        // Bit 0x10 feeds the visibility of messageText, shareButton and mboundView19.
        this.following = Following;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setUser(com.jalvator.community.entity.User User) {
        // Registering slot 0 before storing makes User property changes arrive in onFieldChange
        // with localFieldId 0, and a new User takes over that slot. Bit 0x1 is in every
        // user-derived mask, so a new user refreshes all user texts.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.jalvator.community.ui.user.UserInfoFragment Presenter) {
        // Bit 0x20 guards the twelve presenter click listeners that executeBindings applies.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Writes only the field count. No dirty bit, notification or rebind follows.
     */
    public void setMenuIndex(int MenuIndex) {
        this.count = MenuIndex;
    }
    /**
     * Stored only, like setMenuIndex: no view of this layout reads it.
     */
    @Override
    public void setRefreshEnabled(boolean RefreshEnabled) {
        this.refreshEnabled = RefreshEnabled;
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 0x40 reapplies this listener to mboundView22 and mboundView23.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        // Bit 0x80 reruns the comparison of title with the User's openid, which decides the
        // visibility of mboundView5 and mboundView19.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the User from setUser, is observed, so any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUser((User) object, fieldId);
    }

    private boolean onChangeUser(User user, int fieldId) {
        // Maps each User property id to its own bit so that only dependent views repaint. Id 0
        // sets 0x1, which every user mask contains, so all user texts refresh. For example, id 6
        // sets 0x4000, whose only view-writing mask is 0x14001, so only titleText is rebuilt.
        // Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 45) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 54) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        if (fieldId == 66) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        if (fieldId == 93) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        if (fieldId == 85) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        if (fieldId == 97) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        if (fieldId == 6) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        if (fieldId == 155) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them in one locked step. Bits that a setter sets after
        // this wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables to locals lets the whole pass work from one snapshot.
        int position = this.position;
        boolean mine = this.mine;
        User user = this.user;
        boolean following = this.following;
        UserInfoFragment presenter = this.presenter;
        View.OnClickListener clickListener = this.clickListener;
        String title = this.title;

        boolean positionIsOne = false;
        boolean positionIsZero = false;
        // Position only feeds the two selected states. Position 2, for example, selects neither
        // mboundView22 nor mboundView23.
        if ((dirtyFlags & 0x10002L) != 0) {
            positionIsOne = position == 1;
            positionIsZero = position == 0;
        }

        int goneVisibility = View.GONE;
        boolean notMine = false;
        int mineVisibility = 0;
        // Records which branch mine took as high bits in the local flags. Of these, 0x20000000 and
        // 0x400000000 (mine false) later trigger the title and openid comparison, and 0x100000000
        // (mine true) triggers a following check.
        if ((dirtyFlags & 0x10095L) != 0) {
            if ((dirtyFlags & 0x10004L) != 0) {
                if (mine) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x10085L) != 0) {
                if (mine) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x10014L) != 0) {
                if (mine) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            notMine = !mine;
            if ((dirtyFlags & 0x10095L) != 0) {
                if (notMine) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x10004L) != 0) {
                // mboundView6 and infoLayout are shown only when mine is true.
                mineVisibility = mine ? View.VISIBLE : View.GONE;
            }
        }

        String attendText = null;
        String avatarUrl = null;
        String fansText = null;
        String intro = null;
        String loveText = null;
        String nick = null;
        boolean userAttend = false;
        String userIdText = null;
        // Each user-derived text is built only when its property bit or 0x1 is dirty. A null user
        // gives a count of 0 through AppUtils.intToString and a null label into user_id_format. It
        // also leaves icon, intro and nick null.
        if ((dirtyFlags & 0x1ff01L) != 0) {
            if ((dirtyFlags & 0x14001L) != 0) {
                String focusCount = AppUtils.intToString(user != null ? user.getFocus() : 0);
                attendText = titleText.getResources().getString(R.string.info_attend, focusCount);
            }
            if ((dirtyFlags & 0x10101L) != 0 && user != null) {
                avatarUrl = user.getIcon();
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                String fansCount = AppUtils.intToString(user != null ? user.getFans() : 0);
                fansText = followCountText.getResources().getString(R.string.info_fans, fansCount);
            }
            if ((dirtyFlags & 0x10801L) != 0 && user != null) {
                intro = user.getIntro();
            }
            if ((dirtyFlags & 0x12001L) != 0) {
                String likesCount = AppUtils.intToString(user != null ? user.getLikes() : 0);
                loveText = fansCountText.getResources().getString(R.string.info_love, likesCount);
            }
            if ((dirtyFlags & 0x10201L) != 0 && user != null) {
                nick = user.getNick();
            }
            if ((dirtyFlags & 0x11001L) != 0 && user != null) {
                userAttend = user.isAttend();
            }
            if ((dirtyFlags & 0x10401L) != 0) {
                String userLabel = user != null ? user.getUser_label() : null;
                userIdText = postCountText.getResources().getString(R.string.user_id_format, userLabel);
            }
        }

        // messageText is shown only while following is true.
        long followingDirty = dirtyFlags & 0x10010L;
        int followingVisibility = 0;
        if (followingDirty != 0) {
            if (followingDirty != 0) {
                if (following) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            followingVisibility = following ? View.VISIBLE : View.GONE;
        }

        OnClickListenerImpl presenterOnVideoClick = null;
        OnClickListenerImpl1 presenterOnAboutClick = null;
        OnClickListenerImpl2 presenterOnPostsClick = null;
        OnClickListenerImpl3 presenterOnSettingsClick = null;
        OnClickListenerImpl4 presenterOnLikesClick = null;
        OnClickListenerImpl5 presenterOnPersonalSettingsClick = null;
        OnClickListenerImpl6 presenterOnFollowClick = null;
        OnClickListenerImpl7 presenterExit = null;
        OnClickListenerImpl8 presenterOnCommunityClick = null;
        // With a null presenter these locals stay null, so the 0x10020 block below removes every
        // presenter listener.
        if ((dirtyFlags & 0x10020L) != 0 && presenter != null) {
            presenterOnVideoClick = (clickListener9 == null ? (clickListener9 = new OnClickListenerImpl()) : clickListener9).setValue(presenter);
            presenterOnAboutClick = (clickListener1 == null ? (clickListener1 = new OnClickListenerImpl1()) : clickListener1).setValue(presenter);
            presenterOnPostsClick = (clickListener2 == null ? (clickListener2 = new OnClickListenerImpl2()) : clickListener2).setValue(presenter);
            presenterOnSettingsClick = (clickListener3 == null ? (clickListener3 = new OnClickListenerImpl3()) : clickListener3).setValue(presenter);
            presenterOnLikesClick = (clickListener4 == null ? (clickListener4 = new OnClickListenerImpl4()) : clickListener4).setValue(presenter);
            presenterOnPersonalSettingsClick = (clickListener5 == null ? (clickListener5 = new OnClickListenerImpl5()) : clickListener5).setValue(presenter);
            presenterOnFollowClick = (clickListener6 == null ? (clickListener6 = new OnClickListenerImpl6()) : clickListener6).setValue(presenter);
            presenterExit = (clickListener7 == null ? (clickListener7 = new OnClickListenerImpl7()) : clickListener7).setValue(presenter);
            presenterOnCommunityClick = (clickListener8 == null ? (clickListener8 = new OnClickListenerImpl8()) : clickListener8).setValue(presenter);
        }

        // whether the shown user is the one identified by title
        boolean isSelf = false;
        boolean notSelf = false;
        // The comparison runs only when mine is false. For example, title "a" and openid "a" give
        // isSelf true. A null user compares title with null, which matches only a null title.
        if ((dirtyFlags & 0x420000000L) != 0) {
            isSelf = TextUtils.equals(title, user != null ? user.openid : null);
            if ((dirtyFlags & 0x400000000L) != 0) {
                notSelf = !isSelf;
            }
        }
        if ((dirtyFlags & 0x100000000L) != 0 && (dirtyFlags & 0x10010L) != 0) {
            if (following) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        }

        // mboundView5 hides when mine is true, which forces isSelf, or when title equals openid.
        // For example, mine false, title "a" and openid "b" give VISIBLE.
        long mineOrSelfDirty = dirtyFlags & 0x10085L;
        int notSelfVisibility = 0;
        if (mineOrSelfDirty != 0) {
            if (mine) {
                isSelf = true;
            }
            if (mineOrSelfDirty != 0) {
                if (isSelf) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            notSelfVisibility = isSelf ? View.GONE : View.VISIBLE;
        }

        // shareButton is visible only when mine and following are both true.
        long mineAndFollowingDirty = dirtyFlags & 0x10014L;
        int mineAndFollowingVisibility = 0;
        if (mineAndFollowingDirty != 0) {
            boolean mineAndFollowing = mine ? following : false;
            if (mineAndFollowingDirty != 0) {
                if (mineAndFollowing) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            mineAndFollowingVisibility = mineAndFollowing ? View.VISIBLE : View.GONE;
        }

        // notSelf stays true only when mine is false and the title differs from openid. Outside
        // these bits it is false.
        long otherUserDirty = dirtyFlags & 0x10095L;
        if (otherUserDirty != 0) {
            if (!notMine) {
                notSelf = false;
            }
            if (otherUserDirty != 0) {
                if (notSelf) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            notSelf = false;
        }
        if ((dirtyFlags & 0x100000L) != 0 && (dirtyFlags & 0x10010L) != 0) {
            if (following) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        }

        // mboundView19 shows only when mine is false, the title differs from openid and following
        // is true. The local following is overwritten here, so this block must stay after
        // followingVisibility and mineAndFollowing have read it. For example, mine false, title
        // "a", openid "b" and following true give VISIBLE, while mine true gives GONE.
        long followButtonDirty = dirtyFlags & 0x10095L;
        int followButtonVisibility = 0;
        if (followButtonDirty != 0) {
            if (!notSelf) {
                following = false;
            }
            if (followButtonDirty != 0) {
                if (following) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            followButtonVisibility = following ? View.VISIBLE : goneVisibility;
        }

        // mboundView19 and mboundView5 both get the follow listener, shareButton and mboundView6
        // the personal settings one, and titleText and mboundView8 the likes one. menuButton calls
        // exit.
        if ((dirtyFlags & 0x10020L) != 0) {
            this.titleText.setOnClickListener(presenterOnLikesClick);
            this.mboundView10.setOnClickListener(presenterOnVideoClick);
            this.mboundView12.setOnClickListener(presenterOnPostsClick);
            this.mboundView13.setOnClickListener(presenterOnSettingsClick);
            this.mboundView15.setOnClickListener(presenterOnCommunityClick);
            this.mboundView16.setOnClickListener(presenterOnAboutClick);
            this.mboundView19.setOnClickListener(presenterOnFollowClick);
            this.mboundView5.setOnClickListener(presenterOnFollowClick);
            this.mboundView6.setOnClickListener(presenterOnPersonalSettingsClick);
            this.mboundView8.setOnClickListener(presenterOnLikesClick);
            this.menuButton.setOnClickListener(presenterExit);
            this.shareButton.setOnClickListener(presenterOnPersonalSettingsClick);
        }
        // titleText shows info_attend formatted with the focus count.
        if ((dirtyFlags & 0x14001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, attendText);
        }
        // nameText shows the intro, and null clears it.
        if ((dirtyFlags & 0x10801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, intro);
        }
        // followCountText shows info_fans formatted with the fans count.
        if ((dirtyFlags & 0x18001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followCountText, fansText);
        }
        // avatarUrl is null when user is null, and ImageLoader receives it as is.
        if ((dirtyFlags & 0x10101L) != 0) {
            ImageLoader.loadImage(this.avatarImage, avatarUrl);
        }
        // fansCountText shows info_love formatted with the likes count.
        if ((dirtyFlags & 0x12001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fansCountText, loveText);
        }
        if ((dirtyFlags & 0x10095L) != 0) {
            this.mboundView19.setVisibility(followButtonVisibility);
        }
        // Both follow buttons reflect isAttend, which stays false for a null user.
        if ((dirtyFlags & 0x11001L) != 0) {
            AttentionButtonHelper.setAttentionState(this.mboundView19, userAttend);
            AttentionButtonHelper.setAttentionState(this.mboundView5, userAttend);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            this.mboundView22.setOnClickListener(clickListener);
            this.mboundView23.setOnClickListener(clickListener);
        }
        // Tags 0 and 1 are set only on full passes and give the two views that share clickListener
        // distinct values.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.mboundView22.setTag(0);
            this.mboundView23.setTag(1);
        }
        // The selected states and the tab index follow position together.
        if ((dirtyFlags & 0x10002L) != 0) {
            ViewHelper.setViewSelected(this.mboundView22, positionIsZero);
            ViewHelper.setViewSelected(this.mboundView23, positionIsOne);
            TabLayoutHelper.selectTab(this.tabLayout, position);
        }
        if ((dirtyFlags & 0x10085L) != 0) {
            this.mboundView5.setVisibility(notSelfVisibility);
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            this.mboundView6.setVisibility(mineVisibility);
            this.infoLayout.setVisibility(mineVisibility);
        }
        // likeCountText and messageText both show nick.
        if ((dirtyFlags & 0x10201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, nick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, nick);
        }
        // postCountText shows user_id_format filled with the user label.
        if ((dirtyFlags & 0x10401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postCountText, userIdText);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            this.messageText.setVisibility(followingVisibility);
        }
        if ((dirtyFlags & 0x10014L) != 0) {
            this.shareButton.setVisibility(mineAndFollowingVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each listener class holds a presenter and forwards onClick to one of its methods. This
         * one calls onVideoClick and is set on mboundView10.
         */
        private com.jalvator.community.ui.user.UserInfoFragment presenter;
        /**
         * Returns null for a null presenter, so no listener wraps it. Otherwise it returns the
         * same instance, now pointing at the new presenter. The other listener classes share this
         * rule.
         */
        public OnClickListenerImpl setValue(com.jalvator.community.ui.user.UserInfoFragment view) {
            this.presenter = view;
            return view == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            presenter.onVideoClick(arg0);
        }
    }
    /**
     * Forwards to onAboutClick and is set on mboundView16.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.UserInfoFragment presenter;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.user.UserInfoFragment view) {
            this.presenter = view;
            return view == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            presenter.onAboutClick(arg0);
        }
    }
    /**
     * Forwards to onPostsClick and is set on mboundView12.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.UserInfoFragment presenter;
        public OnClickListenerImpl2 setValue(com.jalvator.community.ui.user.UserInfoFragment view) {
            this.presenter = view;
            return view == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

            presenter.onPostsClick(arg0);
        }
    }
    /**
     * Forwards to onSettingsClick and is set on mboundView13.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.UserInfoFragment presenter;
        public OnClickListenerImpl3 setValue(com.jalvator.community.ui.user.UserInfoFragment view) {
            this.presenter = view;
            return view == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            presenter.onSettingsClick(arg0);
        }
    }
    /**
     * Forwards to onLikesClick and is set on titleText and mboundView8.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.UserInfoFragment presenter;
        public OnClickListenerImpl4 setValue(com.jalvator.community.ui.user.UserInfoFragment view) {
            this.presenter = view;
            return view == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {


            presenter.onLikesClick(arg0);
        }
    }
    /**
     * Forwards to onPersonalSettingsClick and is set on mboundView6 and shareButton.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.UserInfoFragment presenter;
        public OnClickListenerImpl5 setValue(com.jalvator.community.ui.user.UserInfoFragment view) {
            this.presenter = view;
            return view == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

            presenter.onPersonalSettingsClick(arg0);
        }
    }
    /**
     * Forwards to onFollowClick and is set on both mboundView19 and mboundView5.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.UserInfoFragment presenter;
        public OnClickListenerImpl6 setValue(com.jalvator.community.ui.user.UserInfoFragment view) {
            this.presenter = view;
            return view == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            presenter.onFollowClick(arg0);
        }
    }
    /**
     * Forwards to exit and is set on menuButton.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.UserInfoFragment presenter;
        public OnClickListenerImpl7 setValue(com.jalvator.community.ui.user.UserInfoFragment view) {
            this.presenter = view;
            return view == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            presenter.exit(arg0);
        }
    }
    /**
     * Forwards to onCommunityClick and is set on mboundView15.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.UserInfoFragment presenter;
        public OnClickListenerImpl8 setValue(com.jalvator.community.ui.user.UserInfoFragment view) {
            this.presenter = view;
            return view == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

            presenter.onCommunityClick(arg0);
        }
    }
}
