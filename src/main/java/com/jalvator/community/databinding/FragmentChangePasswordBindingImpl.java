/*
 * Binds a change-password form. Three text fields stay in two-way sync with the oldPassword,
 * password and passwordAgain strings. The submit button is enabled only when all three strings are
 * non-empty, and its click goes to the handlers fragment's changePassword. Setters and text
 * watchers record changes as bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and updates only the views that depend on them. The full-rebind bit, set
 * by invalidateAll from the constructor, forces every view update and is the only point where the
 * text watchers are attached.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts views with no binding expressions in slots 5 to 10 of the bindings array, after slots 0
     * to 4 taken by the root and the four views with expressions; the constructor reads the slots
     * back by the same indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.old_password_tip, 5);
        sViewsWithIds.put(R.id.line_1, 6);
        sViewsWithIds.put(R.id.password_tip, 7);
        sViewsWithIds.put(R.id.line_2, 8);
        sViewsWithIds.put(R.id.password_again_tip, 9);
        sViewsWithIds.put(R.id.line_3, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlersChangePasswordAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener oldPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of oldPassword.getText()
            String oldPasswordGetText = android.databinding.adapters.TextViewBindingAdapter.getTextString(oldPassword);
            // Writing through the setter rather than the field marks bit 0x8 and requests a
            // rebind, so the submit button's enabled state is recomputed after each edit of this
            // field.
            setOldPassword(((java.lang.String) (oldPasswordGetText)));
        }
    };
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password.getText()
            String passwordGetText = android.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // Same path as the old-password listener, but marks bit 0x1 through setPassword.
            setPassword(((java.lang.String) (passwordGetText)));
        }
    };
    private InverseBindingListener passwordAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passwordAgain.getText()
            String passwordAgainGetText = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordAgain);
            // Same path again, marking bit 0x2 through setPasswordAgain.
            setPasswordAgain(((java.lang.String) (passwordAgainGetText)));
        }
    };

    /* flag mapping
        flag 0 (0x1L): password
        flag 1 (0x2L): passwordAgain
        flag 2 (0x4L): handlers
        flag 3 (0x8L): oldPassword
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): oldPassword empty
        flag 6 (0x40L): oldPassword not empty
        flag 7 (0x80L): oldPassword or password empty
        flag 8 (0x100L): oldPassword and password not empty
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Collects the layout's views into an 11-slot array before the private constructor casts each
     * slot to its view type.
     */
    public FragmentChangePasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.AppCompatButton) bindings[4]
            );
        // Slot 0 is the layout root; the tags these views carried in the layout are cleared, and
        // setRootTag then links the root view to this binding.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oldPassword.setTag(null);
        this.password.setTag(null);
        this.passwordAgain.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because bit 0x10 already forces every
                // view update in executeBindings; it also replaces the initial -1L value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by numeric id to its typed setter, using the same ids the setters pass
        // to notifyPropertyChanged; an unknown id changes nothing and returns false, and a value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setPasswordAgain((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.user.ChangePasswordFragment) variable);
        }
        else if (82 == variableId) {
            setOldPassword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassword(@Nullable java.lang.String Password) {
        // Stores the value first, then sets bit 0x1 under the lock, notifies observers and
        // schedules a rebind; the other three setters follow the same order with their own bits.
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPasswordAgain(@Nullable java.lang.String PasswordAgain) {
        this.mPasswordAgain = PasswordAgain;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.user.ChangePasswordFragment Handlers) {
        // Bit 0x4 affects only the submit click listener, not any text or the enabled state,
        // because mask 0x1b leaves it out.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setOldPassword(@Nullable java.lang.String OldPassword) {
        this.mOldPassword = OldPassword;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given a count of 0 observable fields, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the dirty bits and clears them under the lock, so a setter called
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean passwordLengthInt0 = false;
        android.view.View.OnClickListener handlersChangePasswordAndroidViewViewOnClickListener = null;
        boolean passwordAgainLengthInt0 = false;
        java.lang.String OldPassword1 = mOldPassword;
        boolean oldPasswordLengthInt0PasswordLengthInt0BooleanFalse = false;
        com.jalvator.community.ui.user.ChangePasswordFragment handlers = mHandlers;
        java.lang.String Password1 = mPassword;
        boolean oldPasswordLengthInt0 = false;
        java.lang.String PasswordAgain1 = mPasswordAgain;
        boolean oldPasswordLengthInt0PasswordLengthInt0BooleanFalsePasswordAgainLengthInt0BooleanFalse = false;
        int oldPasswordLength = 0;
        int passwordLength = 0;
        int passwordAgainLength = 0;

        // 0x14 is handlers plus full rebind. With null handlers the listener stays null and the
        // button's listener is cleared below; the one OnClickListenerImpl is reused across passes
        // and only has its target replaced.
        if ((dirtyFlags & 0x14L) != 0 && handlers != null) {
            // read handlers::changePassword
            if (this.mHandlersChangePasswordAndroidViewViewOnClickListener == null) {
                this.mHandlersChangePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            handlersChangePasswordAndroidViewViewOnClickListener = this.mHandlersChangePasswordAndroidViewViewOnClickListener.setValue(handlers);
        }
        // 0x1b covers full rebind, oldPassword, passwordAgain and password, so every input except
        // handlers. Bits 0x20 to 0x100 are set only in the local copy to steer later steps, and a
        // null string counts as length 0.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read oldPassword.length()
                if(OldPassword1 != null) {
                    oldPasswordLength = OldPassword1.length();
                }
                // read (oldPassword.length()) > (0)
                oldPasswordLengthInt0 = ((oldPasswordLength) > (0));
            if((dirtyFlags & 0x1bL) != 0) {
                if(oldPasswordLengthInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The password length is read only when oldPassword is non-empty; otherwise
        // passwordLengthInt0 stays false and the AND below is false without it.
        if ((dirtyFlags & 0x40L) != 0) {

                // read password.length()
                if(Password1 != null) {
                    passwordLength = Password1.length();
                }
                // read (password.length()) > (0)
                passwordLengthInt0 = ((passwordLength) > (0));
        }
            // read oldPassword && password
            oldPasswordLengthInt0PasswordLengthInt0BooleanFalse = ((oldPasswordLengthInt0) && (passwordLengthInt0));
        // Example: oldPassword "abc", password "", passwordAgain "x": bit 0x40 is set, password
        // length is 0, the AND is false, so 0x80 is set and 0x100 is not, passwordAgain is never
        // measured and submit ends up disabled.
        if ((dirtyFlags & 0x1bL) != 0) {
            if(oldPasswordLengthInt0PasswordLengthInt0BooleanFalse) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // passwordAgain is measured only when the first two strings are both non-empty.
        if ((dirtyFlags & 0x100L) != 0) {
                // read passwordAgain.length()
                if(PasswordAgain1 != null) {
                    passwordAgainLength = PasswordAgain1.length();
                }
                // read (passwordAgain.length()) > (0)
                passwordAgainLengthInt0 = ((passwordAgainLength) > (0));
        }
            // read (oldPassword && password) && (passwordAgain)
            oldPasswordLengthInt0PasswordLengthInt0BooleanFalsePasswordAgainLengthInt0BooleanFalse = ((oldPasswordLengthInt0PasswordLengthInt0BooleanFalse) && (passwordAgainLengthInt0));
        // 0x18 is oldPassword plus full rebind; each field's text is rewritten only when its own
        // variable or a full rebind is pending.
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oldPassword, OldPassword1);
        }
        // Watchers are attached only on a full rebind, so each invalidateAll replaces them while
        // ordinary variable changes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordAgain, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAgainandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.password, Password1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordAgain, PasswordAgain1);
        }
        // For example "a", "b", "c" enables submit, while any null or empty entry disables it.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.submit.setEnabled(oldPasswordLengthInt0PasswordLengthInt0BooleanFalsePasswordAgainLengthInt0BooleanFalse);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.submit.setOnClickListener(handlersChangePasswordAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.ChangePasswordFragment value;
        /**
         * Returns null for a null target, so the caller installs no listener rather than one
         * without a target; otherwise returns itself with the new target.
         */
        public OnClickListenerImpl setValue(com.jalvator.community.ui.user.ChangePasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The target is whatever setValue last stored.
            this.value.changePassword(arg0); 
        }
    }
}
