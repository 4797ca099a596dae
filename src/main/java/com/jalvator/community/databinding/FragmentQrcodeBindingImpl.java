/*
 * Binds a user object and a QrcodeFragment handler to the QR code screen: an avatar image, a
 * nickname, a formatted id text and two buttons. Setters and field-change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock, then refreshes only the views whose mask matches. The user is registered in
 * observer slot 0, so its property changes arrive through onFieldChange. The handler is stored
 * plainly and is read again only when it is replaced or everything is invalidated.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class FragmentQrcodeBindingImpl extends FragmentQrcodeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views resolved by id fill slots 6 and 7 of the bindings array; slots 0 to 5 are the views
     * that carry bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.qrcode_layout, 6);
        sViewsWithIds.put(R.id.qrcode, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the handler's save listener during executeBindings.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView4;
    /**
     * Receives the handler's share listener during executeBindings.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView5;
    // listeners
    private OnClickListenerImpl mHandlersShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersSaveAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentQrcodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the six bound views plus the two id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQrcodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 holds the user.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are resolved into the bindings array.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.nickName.setTag(null);
        this.userId.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is filled even while user and handlers are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x20 is part of every mask in executeBindings, so any
                // other bits would be redundant.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Ids 129 and 58 select user and handlers; any other id leaves state untouched and returns
        // false.
        if (129 == variableId) {
            setUser((com.jalvator.community.entity.User) variable);
        }
        else if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.user.QrcodeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.jalvator.community.entity.User User) {
        // Moves the slot-0 observer from the previous user to this one, so later changes on the
        // old object no longer dirty this binding.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // 0x1 is in all three user masks, so the icon, nickname and id text all refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.user.QrcodeFragment Handlers) {
        // Not registered for observation; only replacing it (0x2) or a full invalidate rebinds the
        // click listeners.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.jalvator.community.entity.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.jalvator.community.entity.User User, int fieldId) {
        // Field id 0 means the whole object changed, so it sets 0x1 for all user views. Ids 36, 43
        // and 53 each set one bit read by a single mask: 43 sets 0x8, which is in 0x29 (nickname)
        // but not in 0x25 or 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unlisted field ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter that runs during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalvator.community.ui.user.QrcodeFragment handlers = mHandlers;
        com.jalvator.community.entity.User user = mUser;
        java.lang.String userIcon = null;
        android.view.View.OnClickListener handlersShareAndroidViewViewOnClickListener = null;
        java.lang.String userNick = null;
        android.view.View.OnClickListener handlersSaveAndroidViewViewOnClickListener = null;
        java.lang.String javaLangStringUserIdUserLabel = null;
        java.lang.String userUserLabel = null;

        // 0x3d is the union of the three user masks; a handlers-only change (0x2) skips all user
        // reads.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                // read user.icon
                userIcon = (user != null) ? user.getIcon() : null;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // read user.nick
                userNick = (user != null) ? user.getNick() : null;
            }
            // The id text is formatted even when user is null; in that case the format argument is
            // null.
            if ((dirtyFlags & 0x31L) != 0) {
                // read user.user_label
                userUserLabel = (user != null) ? user.getUser_label() : null;

                // read @string/user_id_format(userUserLabel)
                javaLangStringUserIdUserLabel = userId.getResources().getString(R.string.user_id_format, userUserLabel);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // With a null handler both listener locals stay null, and the buttons below lose
                // their click listeners.
                if (handlers != null) {
                    // read handlers::share
                    handlersShareAndroidViewViewOnClickListener = (((mHandlersShareAndroidViewViewOnClickListener == null) ? (mHandlersShareAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersShareAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::save
                    handlersSaveAndroidViewViewOnClickListener = (((mHandlersSaveAndroidViewViewOnClickListener == null) ? (mHandlersSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersSaveAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // Runs for a new user, an icon field change or a full pass; it passes a null icon when
        // user is null.
        if ((dirtyFlags & 0x25L) != 0) {
                com.jalvator.community.binding.ImageViewAttrAdapter.setIcon(this.icon, userIcon);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // The save listener goes on view 4 and the share listener on view 5.
                this.mboundView4.setOnClickListener(handlersSaveAndroidViewViewOnClickListener);
                this.mboundView5.setOnClickListener(handlersShareAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userNick);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.userId, javaLangStringUserIdUserLabel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.QrcodeFragment value;
        /**
         * Retargets the cached listener. It returns null for a null fragment, so the view gets no
         * listener rather than one holding a null value.
         */
        public OnClickListenerImpl setValue(com.jalvator.community.ui.user.QrcodeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's share method.
            this.value.share(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.QrcodeFragment value;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.user.QrcodeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's save method.
            this.value.save(arg0); 
        }
    }
}
