/*
 * Binds the account-login layout to four variables: hiddenBack, account, password and a handlers
 * fragment. Each setter stores its value, ORs one bit into mDirtyFlags, notifies the property and
 * asks for a rebind. executeBindings later takes a snapshot of the mask, clears it, and updates
 * only the views whose inputs changed. Edits to the two text fields flow the other way, through
 * inverse listeners that call setAccount and setPassword. The submit button is enabled only when
 * the account is non-empty and the password has at least six characters, and five clickable views
 * forward their clicks to the handlers fragment.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;
import com.jalvator.community.ui.user.AccountLoginFragment;

public class FragmentAccountLoginBindingImpl extends FragmentAccountLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expressions are mapped here by id to slots 8 to 12 of the
        // bindings array, so mapBindings can still place them next to the tagged views in slots 0
        // to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.account_tip, 9);
        sViewsWithIds.put(R.id.line_1, 10);
        sViewsWithIds.put(R.id.password_tip, 11);
        sViewsWithIds.put(R.id.line_2, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Runs through the text watcher installed in executeBindings under flag 0x10. Calling
     * setAccount sets bit 0x2 and schedules a rebind, which pushes the string back to the field
     * through setText at the 0x12 check.
     */
    private InverseBindingListener accountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into the account variable
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(account);
            setAccount(callbackArg_0);
        }
    };
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into the password variable
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            setPassword(callbackArg_0);
        }
    };
    /**
     * Each click stub is created lazily on the first rebind that has a non-null handlers value,
     * then reused. Later rebinds only repoint it at the current fragment.
     */
    private OnClickListenerImpl mHandlersExitAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersPhoneLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersMoreAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlersForgetAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlersLoginAndroidViewViewOnClickListener;

    public FragmentAccountLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count: indices 0 to 7 for tagged views and 8 to 12 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAccountLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, so slot index and
        // type must agree for each view. A localFieldCount of 0 means no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.AppCompatButton) bindings[4]
            , (android.support.v7.widget.AppCompatImageButton) bindings[7]
            );
        // Removes the tags that mapBindings used to find these views.
        this.account.setTag(null);
        this.accountLogin.setTag(null);
        this.accountMore.setTag(null);
        this.agreement.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.submit.setTag(null);
        this.titleLeftIcon.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x10 set, so the first pass applies every binding, including the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the null flag. It intersects every mask tested in executeBindings (0x11,
                // 0x16, 0x18, 0x10, 0x12, 0x14), so assigning it forces a full pass. It replaces
                // any earlier bits rather than ORing, which loses nothing because the full pass
                // covers them.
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
        // The ids are the integer keys assigned to each bindable name. An unknown id leaves
        // variableSet false, so the caller can tell that nothing was stored. For id 118 the value
        // must be a non-null Boolean, because the cast to boolean unboxes it.
        if (118 == variableId) {
            setHiddenBack((boolean) variable);
        }
        else if (130 == variableId) {
            setAccount((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.user.AccountLoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHiddenBack(boolean HiddenBack) {
        this.mHiddenBack = HiddenBack;
        synchronized(this) {
            // Bit 0x1 feeds only the back icon's visibility, through the 0x11 checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable java.lang.String Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x2 drives the account text (0x12) and the submit-enabled check (0x16).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable java.lang.String Password) {
        this.mPassword = Password;
        synchronized(this) {
            // Bit 0x4 drives the password text (0x14) and the submit-enabled check (0x16).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.user.AccountLoginFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x8 drives the click listeners (0x18).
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
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hiddenBackViewGONEViewVISIBLE = 0;
        boolean accountLengthInt0 = false;
        boolean passwordLengthInt6 = false;
        boolean accountLengthInt0PasswordLengthInt6BooleanFalse = false;
        int accountLength = 0;
        int passwordLength = 0;
        com.jalvator.community.ui.user.AccountLoginFragment handlers = mHandlers;
        boolean hiddenBack = mHiddenBack;
        java.lang.String account = mAccount;
        java.lang.String password = mPassword;
        android.view.View.OnClickListener handlersExitAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersPhoneLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersMoreAccountAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersForgetAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersLoginAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x11L) != 0) {



                    // read hiddenBack ? View.GONE : View.VISIBLE
                    hiddenBackViewGONEViewVISIBLE = ((hiddenBack) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // This repeats the outer test. Bits 0x40 and 0x20 only record, in the local copy,
            // which branch of the ternary was taken; they never reach mDirtyFlags.
            if((dirtyFlags & 0x11L) != 0) {
                if(hiddenBack) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (account != null) {
                    // read account.length()
                    accountLength = account.length();
                }
                // read account.length() > 0
                accountLengthInt0 = accountLength > 0;
            // The 0x100 bit set here is the only thing that lets the password length be read at
            // the 0x100 check. When the account is null or empty, 0x80 is set instead and
            // passwordLengthInt6 stays false.
            if((dirtyFlags & 0x16L) != 0) {
                if(accountLengthInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // When handlers is null, all five listener locals stay null, and the 0x18 block below
        // clears the click listeners on the views.
        if (((dirtyFlags & 0x18L) != 0) && (handlers) != (null)) {

                // read (handlers::exit)
                handlersExitAndroidViewViewOnClickListener = (((mHandlersExitAndroidViewViewOnClickListener == null) ? (mHandlersExitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersExitAndroidViewViewOnClickListener).setValue(handlers));
                // read (handlers::phoneLogin)
                handlersPhoneLoginAndroidViewViewOnClickListener = (((mHandlersPhoneLoginAndroidViewViewOnClickListener == null) ? (mHandlersPhoneLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersPhoneLoginAndroidViewViewOnClickListener).setValue(handlers));
                // read (handlers::moreAccount)
                handlersMoreAccountAndroidViewViewOnClickListener = (((mHandlersMoreAccountAndroidViewViewOnClickListener == null) ? (mHandlersMoreAccountAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersMoreAccountAndroidViewViewOnClickListener).setValue(handlers));
                // read (handlers::forget)
                handlersForgetAndroidViewViewOnClickListener = (((mHandlersForgetAndroidViewViewOnClickListener == null) ? (mHandlersForgetAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlersForgetAndroidViewViewOnClickListener).setValue(handlers));
                // read (handlers::login)
                handlersLoginAndroidViewViewOnClickListener = (((mHandlersLoginAndroidViewViewOnClickListener == null) ? (mHandlersLoginAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlersLoginAndroidViewViewOnClickListener).setValue(handlers));
        }
        // Example: account "ab" sets 0x100, then password "12345" gives length 5, and 5 < 6 leaves
        // the flag false. "123456" gives length 6, so the flag is true, and a null password counts
        // as length 0.
        if ((dirtyFlags & 0x100L) != 0) {

                if (password != null) {
                    // read password.length()
                    passwordLength = password.length();
                }
                // read !(password.length() < 6)
                passwordLengthInt6 = !((passwordLength) < (6));
        }
        // Short-circuits to false for an empty account, so the password only matters once an
        // account is typed. The result feeds submit.setEnabled at the 0x16 check.
        if ((dirtyFlags & 0x16L) != 0) {

                // read account.length() > 0 ? !(password.length() < 6) : false
                accountLengthInt0PasswordLengthInt6BooleanFalse = ((accountLengthInt0) ? (passwordLengthInt6) : (false));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.account, account);
        }
        // Watchers are attached only on a full pass, that is after construction or invalidateAll,
        // and not on each variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.account, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.password, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        // Five views get a listener each: accountLogin calls phoneLogin, accountMore calls
        // moreAccount, agreement calls forget, submit calls login, and titleLeftIcon calls exit.
        if ((dirtyFlags & 0x18L) != 0) {

            this.accountLogin.setOnClickListener(handlersPhoneLoginAndroidViewViewOnClickListener);
            this.accountMore.setOnClickListener(handlersMoreAccountAndroidViewViewOnClickListener);
            this.agreement.setOnClickListener(handlersForgetAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(handlersLoginAndroidViewViewOnClickListener);
            this.titleLeftIcon.setOnClickListener(handlersExitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.password, password);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.submit.setEnabled(accountLengthInt0PasswordLengthInt6BooleanFalse);
        }
        // hiddenBack true hides the back icon with GONE, so it takes no layout space. false shows
        // it.
        if ((dirtyFlags & 0x11L) != 0) {

            this.titleLeftIcon.setVisibility(hiddenBackViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.AccountLoginFragment value;
        /**
         * Returns null for a null fragment, so the caller's listener local becomes null rather
         * than a stub pointing at nothing. The four classes below follow the same pattern, each
         * calling a different fragment method.
         */
        public OnClickListenerImpl setValue(com.jalvator.community.ui.user.AccountLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the fragment stored by the latest setValue.
            this.value.exit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.AccountLoginFragment value;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.user.AccountLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.phoneLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.AccountLoginFragment value;
        public OnClickListenerImpl2 setValue(com.jalvator.community.ui.user.AccountLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.moreAccount(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.AccountLoginFragment value;
        public OnClickListenerImpl3 setValue(com.jalvator.community.ui.user.AccountLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forget(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.AccountLoginFragment value;
        public OnClickListenerImpl4 setValue(com.jalvator.community.ui.user.AccountLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.login(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hiddenBack
        flag 1 (0x2L): account
        flag 2 (0x4L): password
        flag 3 (0x8L): handlers
        flag 4 (0x10L): null
        flag 5 (0x20L): hiddenBack ? View.GONE : View.VISIBLE
        flag 6 (0x40L): hiddenBack ? View.GONE : View.VISIBLE
        flag 7 (0x80L): account.length() > 0 ? !(password.length() < 6) : false
        flag 8 (0x100L): account.length() > 0 ? !(password.length() < 6) : false
    flag mapping end*/
}
