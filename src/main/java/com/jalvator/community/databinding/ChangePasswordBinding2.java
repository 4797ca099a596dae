/*
 * Connects a login form's views to the fields inherited from FormBinding: two text inputs, an
 * agreement checkbox, a back button, a clickable text view, two action buttons and a label.
 * Setters, or setVariable by numeric id, store a value, raise its dirty bit and request a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose inputs changed.
 * Clicks reach the presenter through four reusable listener objects. The inputs and the checkbox
 * report user edits through inverse listeners that are attached on a full pass. The enabled state
 * of both buttons is derived from whether the inputs hold text and whether the box is ticked.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.ContentFrameLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvator.community.ui.user.PhoneLoginFragment;

/**
 * Binds the phone login layout to the form fields of FormBinding. Each setter sets one bit in
 * mDirtyFlags, and executeBindings pushes only the views whose bits are set.
 */
public class ChangePasswordBinding2 extends FormBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings place views that are found by their id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalvator.tool.R.id.logo, 8);
        sViewsWithIds.put(com.jalvator.tool.R.id.content, 9);
        sViewsWithIds.put(com.jalvator.tool.R.id.password_layout, 10);
        sViewsWithIds.put(com.jalvator.tool.R.id.title_layout, 11);
        sViewsWithIds.put(com.jalvator.tool.R.id.agreement_text, 12);
        sViewsWithIds.put(com.jalvator.tool.R.id.debug_view, 13);
    }
    /**
     * Each is created in executeBindings the first time a presenter is present, then reused and
     * rebound on later passes.
     */
    private ChangePasswordBinding2.OnClickListenerImpl mSubmitListener;
    private ChangePasswordBinding2.OnClickListenerImpl1 mExitListener;
    private ChangePasswordBinding2.OnClickListenerImpl2 mCancelListener;
    private ChangePasswordBinding2.OnClickListenerImpl3 mConfirmListener;
    /**
     * Built once in the constructor and handed to the checkbox and the two text watchers only when
     * the full-pass bit 0x80 is set.
     */
    private InverseBindingListener mShowPasswordCallback;
    private InverseBindingListener mNewPasswordWatcher;
    private InverseBindingListener mPasswordWatcher;
    /**
     * Bit layout: 0x1 checked, 0x2 valueText, 0x4 hintText, 0x8 code, 0x10 actionText, 0x20
     * presenter, 0x40 enabled, 0x80 full rebind, 0x4000 labelText, 0x8000 codeVisible. Bits 0x100
     * to 0x2000 are only set on the local copy inside executeBindings. The -1 start value is
     * replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;
    /**
     * The label at slot 14 has no field in the base class, so it is kept here and only ever
     * receives labelText.
     */
    private final AppCompatTextView mboundView14;

    public ChangePasswordBinding2(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root at 0, bound views at 1 to 7 and 14, and the id-only views at 8 to
        // 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects at that position; a
        // layout with a different view type at a slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[7]
            , (AppCompatCheckBox) bindings[4]
            , (EditText) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (AppCompatButton) bindings[3]
            , (ImageView) bindings[8]
            , (ContentFrameLayout) bindings[10]
            , (AppCompatEditText) bindings[1]
            , (AppCompatButton) bindings[5]
            , (FrameLayout) bindings[11]
            , (AppCompatImageButton) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (View) bindings[13]
            );
        this.mShowPasswordCallback = new CheckedListener(this);
        this.mNewPasswordWatcher = new TitleWatcher(this);
        this.mPasswordWatcher = new SubtitleWatcher(this);
        // Clearing the tags removes the markers mapBindings used to locate the bound views.
        this.textView.setTag(null);
        this.checkBox.setTag(null);
        this.editText.setTag(null);
        this.submitButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.phoneInput.setTag(null);
        this.actionButton.setTag(null);
        this.backButton.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass; without it no view would receive its initial values or
        // its inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x80
                // except the actionText one (0x10), so a full pass refreshes every view except
                // submitButton's text.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x80 left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is the same one the matching setter passes to notifyPropertyChanged. An unknown
        // id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException, and null for a boolean id throws NullPointerException when unboxed.
        boolean variableSet = true;
        if (94 == variableId) {
            setChecked((boolean) variable);
        }
        else if (31 == variableId) {
            setValueText((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setPresenter((PhoneLoginFragment) variable);
        }
        else if (24 == variableId) {
            setActionText((java.lang.String) variable);
        }
        else if (131 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (126 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (98 == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (113 == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setCodeVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean ShowPassword) {
        // As in every setter below, the field is written before the bit is raised. requestRebind
        // only schedules a pass, so several setters called in a row are applied together by one
        // executeBindings.
        this.checked = ShowPassword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setValueText(java.lang.String Password) {
        this.valueText = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setHintText(java.lang.String Hint) {
        this.hintText = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setLabelText(java.lang.String LabelText) {
        // Uses 0x4000 because 0x100 to 0x2000 are taken by the branch bits inside executeBindings.
        this.labelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setCodeVisible(boolean CodeVisible) {
        // Uses 0x8000 for the same reason as labelText; only the code input's visibility depends
        // on it.
        this.codeVisible = CodeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCode(java.lang.String NewPassword) {
        // The value is shown in editText, and it decides whether submitButton can be enabled.
        this.code = NewPassword;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setActionText(java.lang.String ConfirmText) {
        // Only bit 0x10 drives submitButton's text, so invalidateAll alone does not push it again.
        this.actionText = ConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean SubmitEnabled) {
        this.enabled = SubmitEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setPresenter(PhoneLoginFragment Presenter) {
        // Setting null clears all four click listeners on the next pass.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a setter called during this
        // pass raises bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and the rest of the pass works only on these
        // copies.
        boolean showPassword = this.checked;
        java.lang.String password = this.valueText;
        java.lang.String newPassword = this.code;
        java.lang.String hintText = this.hintText;
        java.lang.String labelText = this.labelText;
        boolean codeVisible = this.codeVisible;
        java.lang.String confirmText = this.actionText;
        PhoneLoginFragment presenter = this.presenter;
        boolean submitEnabled = this.enabled;
        boolean passwordNotEmpty;

        // 0xcb covers checked, valueText, code, enabled and the full bit, which are all the inputs
        // of the two button states. Example: setValueText("12") alone gives 0x2, so
        // passwordNotEmpty is true and both 0x200 and 0x800 are raised on the local copy.
        if ((dirtyFlags & 0xcbL) != 0) {
            passwordNotEmpty = (password != null ? password.length() : 0) > 0;
            if ((dirtyFlags & 0x8bL) != 0) {
                if (passwordNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (passwordNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            // Only read inside branches whose masks are subsets of 0xcb, so this value is never
            // used.
            passwordNotEmpty = false;
        }

        View.OnClickListener presenterCancel;
        View.OnClickListener presenterExit;
        View.OnClickListener presenterRequestCode;
        View.OnClickListener presenterLogin;
        // Listeners are rebuilt on a presenter or full pass; with a null presenter all four stay
        // null and the views lose their click handlers.
        if ((dirtyFlags & 0xa0L) != 0 && presenter != null) {
            // The ternary creates each listener object only once and then rebinds it to the
            // current presenter, so the same instance stays attached across passes.
            presenterCancel = (((mCancelListener == null) ? (mCancelListener = new OnClickListenerImpl2()) : mCancelListener).setValue(presenter));
            presenterExit = (((mExitListener == null) ? (mExitListener = new OnClickListenerImpl1()) : mExitListener).setValue(presenter));
            presenterRequestCode = (((mConfirmListener == null) ? (mConfirmListener = new OnClickListenerImpl3()) : mConfirmListener).setValue(presenter));
            presenterLogin = (((mSubmitListener == null) ? (mSubmitListener = new OnClickListenerImpl()) : mSubmitListener).setValue(presenter));
        }
        else {
            presenterCancel = null;
            presenterExit = null;
            presenterRequestCode = null;
            presenterLogin = null;
        }

        // Both inputs are only checked when the password has text
        boolean bothNotEmpty;
        if ((dirtyFlags & 0x200L) != 0) {
            // A null code counts as length 0, which is empty.
            bothNotEmpty = (newPassword != null ? newPassword.length() : 0) > 0;
        }
        else {
            bothNotEmpty = false;
        }
        // On a pass that touches the submit state, an empty phone input overrides bothNotEmpty.
        // Outside such a pass it is forced to false and never applied.
        if ((dirtyFlags & 0x8bL) != 0) {
            if (!passwordNotEmpty) {
                bothNotEmpty = false;
            }
            if ((dirtyFlags & 0x8bL) != 0) {
                if (bothNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            bothNotEmpty = false;
        }
        // The code button stays enabled only if the caller enabled it and the phone has text. On a
        // pass that touches neither of those bits, the computed value is not applied.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (!passwordNotEmpty) {
                submitEnabled = false;
            }
        }
        else {
            submitEnabled = false;
        }
        // Login needs the phone and the code filled and the agreement box ticked
        boolean requestCodeEnabled = (dirtyFlags & 0x8bL) != 0 ? (bothNotEmpty ? showPassword : false) : false;

        if ((dirtyFlags & 0xa0L) != 0) {
            // Listener names and targets do not match. textView runs the cancel impl, which
            // calls openNextPage, and actionButton runs the confirm impl, which calls
            // requestCode.
            this.textView.setOnClickListener(presenterCancel);
            this.submitButton.setOnClickListener(presenterLogin);
            this.actionButton.setOnClickListener(presenterRequestCode);
            this.backButton.setOnClickListener(presenterExit);
        }
        // Pushes the checked field to the box on a checked or full pass; later taps by the user go
        // to mShowPasswordCallback.
        if ((dirtyFlags & 0x81L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, showPassword);
        }
        // Attached only on full passes, so each inverse listener is set once per invalidateAll
        // rather than on every setter call.
        if ((dirtyFlags & 0x80L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener)null, mShowPasswordCallback);
            TextViewBindingAdapter.setTextWatcher(editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mNewPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mPasswordWatcher);
        }
        // The second input shows code; its visibility follows codeVisible further down.
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(editText, newPassword);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            actionButton.setEnabled(submitEnabled);
        }
        // actionButton's text comes from hintText, not from actionText, which goes to
        // submitButton.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(actionButton, hintText);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, labelText);
        }
        // GONE rather than INVISIBLE, so a hidden code input takes no layout space.
        if ((dirtyFlags & 0x8080L) != 0) {
            this.editText.setVisibility(codeVisible ? View.VISIBLE : View.GONE);
        }
        // Only an action text that was set replaces the layout's own label.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(submitButton, confirmText);
        }
        // phoneInput shows valueText; user edits to it go to mPasswordWatcher.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(phoneInput, password);
        }
        // Example: phone "12", code "34" and checked true give bothNotEmpty true and enable the
        // button. Unticking the box raises 0x1, and the next pass computes requestCodeEnabled as
        // false and disables it.
        if ((dirtyFlags & 0x8bL) != 0) {
            this.submitButton.setEnabled(requestCodeEnabled);
        }
    }

    /**
     * Holds the presenter and forwards a click to login. setValue returns null for a null
     * presenter, so the caller attaches no listener at all rather than one whose onClick would hit
     * a null value.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PhoneLoginFragment value;
        public OnClickListenerImpl setValue(PhoneLoginFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.login(arg0);
        }
    }
    /**
     * Impl1 to Impl3 follow the same pattern with a different presenter method; this one forwards
     * to exit and is attached to backButton.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private PhoneLoginFragment value;
        public OnClickListenerImpl1 setValue(PhoneLoginFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.exit(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private PhoneLoginFragment value;
        public OnClickListenerImpl2 setValue(PhoneLoginFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.openNextPage(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private PhoneLoginFragment value;
        public OnClickListenerImpl3 setValue(PhoneLoginFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.requestCode(arg0);
        }
    }
}
