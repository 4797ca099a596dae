/*
 * Shows the phone, password and repeated-password strings in their views, copies edits of the two
 * password fields back into the variables, enables submit only when both passwords are non-empty,
 * and sends submit clicks to the fragment's setPassword(View). Setters each record one dirty bit
 * and request a rebind. executeBindings consumes the bits under the lock, derives the enabled
 * state using two extra bits kept only in its local copy, and updates only views whose masks
 * match. Text watchers are installed only on a full invalidation, while the click listener follows
 * changes of the handlers variable.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.ui.user.SetPasswordFragment;

public class FragmentSetPasswordBindingImpl extends FragmentSetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 5 to 11; slots 0 to 4 hold the root plus phone, password,
        // passwordAgain and submit, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.phone_tip, 6);
        sViewsWithIds.put(R.id.line_1, 7);
        sViewsWithIds.put(R.id.password_tip, 8);
        sViewsWithIds.put(R.id.line_2, 9);
        sViewsWithIds.put(R.id.password_again_tip, 10);
        sViewsWithIds.put(R.id.line_3, 11);
    }
    // listeners
    private OnClickListenerImpl mHandlersSetPasswordAndroidViewViewOnClickListener;

    /**
     * Copies the password field's text into setPassword, which sets bit 0x2 and so refreshes both
     * the password text and the submit state.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password: copy the edited text back into the variable
            String passwordText = TextViewBindingAdapter.getTextString(password);
            String currentPassword = mPassword;
            setPassword(passwordText);
        }
    };
    /**
     * Same for the repeated password via setPasswordAgain and bit 0x4, which also feeds the submit
     * state.
     */
    private InverseBindingListener passwordAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passwordAgain: copy the edited text back into the variable
            String passwordAgainText = TextViewBindingAdapter.getTextString(passwordAgain);
            String currentPasswordAgain = mPasswordAgain;
            setPasswordAgain(passwordAgainText);
        }
    };

    /**
     * Pending-change bits guarded by the instance lock; the constructor's invalidateAll replaces
     * the starting value with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    public FragmentSetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sized 12 so that the highest slot, 11, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (View) bindings[9]
            , (View) bindings[11]
            , (ImageView) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (AppCompatButton) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.passwordAgain.setTag(null);
        this.phone.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask tested in executeBindings, so a full invalidation
                // recomputes and reapplies everything, including the text watchers that only this
                // bit installs.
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
        boolean variableSet = true;
        // Routes a generic variable by id to the typed setters; an unknown id returns false and
        // changes nothing, and a value of the wrong type fails the cast.
        if (26 == variableId) {
            setPhone((String) variable);
        }
        else if (12 == variableId) {
            setPassword((String) variable);
        }
        else if (27 == variableId) {
            setPasswordAgain((String) variable);
        }
        else if (58 == variableId) {
            setHandlers((SetPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable String phone) {
        this.mPhone = phone;
        synchronized(this) {
            // Locked so concurrent setters cannot lose each other's bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable String password) {
        this.mPassword = password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPasswordAgain(@Nullable String passwordAgain) {
        this.mPasswordAgain = passwordAgain;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable SetPasswordFragment handlers) {
        this.mHandlers = handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together; bits set by setters during this pass survive for the
            // next one.
            mDirtyFlags = 0;
        }
        // variables
        java.lang.String passwordAgain1 = mPasswordAgain;
        java.lang.String phone1 = mPhone;
        java.lang.String password1 = mPassword;
        com.jalvator.community.ui.user.SetPasswordFragment handlers = mHandlers;
        int passwordAgain1JavaLangStringLength = 0;
        // Stays false unless bit 0x40 is set below, which keeps submit disabled whenever the
        // password is empty.
        boolean passwordAgain1JavaLangStringLengthInt0 = false;
        boolean password1JavaLangStringLengthInt0 = false;
        boolean submitEnabledAndPasswordAgain1JavaLangStringLengthInt0 = false;
        int password1JavaLangStringLength = 0;
        // listener variables
        OnClickListenerImpl handlersSetPasswordAndroidViewViewOnClickListener = null;

        // Mask 0x16 covers password, passwordAgain and full invalidation, each of which can change
        // the submit state; a null password counts as length 0.
        if ((dirtyFlags & 0x16L) != 0) {

            if (password1 != null) {
                // read password.length()
                password1JavaLangStringLength = password1.length();
            }

            // read password.length() > 0
            password1JavaLangStringLengthInt0 = (password1JavaLangStringLength) > (0);
            // Picks a branch bit in the local copy only: 0x40 means the repeated password must be
            // measured, 0x20 means the result is already false; neither reaches mDirtyFlags.
            if ((dirtyFlags & 0x16L) != 0) {
                if (password1JavaLangStringLengthInt0) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // create listeners
        if ((dirtyFlags & 0x18L) != 0) {

            // With null handlers the listener stays null and submit's click listener is removed.
            if (handlers != null) {
                if (mHandlersSetPasswordAndroidViewViewOnClickListener == null) {
                    mHandlersSetPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                handlersSetPasswordAndroidViewViewOnClickListener = mHandlersSetPasswordAndroidViewViewOnClickListener.setValue(handlers) ;
            }
        }
        // Runs only when the password is non-empty, so the repeated password is measured only when
        // its length can decide the result.
        if ((dirtyFlags & 0x40L) != 0) {

            if (passwordAgain1 != null) {
                // read passwordAgain.length()
                passwordAgain1JavaLangStringLength = passwordAgain1.length();
            }

            // read passwordAgain.length() > 0
            passwordAgain1JavaLangStringLengthInt0 = (passwordAgain1JavaLangStringLength) > (0);
        }
        // Example: "abc" and "" give true then false, so submit stays disabled; "abc" and "abc"
        // enable it; an empty password disables it without measuring passwordAgain.
        if ((dirtyFlags & 0x16L) != 0) {

            // read password.length() > 0 ? passwordAgain.length() > 0 : false
            submitEnabledAndPasswordAgain1JavaLangStringLengthInt0 = password1JavaLangStringLengthInt0 ? passwordAgain1JavaLangStringLengthInt0 : false;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.password, password1);
        }
        // Attached only on a full invalidation because neither watcher depends on a variable; each
        // carries just the inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordAgain, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAgainandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordAgain, passwordAgain1);
        }
        // The phone view is a TextView with no inverse listener, so it is shown but never written
        // back.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, phone1);
        }
        // Recomputed whenever either password or a full invalidation is pending.
        if ((dirtyFlags & 0x16L) != 0) {

            this.submit.setEnabled(submitEnabledAndPasswordAgain1JavaLangStringLengthInt0);
        }
        // Mask 0x18: handlers changed or full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            this.submit.setOnClickListener(handlersSetPasswordAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SetPasswordFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener rather than one
         * with no target.
         */
        public OnClickListenerImpl setValue(SetPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's setPassword.
            this.value.setPassword(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): password
        flag 2 (0x4L): passwordAgain
        flag 3 (0x8L): handlers
        flag 4 (0x10L): null
        flag 5 (0x20L): password.length() > 0 ? passwordAgain.length() > 0 : false
        flag 6 (0x40L): password.length() > 0 ? passwordAgain.length() > 0 : false
    flag mapping end*/
}
