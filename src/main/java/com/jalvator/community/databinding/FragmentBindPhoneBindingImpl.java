/*
 * Binds the phone-binding form layout: phone, verification code, area text, the code button's
 * label and enabled state, and three click handlers. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, works out
 * the derived enabled states, and updates only the views whose inputs changed. Edits typed into
 * the phone and code fields flow back through the inverse listeners into setPhone and setCode, so
 * the stored values follow the screen.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expressions to fixed slots 7 to 12 of the 13-slot
        // bindings array, so the constructor can pull them out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.region_code, 8);
        sViewsWithIds.put(R.id.line_1, 9);
        sViewsWithIds.put(R.id.verification_code, 10);
        sViewsWithIds.put(R.id.line_2, 11);
        sViewsWithIds.put(R.id.tip, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private OnClickListenerImpl mHandlersGetCodeAndroidViewViewOnClickListener;
    /**
     * Click listener objects are created once on first bind and then only re-pointed at a new
     * handlers object, so a rebind does not allocate new listeners.
     */
    private OnClickListenerImpl1 mHandlersExitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersLoginAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener codeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on every text change of the code field once the watcher is attached in a full
        // rebind.
        @Override
        public void onChange() {
            // Inverse of the code text: writes the edited text back into the code variable
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            setCode(callbackArg_0);
        }
    };
    private android.databinding.InverseBindingListener phoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the phone text: writes the edited text back into the phone variable
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            setPhone(callbackArg_0);
        }
    };

    public FragmentBindPhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 13 covers the bound views in slots 0 to 6 and the id-mapped views in 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes localFieldCount 0 because no observable fields are watched, which is why
     * onFieldChange always returns false.
     */
    private FragmentBindPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.support.v7.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views.
        this.code.setTag(null);
        this.getCode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.phone.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Forces a complete first binding, so every view gets its initial state and the text
        // watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so setting only this
                // bit makes every binding run again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or a full invalidate, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id goes to its typed setter; an unknown id leaves the binding
        // unchanged and returns false.
        boolean variableSet = true;
        if (26 == variableId) {
            setPhone((String) variable);
        }
        else if (78 == variableId) {
            setArea((String) variable);
        }
        else if (104 == variableId) {
            setCode((String) variable);
        }
        else if (21 == variableId) {
            setGetCodeText((String) variable);
        }
        else if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.user.BindPhoneFragment) variable);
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
     * Setters share one pattern with different bits: phone 0x1, area 0x2, code 0x4, getCodeText
     * 0x8, handlers 0x10, canGetCode 0x20.
     */
    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setArea(@Nullable String Area) {
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setGetCodeText(@Nullable String GetCodeText) {
        this.mGetCodeText = GetCodeText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.user.BindPhoneFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setCanGetCode(boolean CanGetCode) {
        this.mCanGetCode = CanGetCode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        // Reads and clears the flags under the lock, so a setter called while this method runs
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bindings
        java.lang.String phoneJava = mPhone;
        java.lang.String areaJava = mArea;
        java.lang.String codeJava = mCode;
        java.lang.String getCodeTextJava = mGetCodeText;
        boolean getCodeEnabled = false;
        android.view.View.OnClickListener handlersExitAndroidViewViewOnClickListener = null;
        boolean handlersCanGetCodePhoneLengthInt0Boolean = false;
        boolean phoneLengthInt0Boolean = false;
        com.jalvator.community.ui.user.BindPhoneFragment handlers = mHandlers;
        android.view.View.OnClickListener handlersLoginAndroidViewViewOnClickListener = null;
        boolean canGetCode = mCanGetCode;
        boolean codeLengthInt0Boolean = false;
        int phoneLength = 0;
        int codeLength = 0;
        android.view.View.OnClickListener handlersGetCodeAndroidViewViewOnClickListener = null;

        // 0x65 is phone, code, canGetCode or a full rebind, the inputs of both enabled states, and
        // each of them needs the phone length.
        if ((dirtyFlags & 0x65L) != 0) {
            if (phoneJava != null) {
                // read phone.length()
                phoneLength = phoneJava.length();
            }


            // read (phone.length()) > (0)
            phoneLengthInt0Boolean = (phoneLength) > (0);
            // For the submit state (0x45) the phone result picks bit 0x100 when non-empty or 0x80
            // when empty, so the code length is read only when it can change the result.
            if((dirtyFlags & 0x45L) != 0) {
                if(phoneLengthInt0Boolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The same split for the get-code state (0x61) uses bits 0x400 and 0x200.
            if((dirtyFlags & 0x61L) != 0) {
                if(phoneLengthInt0Boolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Handler listeners are rebuilt only when handlers change or on a full rebind; with null
        // handlers all three stay null, which clears the click listeners below.
        if ((dirtyFlags & 0x50L) != 0) {



            if (handlers != null) {
                // read handlers::getCode
                handlersGetCodeAndroidViewViewOnClickListener = (((mHandlersGetCodeAndroidViewViewOnClickListener == null) ? (mHandlersGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersGetCodeAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::exit
                handlersExitAndroidViewViewOnClickListener = (((mHandlersExitAndroidViewViewOnClickListener == null) ? (mHandlersExitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersExitAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::login
                handlersLoginAndroidViewViewOnClickListener = (((mHandlersLoginAndroidViewViewOnClickListener == null) ? (mHandlersLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersLoginAndroidViewViewOnClickListener).setValue(handlers));
            }
        }
        // Reached only when the phone is non-empty. For phone "138" and code "" the code length is
        // 0, so codeLengthInt0Boolean is false and submit stays disabled.
        if ((dirtyFlags & 0x100L) != 0) {
            if (codeJava != null) {
                // read code.length()
                codeLength = codeJava.length();
            }
            // read (code.length()) > (0)
            codeLengthInt0Boolean = (codeLength) > (0);
        }

        // Submit is enabled only when both phone and code are non-empty; with an empty phone it is
        // false without reading the code.
        if ((dirtyFlags & 0x45L) != 0) {

            // read (phone.length()) > (0) ? (code.length()) > (0) : false
            handlersCanGetCodePhoneLengthInt0Boolean = ((phoneLengthInt0Boolean) ? (codeLengthInt0Boolean) : false);
        }

        // Get-code is enabled only when canGetCode is true and the phone is non-empty, for example
        // true with phone "138" but false with phone "".
        if ((dirtyFlags & 0x61L) != 0) {

                // read canGetCode && ((phone.length()) > (0))
                getCodeEnabled = ((canGetCode) && (phoneLengthInt0Boolean));
        }

        if ((dirtyFlags & 0x44L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.code, codeJava);
        }
        // Only a full rebind attaches the watchers, so each field gets its inverse listener once
        // rather than on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.getCode.setEnabled(getCodeEnabled);
        }

        // The get-code button, the close image in slot 6 and submit all receive the listeners
        // worked out above, null ones included.
        if ((dirtyFlags & 0x50L) != 0) {

            this.getCode.setOnClickListener(handlersGetCodeAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(handlersExitAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(handlersLoginAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, areaJava);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.getCode, getCodeTextJava);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.submit.setEnabled(handlersCanGetCodePhoneLengthInt0Boolean);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, phoneJava);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.BindPhoneFragment value;
        public OnClickListenerImpl setValue(com.jalvator.community.ui.user.BindPhoneFragment value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's getCode method with the clicked view.
            this.value.getCode(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.BindPhoneFragment value;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.user.BindPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to exit on the handler, which is bound to the image view.
            this.value.exit(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.user.BindPhoneFragment value;
        public OnClickListenerImpl2 setValue(com.jalvator.community.ui.user.BindPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to login on the handler, which is bound to the submit button.
            this.value.login(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
