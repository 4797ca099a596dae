/*
 * Keeps the views of a user profile screen in step with bound variables: a User, a tab type, a
 * mine flag, a user id, a tab click listener and a UserInfoFragment whose methods act as click
 * handlers. Most setters store their value, OR one bit into mDirtyFlags and request a rebind. The
 * User is also registered as observed object 0, so its property changes reach onFieldChange and
 * set one bit per property. executeBindings then takes and clears the bit set under the lock and
 * refreshes only the views whose mask overlaps it, while bit 0x80000 from invalidateAll overlaps
 * every mask and forces a full pass.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

/**
 * Keeps as private fields only the bound views that are not handed to the FragmentUserInfoBinding
 * constructor; all other views are reached through the superclass fields such as attention, desc
 * or tab.
 */
public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 19 to 25 of the 26-slot bindings array; these views carry no
        // binding expression here and are found by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 19);
        sViewsWithIds.put(R.id.collapsing_toolbar, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.ll_dynamic, 22);
        sViewsWithIds.put(R.id.tv_dynamic, 23);
        sViewsWithIds.put(R.id.topic_refresh, 24);
        sViewsWithIds.put(R.id.topic_list, 25);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final com.jalvator.community.widget.TabTextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    private OnClickListenerImpl mHandlersFansListAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersDynamicAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersAttentionListAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlersAttendAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUserInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 26-slot array with the root's bound views at the indexes later cast
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding tracks, matching slot 0 used by
        // updateRegistration in setUser and by onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.support.design.widget.AppBarLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.jalvator.community.widget.TabLayout) bindings[14]
            , (com.jalvator.community.widget.TabTextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[21]
            , (com.jalvator.library.widget.WrapRecyclerView) bindings[25]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tag each bound view carried for lookup leaves View.getTag free for other
        // use once mapping is done.
        this.attention.setTag(null);
        this.desc.setTag(null);
        this.fans.setTag(null);
        this.icon.setTag(null);
        this.love.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.jalvator.community.widget.TabTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.number.setTag(null);
        this.tab.setTag(null);
        this.tab2.setTag(null);
        this.title.setTag(null);
        this.tvNew.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; nothing pending is lost because 0x80000 is part of
                // every mask that executeBindings tests.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a User property change, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // use, so the caller can tell the variable was ignored; for example id 129 goes to
        // setUser, id 42 returns false.
        boolean variableSet = true;
        if (6 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (48 == variableId) {
            setMine((java.lang.Boolean) variable);
        }
        else if (95 == variableId) {
            setNewNum((java.lang.Integer) variable);
        }
        else if (129 == variableId) {
            setUser((com.jalvator.community.entity.User) variable);
        }
        else if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.user.UserInfoFragment) variable);
        }
        else if (100 == variableId) {
            setChangeTabListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setUserId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        // Bit 0x2 is only read through mask 0x80002, which drives the tab selection state.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMine(boolean Mine) {
        // Bit 0x4 feeds two groups: mask 0x80004 for the root's bottom padding and mask 0x80045
        // for the visibility of mboundView5 and mboundView7.
        this.mMine = Mine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setNewNum(int NewNum) {
        this.mNewNum = NewNum;
    }
    @Override
    public void setUser(@Nullable com.jalvator.community.entity.User User) {
        // Moves observation to the new User, so later property changes on it arrive in
        // onFieldChange with local id 0; the previous User stops being observed.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 is part of every User mask, so a new User refreshes all user-derived views
            // at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.user.UserInfoFragment Handlers) {
        // Bit 0x10 makes the next pass rebuild and reattach the handler listeners.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setChangeTabListener(@Nullable android.view.View.OnClickListener ChangeTabListener) {
        // Bit 0x20 only affects the listeners on the two tab views.
        this.mChangeTabListener = ChangeTabListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable java.lang.String UserId) {
        // Bit 0x40 is only part of mask 0x80045, since userId is read solely for the own-profile
        // comparison.
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed slot 0 exists; a true result tells the base class a bit was set and a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.jalvator.community.entity.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.jalvator.community.entity.User User, int fieldId) {
        // Field id 0 signals that the whole User changed, so it sets the same bit as setUser and
        // refreshes every user-derived view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // Each remaining field id sets exactly one bit; for example id 36 sets 0x80, which
            // apart from the outer guard only matches mask 0x80081, so just the icon is rebound.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // Unknown property ids set no bit and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in whenever user is null: counts stay 0, strings stay null and
        // userAttend1 stays false.
        java.lang.String loveAndroidStringInfoLoveDataUtilsNumberFormatUserNewNum = null;
        int userWorks = 0;
        int userFocus = 0;
        java.lang.String userIcon = null;
        boolean userAttend = false;
        int mineBooleanTrueTextUtilsEqualsUserIdUserOpenidViewVISIBLEViewGONE = 0;
        java.lang.String attentionAndroidStringInfoAttendDataUtilsNumberFormatUserFocus = null;
        android.view.View.OnClickListener handlersFansListAndroidViewViewOnClickListener = null;
        float mineMboundView0AndroidDimenBottomTabHeightInt0 = 0;
        android.view.View.OnClickListener handlersDynamicAndroidViewViewOnClickListener = null;
        int type = mType;
        android.view.View.OnClickListener handlersAttentionListAndroidViewViewOnClickListener = null;
        java.lang.String fansAndroidStringInfoFansDataUtilsNumberFormatUserFans = null;
        int userLikeWorks = 0;
        int userFans = 0;
        java.lang.String userAttendText = null;
        int mineBooleanTrueTextUtilsEqualsUserIdUserOpenidViewGONEViewVISIBLE = 0;
        java.lang.String userIntro = null;
        boolean textUtilsEqualsUserIdUserOpenid = false;
        android.view.View.OnClickListener handlersAttendAndroidViewViewOnClickListener = null;
        int userNewMessage = 0;
        java.lang.String userNick = null;
        java.lang.String numberAndroidStringUserIdFormatUserUserLabel = null;
        int userNewNum = 0;
        boolean mine = mMine;
        int userNewMessageInt0ViewGONEViewVISIBLE = 0;
        java.lang.String tab2AndroidStringInfoTabLoveUserLikeWorks = null;
        com.jalvator.community.entity.User user = mUser;
        boolean typeUserInfoFragmentTABTYPEPRODUCTION = false;
        java.lang.String mboundView16AndroidStringInfoTabProductionUserWorks = null;
        boolean typeUserInfoFragmentTABTYPELOVE = false;
        com.jalvator.community.ui.user.UserInfoFragment handlers = mHandlers;
        android.view.View.OnClickListener changeTabListener = mChangeTabListener;
        java.lang.String userId = mUserId;
        boolean userAttend1 = false;
        java.lang.String userUserLabel = null;
        java.lang.String userOpenid = null;

        // Type 0 marks the first tab selected and type 1 the second; any other value leaves both
        // unselected.
        if ((dirtyFlags & 0x80002L) != 0) {
            typeUserInfoFragmentTABTYPEPRODUCTION = (type) == (0);
            typeUserInfoFragmentTABTYPELOVE = (type) == (1);
        }
        if ((dirtyFlags & 0x80045L) != 0) {
            if((dirtyFlags & 0x80004L) != 0) {
                if(mine) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // When mine is false, bit 0x10000000 is added to the local copy so the openid
            // comparison further down runs; when mine is true that comparison is skipped because
            // the ternary ignores it.
            if((dirtyFlags & 0x80045L) != 0) {
                if(mine) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x80004L) != 0) {
                // read mine ? @dimen/bottom_tab_height : 0
                mineMboundView0AndroidDimenBottomTabHeightInt0 = (mine) ? (mboundView0.getResources().getDimension(R.dimen.bottom_tab_height)) : (0);
            }
        }
        // Outer guard covering the user bit, every single-property bit from 0x80 to 0x40000 and
        // the full-refresh bit.
        if ((dirtyFlags & 0xfff81L) != 0) {
            if ((dirtyFlags & 0xa0001L) != 0) {
                // A null user keeps userWorks at 0, so the tab text is still formatted and shows a
                // zero count.
                if (user != null) {
                    userWorks = user.getWorks();
                }
                // The works count is passed as an Integer argument to the info_tab_production
                // format string.
                mboundView16AndroidStringInfoTabProductionUserWorks = mboundView16.getResources().getString(R.string.info_tab_production, java.lang.Integer.valueOf(userWorks));
            }
            if ((dirtyFlags & 0x90001L) != 0) {
                if (user != null) {
                    userFocus = user.getFocus();
                }
                // The focus count goes through DataUtils.numberFormat before it is inserted into
                // the info_attend string.
                java.lang.String dataUtilsNumberFormatUserFocus = com.jalvator.community.utils.DataUtils.numberFormat(userFocus);
                attentionAndroidStringInfoAttendDataUtilsNumberFormatUserFocus = attention.getResources().getString(R.string.info_attend, dataUtilsNumberFormatUserFocus);
            }
            if ((dirtyFlags & 0x80081L) != 0) {
                if (user != null) {
                    userIcon = user.getIcon();
                }
            }
            if ((dirtyFlags & 0xc0001L) != 0) {
                if (user != null) {
                    userLikeWorks = user.getLike_works();
                }
                // Built like the first tab label, with the like_works count as the format
                // argument.
                tab2AndroidStringInfoTabLoveUserLikeWorks = tab2.getResources().getString(R.string.info_tab_love, java.lang.Integer.valueOf(userLikeWorks));
            }
            if ((dirtyFlags & 0x88001L) != 0) {
                if (user != null) {
                    userFans = user.getFans();
                }
                java.lang.String dataUtilsNumberFormatUserFans = com.jalvator.community.utils.DataUtils.numberFormat(userFans);
                // Same pattern as the attention text, using the fans count and info_fans.
                fansAndroidStringInfoFansDataUtilsNumberFormatUserFans = fans.getResources().getString(R.string.info_fans, dataUtilsNumberFormatUserFans);
            }
            if ((dirtyFlags & 0x80801L) != 0) {
                if (user != null) {
                    userAttendText = user.getAttendText();
                }
            }
            if ((dirtyFlags & 0x80401L) != 0) {
                if (user != null) {
                    userIntro = user.getIntro();
                }
            }
            if ((dirtyFlags & 0x84001L) != 0) {
                if (user != null) {
                    userNewMessage = user.getNew_message();
                }
                // A zero new_message count hides tvNew; for example 0 gives GONE (8) and 3 gives
                // VISIBLE (0); a null user counts as 0.
                boolean userNewMessageInt0 = (userNewMessage) == (0);
                if((dirtyFlags & 0x84001L) != 0) {
                    if(userNewMessageInt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read user.new_message == 0 ? View.GONE : View.VISIBLE
                userNewMessageInt0ViewGONEViewVISIBLE = (userNewMessageInt0) ? (8) : (0);
            }
            if ((dirtyFlags & 0x80101L) != 0) {
                if (user != null) {
                    userNick = user.getNick();
                }
            }
            if ((dirtyFlags & 0x82001L) != 0) {
                if (user != null) {
                    userNewNum = user.getNew_num();
                }
                // The love text is built from the User's new_num property, so it follows field id
                // 54 through bit 0x2000.
                java.lang.String dataUtilsNumberFormatUserNewNum = com.jalvator.community.utils.DataUtils.numberFormat(userNewNum);
                loveAndroidStringInfoLoveDataUtilsNumberFormatUserNewNum = love.getResources().getString(R.string.info_love, dataUtilsNumberFormatUserNewNum);
            }
            if ((dirtyFlags & 0x81001L) != 0) {
                if (user != null) {
                    userAttend1 = user.isAttend();
                }
                // The button is selected when the User is not attended; with a null user isAttend
                // is never read and selection becomes true.
                userAttend = !userAttend1;
            }
            if ((dirtyFlags & 0x80201L) != 0) {
                if (user != null) {
                    userUserLabel = user.getUser_label();
                }
                // The user label is inserted into the user_id_format string and shown on number.
                numberAndroidStringUserIdFormatUserUserLabel = number.getResources().getString(R.string.user_id_format, userUserLabel);
            }
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            // With null handlers all four listener locals stay null, so the click listeners are
            // cleared on the views further down.
            if (handlers != null) {
                OnClickListenerImpl mHandlersFansListAndroidViewViewOnClickListener = this.mHandlersFansListAndroidViewViewOnClickListener;
                if (mHandlersFansListAndroidViewViewOnClickListener == null) {
                    mHandlersFansListAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mHandlersFansListAndroidViewViewOnClickListener = mHandlersFansListAndroidViewViewOnClickListener;
                }
                // setValue points the cached instance at the current fragment and returns it, so
                // the same object is reattached on each pass.
                handlersFansListAndroidViewViewOnClickListener = mHandlersFansListAndroidViewViewOnClickListener.setValue(handlers);
                OnClickListenerImpl1 mHandlersDynamicAndroidViewViewOnClickListener = this.mHandlersDynamicAndroidViewViewOnClickListener;
                if (mHandlersDynamicAndroidViewViewOnClickListener == null) {
                    mHandlersDynamicAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.mHandlersDynamicAndroidViewViewOnClickListener = mHandlersDynamicAndroidViewViewOnClickListener;
                }
                handlersDynamicAndroidViewViewOnClickListener = mHandlersDynamicAndroidViewViewOnClickListener.setValue(handlers);
                OnClickListenerImpl2 mHandlersAttentionListAndroidViewViewOnClickListener = this.mHandlersAttentionListAndroidViewViewOnClickListener;
                if (mHandlersAttentionListAndroidViewViewOnClickListener == null) {
                    mHandlersAttentionListAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    this.mHandlersAttentionListAndroidViewViewOnClickListener = mHandlersAttentionListAndroidViewViewOnClickListener;
                }
                handlersAttentionListAndroidViewViewOnClickListener = mHandlersAttentionListAndroidViewViewOnClickListener.setValue(handlers);
                OnClickListenerImpl3 mHandlersAttendAndroidViewViewOnClickListener = this.mHandlersAttendAndroidViewViewOnClickListener;
                if (mHandlersAttendAndroidViewViewOnClickListener == null) {
                    mHandlersAttendAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    this.mHandlersAttendAndroidViewViewOnClickListener = mHandlersAttendAndroidViewViewOnClickListener;
                }
                handlersAttendAndroidViewViewOnClickListener = mHandlersAttendAndroidViewViewOnClickListener.setValue(handlers);
            }
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (user != null) {
                userOpenid = user.openid;
            }
            // TextUtils.equals accepts nulls, so two null ids compare as equal and a null against
            // a non-null id does not.
            textUtilsEqualsUserIdUserOpenid = android.text.TextUtils.equals(userId, userOpenid);
        }
        if ((dirtyFlags & 0x80045L) != 0) {
            // read mine ? true : TextUtils.equals(userId, user.openid)
            boolean mineBooleanTrueTextUtilsEqualsUserIdUserOpenid = (mine) ? (true) : (textUtilsEqualsUserIdUserOpenid);
            if((dirtyFlags & 0x80045L) != 0) {
                if(mineBooleanTrueTextUtilsEqualsUserIdUserOpenid) {
                        // Together with the two other ifs in this group, these local bits are not
                        // tested again later in this pass.
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Worked case: mine false, userId "a", openid "a" gives true, so mboundView7 is
            // VISIBLE (0) and mboundView5 is GONE (8); with openid "b" the two values swap. mine
            // true always gives the first result.
            mineBooleanTrueTextUtilsEqualsUserIdUserOpenidViewVISIBLEViewGONE = (mineBooleanTrueTextUtilsEqualsUserIdUserOpenid) ? (0) : (8);
            mineBooleanTrueTextUtilsEqualsUserIdUserOpenidViewGONEViewVISIBLE = (mineBooleanTrueTextUtilsEqualsUserIdUserOpenid) ? (8) : (0);
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            // The attention text and mboundView12 share one attentionList listener, so clicks on
            // either call the same handler.
            this.attention.setOnClickListener(handlersAttentionListAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(handlersFansListAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(handlersAttentionListAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(handlersAttendAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(handlersDynamicAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x90001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.attention, attentionAndroidStringInfoAttendDataUtilsNumberFormatUserFocus);
        }
        if ((dirtyFlags & 0x80401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc, userIntro);
        }
        if ((dirtyFlags & 0x88001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fans, fansAndroidStringInfoFansDataUtilsNumberFormatUserFans);
        }
        if ((dirtyFlags & 0x80081L) != 0) {
            // The icon string is handed to the project's ImageViewAttrAdapter, which is called
            // even when it is null.
            com.jalvator.community.binding.ImageViewAttrAdapter.setIcon(this.icon, userIcon);
        }
        if ((dirtyFlags & 0x82001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.love, loveAndroidStringInfoLoveDataUtilsNumberFormatUserNewNum);
        }
        if ((dirtyFlags & 0x80004L) != 0) {
            // Applies the padding computed above only when mine or a full refresh is pending.
            android.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, mineMboundView0AndroidDimenBottomTabHeightInt0);
        }
        if ((dirtyFlags & 0x80020L) != 0) {
            // Both tab containers share one listener; the tags set below let a single listener
            // tell them apart.
            this.mboundView15.setOnClickListener(changeTabListener);
            this.mboundView17.setOnClickListener(changeTabListener);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // each tab view carries its tab type as tag
            this.mboundView15.setTag(java.lang.Integer.valueOf(0));
            this.mboundView17.setTag(java.lang.Integer.valueOf(1));
        }
        if ((dirtyFlags & 0x80002L) != 0) {
            // Selection follows the two type comparisons, and the tab widget receives the raw type
            // value, including values other than 0 and 1.
            com.jalvator.community.binding.ViewAttrAdapter.setSelected(this.mboundView15, typeUserInfoFragmentTABTYPEPRODUCTION);
            com.jalvator.community.binding.ViewAttrAdapter.setSelected(this.mboundView17, typeUserInfoFragmentTABTYPELOVE);
            com.jalvator.community.binding.TabLayoutAttrAdapter.setSelectItem(this.tab, type);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, mboundView16AndroidStringInfoTabProductionUserWorks);
        }
        if ((dirtyFlags & 0x80801L) != 0) {
            // mboundView5 shows the User's attend text, while its visibility and selection come
            // from separate masks below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userAttendText);
        }
        if ((dirtyFlags & 0x80045L) != 0) {
            this.mboundView5.setVisibility(mineBooleanTrueTextUtilsEqualsUserIdUserOpenidViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(mineBooleanTrueTextUtilsEqualsUserIdUserOpenidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81001L) != 0) {
            // Selected state reflects the negated attend flag computed above.
            com.jalvator.community.binding.ViewAttrAdapter.setSelected(this.mboundView5, userAttend);
        }
        if ((dirtyFlags & 0x80101L) != 0) {
            // The nick is shown in both the name and the title views from the same value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, userNick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, userNick);
        }
        if ((dirtyFlags & 0x80201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number, numberAndroidStringUserIdFormatUserUserLabel);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tab2, tab2AndroidStringInfoTabLoveUserLikeWorks);
        }
        if ((dirtyFlags & 0x84001L) != 0) {
            // Applies the GONE or VISIBLE value derived from the new_message count.
            this.tvNew.setVisibility(userNewMessageInt0ViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target fragment; stays in place across passes until setValue replaces it.
         */
        private com.jalvator.community.ui.user.UserInfoFragment value;
        public OnClickListenerImpl setValue(com.jalvator.community.ui.user.UserInfoFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because this instance is only attached when setValue returned
            // it, which needs a non-null fragment.
            this.value.fansList(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the click to the fragment's dynamic method;
     * it is attached to mboundView7.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.UserInfoFragment value;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.user.UserInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dynamic(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to attentionList; one instance serves both attention and
     * mboundView12.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.UserInfoFragment value;
        public OnClickListenerImpl2 setValue(com.jalvator.community.ui.user.UserInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.attentionList(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to attend; it is attached to the button mboundView5.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.UserInfoFragment value;
        public OnClickListenerImpl3 setValue(com.jalvator.community.ui.user.UserInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.attend(arg0); 
        }
    }
}
