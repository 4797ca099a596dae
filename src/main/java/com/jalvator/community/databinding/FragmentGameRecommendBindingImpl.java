/*
 * Binds the game recommendation screen. A User decides whether the develop image is shown, and a
 * GameRecommendFragment receives clicks on develop, more and the title's left icon. The user is
 * registered as an observed object in local slot 0, so both a new User and an all-properties
 * change inside the current one set bit 0x1 and trigger a rebind. executeBindings takes the dirty
 * mask, adds derived bits from 0x20 to 0x100 for intermediate results and updates only the views
 * whose inputs changed. Max and progress are stored without setting any flag, so on their own they
 * cause no view update here.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class FragmentGameRecommendBindingImpl extends FragmentGameRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // topic_refresh goes into slot 4, topic_list into 5 and title_layout into 6. These views
        // have ids but no bound expressions.
        sViewsWithIds.put(R.id.topic_refresh, 4);
        sViewsWithIds.put(R.id.topic_list, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlersDevelopAndroidViewViewOnClickListener;
    /**
     * Listener objects are created lazily on the first bind with a handler, then retargeted
     * through setValue on later binds.
     */
    private OnClickListenerImpl1 mHandlersExitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersMoreAndroidViewViewOnClickListener;
    // Invalidate flag
    private long mDirtyFlags = -1;

    public FragmentGameRecommendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGameRecommendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which setUser fills through
        // updateRegistration(0, ...). Slot mapping: 0 is the root, 1 titleLeftIcon, 2 more, 3
        // develop, 4 topicRefresh, 5 topicList and 6 titleLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.support.v7.widget.AppCompatImageButton) bindings[1]
            , (com.jalvator.community.widget.VideoRecyclerView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            );
        // Tags are cleared only on the root and the three views that carry bindings.
        this.develop.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.titleLeftIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks tested for views, 0x11 and 0x12, include 0x10. A full invalidation
                // therefore re-applies the develop visibility and all three click listeners.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps ids to setters: 129 goes to user, 58 to handlers, 50 to max and 59 to progress. Max
        // and progress are cast to Integer and unboxed, so passing null for either throws
        // NullPointerException.
        boolean variableSet = true;
        if (129 == variableId) {
            setUser((com.jalvator.community.entity.User) variable);
        }
        else if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.game.GameRecommendFragment) variable);
        }
        else if (50 == variableId) {
            setMax((java.lang.Integer) variable);
        }
        else if (59 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.jalvator.community.entity.User User) {
        // updateRegistration moves the change listener from the previous User to the new one, or
        // drops it for null. This must happen so that later changes inside the object reach
        // onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.game.GameRecommendFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setMax(int Max) {
        // Only stores the value. With no dirty bit and no rebind request, no view reflects it.
        this.mMax = Max;
    }
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object, the user.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.jalvator.community.entity.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.jalvator.community.entity.User User, int fieldId) {
        // Only fieldId 0, the id that signals a change of all properties, marks the user dirty and
        // returns true to request a rebind. A notification for any specific property returns false
        // and changes nothing.
        switch (fieldId) {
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
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits set by setters during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvator.community.entity.User user = mUser;
        int userUseType = 0;
        boolean userIsUseTypeEqual1 = false;
        android.view.View.OnClickListener androidViewViewOnClickListenerDevelop = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMore = null;
        com.jalvator.community.ui.game.GameRecommendFragment mHandlers = this.mHandlers;
        int developVisibility = 0;
        android.view.View.OnClickListener androidViewViewOnClickListenerExit = null;
        boolean userIsNull = false;
        boolean userIsNullUserIsUseTypeEqual1 = false;

        // Mask 0x11 means the user changed or a full refresh is due. The null test adds a branch
        // bit, 0x100 for null and 0x80 for non-null, and only 0x80 lets use_type be read below.
        if ((dirtyFlags & 0x11L) != 0) {
                    // read user == null
                    userIsNull = (user) == (null);
                    if ((dirtyFlags & 0x11L) != 0) {
                        if (userIsNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
        }
        // With a null handler the three listener locals stay null, and the click listeners on
        // develop, more and titleLeftIcon are cleared.
        if ((dirtyFlags & 0x12L) != 0) {

                if (mHandlers != null) {
                    // read handlers::exit
                    if (mHandlersExitAndroidViewViewOnClickListener == null) {
                        mHandlersExitAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    androidViewViewOnClickListenerExit = mHandlersExitAndroidViewViewOnClickListener.setValue(mHandlers);
                    // read handlers::more
                    if (mHandlersMoreAndroidViewViewOnClickListener == null) {
                        mHandlersMoreAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    androidViewViewOnClickListenerMore = mHandlersMoreAndroidViewViewOnClickListener.setValue(mHandlers);
                    // read handlers::develop
                    if (mHandlersDevelopAndroidViewViewOnClickListener == null) {
                        mHandlersDevelopAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    androidViewViewOnClickListenerDevelop = mHandlersDevelopAndroidViewViewOnClickListener.setValue(mHandlers);
                }
        }
        // Reached only for a non-null user. For example, use_type 1 gives true and use_type 3
        // gives false.
        if ((dirtyFlags & 0x80L) != 0) {
                    if (user != null) {
                        // read user.use_type
                        userUseType = user.use_type;
                    }
                    // read user.use_type == 1
                    userIsUseTypeEqual1 = (userUseType) == (1);
        }
        // A missing user counts as true. Example: a user with use_type 3 gives false, so develop
        // is VISIBLE; a null user gives true, so develop is GONE.
        if ((dirtyFlags & 0x11L) != 0) {
                    // read user == null ? true : user.use_type == 1
                    userIsNullUserIsUseTypeEqual1 = ((userIsNull) ? (true) : (userIsUseTypeEqual1));
                    if ((dirtyFlags & 0x11L) != 0) {
                        if (userIsNullUserIsUseTypeEqual1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // hidden when there is no user or the user's use_type is 1
                    developVisibility = ((userIsNullUserIsUseTypeEqual1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.develop.setVisibility(developVisibility);
        }
        // develop's clicks go to develop, more's to more and titleLeftIcon's to exit.
        if ((dirtyFlags & 0x12L) != 0) {

            this.develop.setOnClickListener(androidViewViewOnClickListenerDevelop);
            this.more.setOnClickListener(androidViewViewOnClickListenerMore);
            this.titleLeftIcon.setOnClickListener(androidViewViewOnClickListenerExit);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler and forwards each click to develop. setValue returns null for a null
         * handler, so the view ends up with no listener.
         */
        private com.jalvator.community.ui.game.GameRecommendFragment value;
        public OnClickListenerImpl setValue(com.jalvator.community.ui.game.GameRecommendFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.develop(arg0); 
        }
    }
    /**
     * Same pattern as the class above, forwarding clicks to exit.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.game.GameRecommendFragment value;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.game.GameRecommendFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exit(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to more.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.game.GameRecommendFragment value;
        public OnClickListenerImpl2 setValue(com.jalvator.community.ui.game.GameRecommendFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.more(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): handlers
        flag 4 (0x10L): null
        flag 5 (0x20L): user == null ? true : user.use_type == 1 is false
        flag 6 (0x40L): user == null ? true : user.use_type == 1 is true
        flag 7 (0x80L): user == null is false
        flag 8 (0x100L): user == null is true
    flag mapping end*/
}
