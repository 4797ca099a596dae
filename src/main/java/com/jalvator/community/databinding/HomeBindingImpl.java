/*
 * Connects a HomeFragment and a User to the home drawer layout. Each setter stores its value, sets
 * its dirty bit and queues a rebind. The User is also registered as an observed object, so any
 * property change it reports sets the same bit through onFieldChange. executeBindings later
 * snapshots and clears the bits. It shows avatarView only for a non-null user whose use_type is 2,
 * and gives three views click listeners that forward to the fragment's menu, user-detail and
 * topic-list methods. All reads and writes of the flags happen under the instance lock.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvator.community.entity.User;
import com.jalvator.community.ui.home.HomeFragment;
import com.jalvator.tool.R;

public class HomeBindingImpl extends HomeBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 4 to 6 so the views can be handed to the base class; slots 0 to 3
        // are not listed here and are filled from the binding tags in the layout.
        sViewsWithIds.put(R.id.home_content, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.menu_content, 6);
    }
    private final AppCompatImageButton menuButton;
    /**
     * Each listener object is created on first need and then reused; a new presenter only replaces
     * the value it forwards to.
     */
    private OnClickListenerImpl mMenuClickListener;
    private OnClickListenerImpl1 mTitleClickListener;
    private OnClickListenerImpl2 mButtonClickListener;
    /**
     * setValue returns null for a null fragment, so the caller clears the view's listener instead
     * of installing one that would dereference null on click.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HomeFragment value;
        public OnClickListenerImpl setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onMenuClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private HomeFragment value;
        public OnClickListenerImpl1 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onUserDetailClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private HomeFragment value;
        public OnClickListenerImpl2 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onTopicListClick(arg0); 
        }
    }

    public HomeBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includedLayouts, sViewsWithIds));
    }
    private HomeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One observed local field, slot 0, which is the User registered in setUserInfo.
        super(component, root, 1
            , (ImageView) bindings[3]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (AppCompatImageButton) bindings[2]
            , (FrameLayout) bindings[5]
            );
        this.avatarView.setTag(null);
        this.drawerLayout.setTag(null);
        // menuButton has no field in HomeBinding, so it is kept here.
        this.menuButton = (AppCompatImageButton) bindings[1];
        this.menuButton.setTag(null);
        this.titleButton.setTag(null);
        setRootTag(root);
        // Sets only flag 0x4, which both masks in executeBindings (0x5 and 0x6) include, so the
        // first pass binds visibility and all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 161 and 77 match the ids this class passes to notifyPropertyChanged for userInfo and
        // homePresenter. Any other id stores nothing and returns false.
        if (161 == variableId) {
            setUserInfo((User) variable);
        }
        else if (77 == variableId) {
            setHomePresenter((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(User UserInfo) {
        // Registering under local id 0 replaces any User observed before, so only the current one
        // can reach onFieldChange.
        updateRegistration(0, UserInfo);
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setHomePresenter(HomeFragment HomePresenter) {
        // The presenter is not observed, so only another setHomePresenter call refreshes the
        // listeners.
        this.homePresenter = HomePresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; other local ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(User UserInfo, int fieldId) {
        switch (fieldId) {
            // any property of the user
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter running during this pass
        // marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User userInfo = this.userInfo;
        HomeFragment homePresenter = this.homePresenter;
        // userInfo != null
        boolean userInfoJavaLangObjectNull = false;
        // userInfo.use_type == 2
        boolean userInfoUse_typeInt2 = false;
        // userInfo != null && userInfo.use_type == 2 ? View.VISIBLE : View.GONE
        int userInfoVipViewVISIBLEViewGONE = 0;
        OnClickListenerImpl homePresenterOnMenuClick = null;
        OnClickListenerImpl1 homePresenterUserDetailClick = null;
        OnClickListenerImpl2 homePresenterTopicListClick = null;

        // Bits 0x8 and 0x10 record which way the null test went. They live only in the local copy
        // and gate the use_type read below.
        if ((dirtyFlags & 0x5L) != 0) {
            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // With no presenter, all three listener locals stay null, and the final block then removes
        // the listeners from the views.
        if ((dirtyFlags & 0x6L) != 0 && homePresenter != null) {
            // read homePresenter::onMenuClick
            OnClickListenerImpl menuClick = (mMenuClickListener == null) ? (mMenuClickListener = new OnClickListenerImpl()) : mMenuClickListener;
            homePresenterOnMenuClick = menuClick.setValue(homePresenter);
            // read homePresenter::onUserDetailClick
            OnClickListenerImpl1 userDetailClick = (mTitleClickListener == null) ? (mTitleClickListener = new OnClickListenerImpl1()) : mTitleClickListener;
            homePresenterUserDetailClick = userDetailClick.setValue(homePresenter);
            // read homePresenter::onTopicListClick
            OnClickListenerImpl2 topicListClick = (mButtonClickListener == null) ? (mButtonClickListener = new OnClickListenerImpl2()) : mButtonClickListener;
            homePresenterTopicListClick = topicListClick.setValue(homePresenter);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // read userInfo.use_type == 2
            userInfoUse_typeInt2 = (((userInfo != null) ? userInfo.use_type : 0)) == (2);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // A null user forces false, so setUserInfo(null) ends with avatarView GONE.
            if (!userInfoJavaLangObjectNull) {
                userInfoUse_typeInt2 = false;
            }
            if (userInfoUse_typeInt2) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // A user with use_type 2 yields View.VISIBLE; any other value, or no user, yields
            // View.GONE.
            userInfoVipViewVISIBLEViewGONE = ((userInfoUse_typeInt2) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.avatarView.setVisibility(userInfoVipViewVISIBLEViewGONE);
        }
        // Uses the same mask as the listener block above, so listeners are reset exactly when the
        // presenter bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x6L) != 0) {
            // avatarView, whose visibility follows the user check, forwards clicks to onMenuClick;
            // menuButton goes to onUserDetailClick and titleButton to onTopicListClick.
            this.avatarView.setOnClickListener(homePresenterOnMenuClick);
            this.menuButton.setOnClickListener(homePresenterUserDetailClick);
            this.titleButton.setOnClickListener(homePresenterTopicListClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): homePresenter
        flag 2 (0x4L): null
        flag 3 (0x8L): userInfo != null is false
        flag 4 (0x10L): userInfo != null is true
        flag 5 (0x20L): userInfo.use_type == 2 is false
        flag 6 (0x40L): userInfo.use_type == 2 is true
    flag mapping end*/
}
