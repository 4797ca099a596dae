/*
 * Binds the phone-login screen's views to eight settable values and to click handlers on a
 * PhoneLoginFragment. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes only
 * the affected values to the views. Two derived states decide which buttons are enabled: the code
 * button needs a non-empty phone plus canGetCode, and submit needs non-empty phone and code plus a
 * checked agreement. Text watchers and a checkbox listener feed user edits back through the same
 * setters, so the fields and the views stay in step.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;
import com.jalvator.community.ui.user.PhoneLoginFragment;

public class FragmentPhoneLoginBindingImpl extends FragmentPhoneLoginBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are placed by id into slots 9 to 13 of
        // the bindings array, after the tagged bound views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.region_code, 10);
        sViewsWithIds.put(R.id.line_1, 11);
        sViewsWithIds.put(R.id.verification_code, 12);
        sViewsWithIds.put(R.id.line_2, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mHandlersGetCodeAndroidViewViewOnClickListener;
    /**
     * Created lazily in executeBindings and then reused; a new handlers value only retargets the
     * existing object through setValue.
     */
    private OnClickListenerImpl1 mHandlersExitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersAccountLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlersLoginAndroidViewViewOnClickListener;

    public FragmentPhoneLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-slot array, one slot per bound
        // or id-bearing view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false; the array indices must line up with the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.support.v7.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.AppCompatButton) bindings[5]
            , (android.support.v7.widget.AppCompatImageButton) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that let mapBindings locate each bound view, now that the references are
        // held in fields.
        this.accountLogin.setTag(null);
        this.agreement.setTag(null);
        this.code.setTag(null);
        this.getCode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.phone.setTag(null);
        this.submit.setTag(null);
        this.titleLeftIcon.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind, so every view receives its initial value and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so this single bit forces every
                // block to run on the next pass, including the one that attaches the text
                // watchers. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller knows the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException, and a null passed for one
        // of the boolean ids throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (73 == variableId) {
            setChecked((boolean) variable);
        }
        else if (26 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setHiddenBack((boolean) variable);
        }
        else if (78 == variableId) {
            setArea((java.lang.String) variable);
        }
        else if (104 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setGetCodeText((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setHandlers((PhoneLoginFragment) variable);
        }
        else if (99 == variableId) {
            setCanGetCode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same pattern: store the field, set its own dirty bit under the
     * lock, notify observers of the property id, then request a rebind. Repeated calls before the
     * pass runs just OR the same bit again.
     */
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setHiddenBack(boolean HiddenBack) {
        this.mHiddenBack = HiddenBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setArea(@Nullable java.lang.String Area) {
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setGetCodeText(@Nullable java.lang.String GetCodeText) {
        this.mGetCodeText = GetCodeText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setHandlers(@Nullable PhoneLoginFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setCanGetCode(boolean CanGetCode) {
        this.mCanGetCode = CanGetCode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever invalidated through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags together under the lock means a setter that runs during
        // this pass sets a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean phoneNotEmpty = false;
        // Fields are copied into locals so one pass works from a single consistent snapshot.
        boolean checked = mChecked;
        java.lang.String phone = mPhone;
        boolean hiddenBack = mHiddenBack;
        java.lang.String area = mArea;
        java.lang.String code = mCode;
        java.lang.String getCodeText = mGetCodeText;
        PhoneLoginFragment handlers = mHandlers;
        boolean canGetCode = mCanGetCode;

        boolean codeNotEmpty = false;
        android.view.View.OnClickListener handlersGetCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersExitAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersAccountLoginAndroidViewViewOnClickListener = null;
        int hiddenBackViewGONEViewVISIBLE = 0;
        boolean phoneNotEmptyCanGetCode = false;
        boolean phoneNotEmptyCodeNotEmpty = false;
        boolean phoneNotEmptyCodeNotEmptyChecked = false;
        android.view.View.OnClickListener handlersLoginAndroidViewViewOnClickListener = null;

        // 0x193 covers checked, phone, code, canGetCode and the full-refresh bit. phoneNotEmpty
        // feeds both the submit and getCode states, and a null phone counts as empty.
        if ((dirtyFlags & 0x193L) != 0) {

                if (phone != null) {
                    // read phone.length()
                    phoneNotEmpty = phone.length() > 0;
                }
                // Records which branch of the submit condition applies; bit 0x400 later decides
                // whether the code length is read at all.
                if((dirtyFlags & 0x113L) != 0) {
                    if(phoneNotEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(phoneNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // hiddenBack true hides the back icon with GONE, so it also takes no space; false shows
        // it.
        if ((dirtyFlags & 0x104L) != 0) {

                if((dirtyFlags & 0x104L) != 0) {
                    if(hiddenBack) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read hiddenBack ? View.GONE : View.VISIBLE
                hiddenBackViewGONEViewVISIBLE = hiddenBack ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // With null handlers these locals stay null, and the block below then sets null listeners,
        // so the four views stop responding to clicks.
        if ((dirtyFlags & 0x140L) != 0 && handlers != null) {


                // read handlers::getCode
                handlersGetCodeAndroidViewViewOnClickListener = (((mHandlersGetCodeAndroidViewViewOnClickListener == null) ? (mHandlersGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersGetCodeAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::exit
                handlersExitAndroidViewViewOnClickListener = (((mHandlersExitAndroidViewViewOnClickListener == null) ? (mHandlersExitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersExitAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::accountLogin
                handlersAccountLoginAndroidViewViewOnClickListener = (((mHandlersAccountLoginAndroidViewViewOnClickListener == null) ? (mHandlersAccountLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersAccountLoginAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::login
                handlersLoginAndroidViewViewOnClickListener = (((mHandlersLoginAndroidViewViewOnClickListener == null) ? (mHandlersLoginAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlersLoginAndroidViewViewOnClickListener).setValue(handlers));
        }
        // The code length is only read when the phone is non-empty, mirroring the short-circuit of
        // phoneNotEmpty && codeNotEmpty; with an empty phone codeNotEmpty stays false and submit
        // is disabled anyway.
        if ((dirtyFlags & 0x400L) != 0) {

                if (code != null) {
                    // read code.length()
                    codeNotEmpty = code.length() > 0;
                }
        }
        // Example: phone "138", code "" and checked true give phoneNotEmpty true, bit 0x400 set
        // and codeNotEmpty false, so phoneNotEmptyCodeNotEmptyChecked is false and submit stays
        // disabled until a code is typed.
        if ((dirtyFlags & 0x113L) != 0) {

                // read phoneNotEmpty && codeNotEmpty
                phoneNotEmptyCodeNotEmpty = phoneNotEmpty && codeNotEmpty;
                if((dirtyFlags & 0x113L) != 0) {
                    if(phoneNotEmptyCodeNotEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read phoneNotEmpty && codeNotEmpty && checked
                phoneNotEmptyCodeNotEmptyChecked = phoneNotEmptyCodeNotEmpty && checked;
        }
        // Example: canGetCode true with phone "" gives false, so the code button stays disabled
        // until a digit is entered.
        if ((dirtyFlags & 0x182L) != 0) {

                // read canGetCode && phoneNotEmpty
                phoneNotEmptyCanGetCode = (canGetCode) && (phoneNotEmpty);
        }

        if ((dirtyFlags & 0x140L) != 0) {

            this.accountLogin.setOnClickListener(handlersAccountLoginAndroidViewViewOnClickListener);
            this.getCode.setOnClickListener(handlersGetCodeAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(handlersLoginAndroidViewViewOnClickListener);
            this.titleLeftIcon.setOnClickListener(handlersExitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreement, checked);
        }
        // Runs only on the full-refresh bit, so the checkbox listener and the two text watchers
        // are attached once after invalidateAll rather than on every change.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreementandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        // The adapter's setText skips text equal to what is already shown, which keeps the
        // watcher-to-setter round trip from resetting the cursor or looping.
        if ((dirtyFlags & 0x110L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.code, code);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.getCode.setEnabled(phoneNotEmptyCanGetCode);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.getCode, getCodeText);
        }
        // The area string is shown in the unnamed TextView held in slot 1.
        if ((dirtyFlags & 0x108L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, area);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, phone);
        }
        // Re-evaluated whenever checked, phone or code changes, each of which is a bit in 0x113.
        if ((dirtyFlags & 0x113L) != 0) {

            this.submit.setEnabled(phoneNotEmptyCodeNotEmptyChecked);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.titleLeftIcon.setVisibility(hiddenBackViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PhoneLoginFragment value;
        /**
         * Returning null for a null target lets executeBindings pass a null listener straight to
         * the view.
         */
        public OnClickListenerImpl setValue(PhoneLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the fragment's getCode.
            this.value.getCode(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PhoneLoginFragment value;
        public OnClickListenerImpl1 setValue(PhoneLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the back icon's click to the fragment's exit.
            this.value.exit(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PhoneLoginFragment value;
        public OnClickListenerImpl2 setValue(PhoneLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment's accountLogin.
            this.value.accountLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PhoneLoginFragment value;
        public OnClickListenerImpl3 setValue(PhoneLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the submit button's click to the fragment's login.
            this.value.login(arg0); 
        }
    }
    /**
     * Fires when the user toggles the agreement box; the state read from the view goes through
     * setChecked, which sets bit 0x1 and so re-runs the submit check.
     */
    private android.databinding.InverseBindingListener agreementandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of checked
            boolean callbackArg_0 = agreement.isChecked();
            boolean currentChecked = mChecked;
            setChecked(callbackArg_0);
        }
    };
    /**
     * On each edit of the code field the text goes through setCode; its bit 0x10 falls inside
     * 0x113, so submit is re-evaluated.
     */
    private android.databinding.InverseBindingListener codeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of code
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            java.lang.String currentCode = mCode;
            setCode(callbackArg_0);
        }
    };
    /**
     * On each edit of the phone field the text goes through setPhone; its bit 0x2 is in both 0x113
     * and 0x182, so submit and the code button are both re-evaluated.
     */
    private android.databinding.InverseBindingListener phoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of phone
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            java.lang.String currentPhone = mPhone;
            setPhone(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): phone
        flag 2 (0x4L): hiddenBack
        flag 3 (0x8L): area
        flag 4 (0x10L): code
        flag 5 (0x20L): getCodeText
        flag 6 (0x40L): handlers
        flag 7 (0x80L): canGetCode
        flag 8 (0x100L): null
        flag 9 (0x200L): !phoneNotEmpty (submit)
        flag 10 (0x400L): phoneNotEmpty (submit)
        flag 11 (0x800L): !phoneNotEmpty (getCode)
        flag 12 (0x1000L): phoneNotEmpty (getCode)
        flag 13 (0x2000L): !hiddenBack
        flag 14 (0x4000L): hiddenBack
        flag 15 (0x8000L): !(phoneNotEmpty && codeNotEmpty)
        flag 16 (0x10000L): phoneNotEmpty && codeNotEmpty
    flag mapping end*/
}
