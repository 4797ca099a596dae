/*
 * Binds a forget-password form (a phone field, a code field, a get-code button and a submit
 * button) to five variables held by the base binding class. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and writes only the affected values into the views. Typing into either field
 * flows back through an InverseBindingListener that calls the matching setter, so field text and
 * variable stay in step. Submit is enabled only when both phone and code are non-empty, and
 * get-code only when phone is non-empty and the can-get-code flag is true.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression take fixed slots 5 to 8 of the bindings
        // array; slots 0 to 4 hold the bound views unpacked in the private constructor.
        sViewsWithIds.put(R.id.password_tip, 5);
        sViewsWithIds.put(R.id.line_1, 6);
        sViewsWithIds.put(R.id.password_again_tip, 7);
        sViewsWithIds.put(R.id.line_2, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlersGetCodeAndroidViewViewOnClickListener;
    /**
     * Both click listeners are created lazily in executeBindings and kept here, so later rebinds
     * reuse the same objects and only swap their target fragment.
     */
    private OnClickListenerImpl1 mHandlersNextAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the code field's text changes: it reads the field's current text and pushes it
        // through setCode, which sets bit 0x2 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of mCode
            //         is mCode = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            // mCode
            java.lang.String mCode = FragmentForgetPasswordBindingImpl.this.mCode;

            // model = callbackArg_0
            setCode(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Same round trip for the phone field: its current text goes through setPhone, which sets bit
     * 0x1.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPhone
            //         is mPhone = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // mPhone
            java.lang.String mPhone = FragmentForgetPasswordBindingImpl.this.mPhone;

            // model = callbackArg_0
            setPhone(((java.lang.String) (callbackArg_0)));
        }
    };
    // General
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks the inflated tree and fills a 9-slot array, by binding tag for the bound
     * views and by the id table above for the rest.
     */
    public FragmentForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; there are none, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.support.v7.widget.AppCompatButton) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.support.v7.widget.AppCompatButton) bindings[4]
            );
        // Clears the binding tags the layout put on the bound views; the root gets its tag through
        // setRootTag instead.
        this.code.setTag(null);
        this.getCode.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Starting with every bit dirty makes the first executeBindings write every view and
        // install both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: any pending bits are replaced by 0x20, and no work is lost
        // because every view mask tested in executeBindings includes 0x20.
        synchronized(this) {
                // 0x20 marks every binding as dirty
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a single setter's bit, counts as a pending binding.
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
        // Maps generated variable ids to setters and returns false for an id this layout does not
        // declare, so the caller can tell the value was ignored.
        if (26 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (104 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setGetCodeText((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.user.ForgetPasswordFragment) variable);
        }
        else if (99 == variableId) {
            setCanGetCode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows one pattern: store the value, OR its bit (phone 0x1, code 0x2,
     * getCodeText 0x4, handlers 0x8, canGetCode 0x10), notify observers under the variable id, and
     * request a rebind; bits from several setters accumulate until the next executeBindings.
     */
    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setGetCodeText(@Nullable java.lang.String GetCodeText) {
        this.mGetCodeText = GetCodeText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.user.ForgetPasswordFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setCanGetCode(boolean CanGetCode) {
        this.mCanGetCode = CanGetCode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setter that runs during this pass marks
        // a fresh rebind instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mHandlers
        com.jalvator.community.ui.user.ForgetPasswordFragment mHandlers = this.mHandlers;
        // mPhone.length() > 0 ? mCode.length() > 0 : false
        boolean mPhoneLengthInt0CodeLengthInt0BooleanFalse = false;
        // mPhone.length() > 0 ? mCanGetCode : false
        boolean mPhoneLengthInt0CanGetCodeBooleanFalse = false;
        // mPhone
        java.lang.String mPhone = this.mPhone;
        // mCanGetCode
        boolean mCanGetCode = this.mCanGetCode;
        // mPhone.length()
        int mPhoneLength = 0;
        // mPhone.length() > 0
        boolean mPhoneLengthInt0 = false;
        // mHandlers::next
        android.view.View.OnClickListener mHandlersNextAndroidViewViewOnClickListener = null;
        // mHandlers::getCode
        android.view.View.OnClickListener mHandlersGetCodeAndroidViewViewOnClickListener = null;
        // mCode.length() > 0
        boolean mCodeLengthInt0 = false;
        // mCode
        java.lang.String mCode = this.mCode;
        // mGetCodeText
        java.lang.String mGetCodeText = this.mGetCodeText;
        // mCode.length()
        int mCodeLength = 0;

        // Phone length feeds both enable rules, so it is computed when phone, code, canGetCode or
        // everything is dirty; a null phone counts as length 0.
        if ((dirtyFlags & 0x33L) != 0) {
                if (mPhone != null) {
                    // read mPhone.length()
                    mPhoneLength = mPhone.length();
                }
                // read mPhone.length() > 0
                mPhoneLengthInt0 = (mPhoneLength) > (0);
            // When the submit rule needs recomputing and phone is non-empty, bit 0x80 is raised so
            // the code length is read further down; with an empty phone the rule is false and code
            // is never measured.
            if((dirtyFlags & 0x23L) != 0) {
                if(mPhoneLengthInt0) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(mPhoneLengthInt0) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        // Only when handlers or everything is dirty and a fragment is present; with a null
        // fragment both listener locals stay null and both buttons lose their click listeners
        // further down.
        if ((dirtyFlags & 0x28L) != 0 && mHandlers != null) {
            // read mHandlers::getCode
            OnClickListenerImpl getCodeListenerImpl = this.mHandlersGetCodeAndroidViewViewOnClickListener;
            if (getCodeListenerImpl == null) {
                getCodeListenerImpl = new OnClickListenerImpl();
                this.mHandlersGetCodeAndroidViewViewOnClickListener = getCodeListenerImpl;
            }
            // setValue rebinds the cached listener to the current fragment and returns it, or null
            // for a null fragment.
            mHandlersGetCodeAndroidViewViewOnClickListener = getCodeListenerImpl.setValue(mHandlers);
            // read mHandlers::next
            OnClickListenerImpl1 nextListenerImpl = this.mHandlersNextAndroidViewViewOnClickListener;
            if (nextListenerImpl == null) {
                nextListenerImpl = new OnClickListenerImpl1();
                this.mHandlersNextAndroidViewViewOnClickListener = nextListenerImpl;
            }
            mHandlersNextAndroidViewViewOnClickListener = nextListenerImpl.setValue(mHandlers);
        }
        // Example: phone "138" and code "" set 0x80, the code length is 0, mCodeLengthInt0 is
        // false, so submit is disabled; code "9" would enable it.
        if ((dirtyFlags & 0x80L) != 0) {
                if (mCode != null) {
                    // read mCode.length()
                    mCodeLength = mCode.length();
                }
                // read mCode.length() > 0
                mCodeLengthInt0 = (mCodeLength) > (0);
        }
        if ((dirtyFlags & 0x23L) != 0) {
                mPhoneLengthInt0CodeLengthInt0BooleanFalse = mPhoneLengthInt0 ? mCodeLengthInt0 : false;
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // Example: phone "138" with canGetCode true enables get-code; phone "" disables it
                // whatever canGetCode holds.
                mPhoneLengthInt0CanGetCodeBooleanFalse = mPhoneLengthInt0 ? mCanGetCode : false;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.code, mCode);
        }
        // Watchers are attached only on full invalidation, normally once after construction, since
        // the listener objects are fixed fields and never need replacing.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.getCode.setEnabled(mPhoneLengthInt0CanGetCodeBooleanFalse);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.getCode, mGetCodeText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.getCode.setOnClickListener(mHandlersGetCodeAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(mHandlersNextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, mPhone);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.submit.setEnabled(mPhoneLengthInt0CodeLengthInt0BooleanFalse);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.ForgetPasswordFragment value;
        /**
         * Returning null for a null fragment keeps a listener that would call through a null
         * target off the view.
         */
        public OnClickListenerImpl setValue(com.jalvator.community.ui.user.ForgetPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's getCode.
            this.value.getCode(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.ForgetPasswordFragment value;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.user.ForgetPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's next, the submit action.
            this.value.next(arg0); 
        }
    }
}
