/*
 * Keeps a fan-list row (a root ConstraintLayout, an icon, a name and an attention button) in step
 * with three variables: a click listener, a mine flag and a User. Each setter stores its value,
 * ORs one bit into mDirtyFlags and requests a rebind, and onChangeUser does the same for property
 * changes fired by the registered User. executeBindings then snapshots and clears the flags under
 * the lock, reads only the User fields whose bits are set, and pushes them to the views.
 * invalidateAll sets bit 0x80, which every mask in executeBindings contains, so it forces a full
 * refresh.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ListFansBindingImpl extends ListFansBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ListFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root layout, 1 the icon, 2 the name
        // text and 3 the attention button, as the casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observation slot 0, which setUser registers the User
        // in and onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The attention button's tag is cleared here but is later set to the current User by
        // executeBindings whenever bit 0x1 is set.
        this.attention.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x80 alone;
                // that is enough because every mask in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false. The ids 67, 48 and 129 match the ones each setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (67 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            // The variable must be a non-null Boolean, because it is unboxed into setMine's
            // boolean parameter.
            setMine((java.lang.Boolean) variable);
        }
        else if (129 == variableId) {
            setUser((com.jalvator.community.entity.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 drives only the attention button's click listener, through mask 0x82.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setMine(boolean Mine) {
        // Bit 0x4 drives only visibility: true hides the attention button with GONE, and false
        // shows it.
        this.mMine = Mine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.jalvator.community.entity.User User) {
        // Moves observation slot 0 to the new User, so its later property changes arrive at
        // onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 is in every User-related mask, so replacing the User refreshes the icon,
            // nick, attend text, selected state and button tag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, holding the User; any other slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.jalvator.community.entity.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.jalvator.community.entity.User User, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as setUser. Each other
        // id sets one narrower bit: a change for id 43 sets 0x10, and 0x10 matches only mask 0x91,
        // so just the nick is reread and the name text updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown field ids leave the flags untouched and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during the bind sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAttendText = null;
        boolean UserAttend = false;
        android.view.View.OnClickListener listener = mListener;
        int mineViewGONEViewVISIBLE = 0;
        java.lang.String userNick = null;
        boolean mine = mMine;
        boolean UserAttend1 = false;
        com.jalvator.community.entity.User user = mUser;
        java.lang.String userIcon = null;

        // Example: after only setMine(true), dirtyFlags is 0x4. 0x4 & 0x84 is nonzero, so
        // visibility becomes GONE. 0x4 & 0xf9 is 0, so no User getter runs.
        if ((dirtyFlags & 0x84L) != 0) {



                    // read mine ? View.GONE : View.VISIBLE
                    mineViewGONEViewVISIBLE = (mine) ? (View.GONE) : (View.VISIBLE);
        }
        // 0xf9 is the union of the four read masks below (0xa1, 0xc1, 0x91, 0x89). With a null
        // user the strings stay null and are bound as null.
        if ((dirtyFlags & 0xf9L) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {
                    if (user != null) {
                        // read user.attendText
                        userAttendText = user.getAttendText();
                    }
            }
            // The selected state is the inverse of user.isAttend(). A followed user gives false,
            // and a null user leaves UserAttend1 false, so the button is marked selected.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (user != null) {
                        // read user.attend
                        UserAttend1 = user.isAttend();
                    }
                    // read user.attend ? false : true
                    UserAttend = (UserAttend1) ? (false) : (true);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (user != null) {
                        // read user.nick
                        userNick = user.getNick();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (user != null) {
                        // read user.icon
                        userIcon = user.getIcon();
                    }
            }
        }
        // Each view update tests its own mask, so a listener-only change (0x2) touches only
        // setOnClickListener.
        if ((dirtyFlags & 0x82L) != 0) {

            this.attention.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // On any 0x1 change the button's tag becomes the current User, so the User is
            // reachable from the clicked view.
            this.attention.setTag(user);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.attention, userAttendText);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.attention.setVisibility(mineViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.jalvator.community.image.ViewHelper.setViewSelected(this.attention, UserAttend);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.jalvator.community.binding.ImageViewAttrAdapter.setIcon(this.icon, userIcon);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, userNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): listener
        flag 2 (0x4L): mine
        flag 3 (0x8L): user.icon
        flag 4 (0x10L): user.nick
        flag 5 (0x20L): user.attendText
        flag 6 (0x40L): user.attend
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
