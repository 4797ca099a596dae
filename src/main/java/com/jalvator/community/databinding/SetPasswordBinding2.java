/*
 * Drives a set-password form. It writes the phone-based hint and the password and code texts into
 * their fields, enables the submit button only when both the password and the verify code are
 * non-empty, and routes the button's click to the fragment's confirm. Each setter marks one dirty
 * bit and schedules a rebind. executeBindings reads and clears the bits under the lock and updates
 * only the views whose inputs changed. Two inverse listeners, attached on a full pass, push edited
 * text back through the setters.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.ui.user.SetPasswordFragment;
import com.jalvator.tool.R;

public class SetPasswordBinding2 extends RegisterFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.content, 6);
    }

    /**
     * Created on the first pass that has a model, then reused; later passes only replace its
     * presenter.
     */
    private OnClickListenerImpl clickListener;
    private InverseBindingListener passwordWatcher = new IdTextSync(this);
    private InverseBindingListener phoneWatcher = new SetPasswordWatcher(this);
    /**
     * Bits are 0x1 phone, 0x2 password, 0x4 verifyCode, 0x8 model and 0x10 full invalidation.
     * executeBindings adds 0x20 and 0x40 to its local copy only.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public SetPasswordBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object val) {
        boolean variableSet = true;
        // Returns false for ids it does not handle. Each cast throws ClassCastException for a
        // non-null value of the wrong type.
        if (31 == variableId) {
            setPhone((String) val);
        } else if (15 == variableId) {
            setPassword((String) val);
        } else if (33 == variableId) {
            setVerifyCode((String) val);
        } else if (77 == variableId) {
            setModel((SetPasswordFragment) val);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setVerifyCode(String code) {
        this.verifyCode = code;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String password2;
        String hint;
        String code;
        SetPasswordFragment model;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        model = this.model;
        password2 = this.password;
        hint = this.phone;
        code = this.verifyCode;
        boolean submitEnabled = false;
        // hint text built from the phone number
        java.lang.String phoneHint = (dirtyFlags & 0x11L) != 0
                ? hintText.getResources().getString(R.string.set_password_phone, hint) : null;
        boolean passwordNotEmpty = false;
        // Mask 0x16 means the password, the code or a full invalidation changed. The password
        // length decides whether the local 0x40 bit (non-empty) or the 0x20 bit (empty) is added,
        // and the code is examined only under 0x40.
        if ((dirtyFlags & 0x16L) != 0) {
            passwordNotEmpty = ((password2 != null) ? password2.length() : 0) > 0;
            if ((dirtyFlags & 0x16L) != 0) {
                if (passwordNotEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        OnClickListenerImpl modelConfirmListener = null;
        // With a null model the listener stays null, so this pass clears the button's click
        // listener.
        if ((dirtyFlags & 0x18L) != 0 && model != null) {
            if (clickListener == null) {
                clickListener = new OnClickListenerImpl();
            }
            modelConfirmListener = clickListener.setValue(model);
        }
        // Example: password "ab" with code "" sets 0x40 and codeNotEmpty is false, so
        // submitEnabled stays false. With code "1234" it becomes true, and an empty password keeps
        // it false whatever the code.
        boolean codeNotEmpty = (dirtyFlags & 0x40L) != 0
                ? ((code != null) ? code.length() : 0) > 0 : false;
        if ((dirtyFlags & 0x16L) != 0 && passwordNotEmpty) {
            submitEnabled = codeNotEmpty;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, password2);
        }
        // The watchers are attached on the constructor's first pass, and again only if
        // invalidateAll runs, never when a single variable changes.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null,
                    null,
                    null,
                    passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null,
                    null,
                    null,
                    phoneWatcher);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, code);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, phoneHint);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.submitButton.setOnClickListener(modelConfirmListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    /**
     * Slots 5 and 6 come from the logo and content ids in sViewsWithIds. The other indices must
     * match what mapBindings produced for the seven slots requested above.
     */
    private SetPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[5]
                , (AppCompatEditText) bindings[2]
                , (AppCompatEditText) bindings[3]
                , (TextView) bindings[1]
                , (AppCompatButton) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags of the bound views. setRootTag records this binding on the root before
        // invalidateAll schedules the first full pass.
        this.rootLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.hintText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPassword(String password2) {
        this.password = password2;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setModel(SetPasswordFragment model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Shared click adapter: setValue swaps its presenter, and the instance itself is kept.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SetPasswordFragment presenter;

        public OnClickListenerImpl setValue(SetPasswordFragment value) {
            this.presenter = value;
            // Returning null for a null presenter makes executeBindings clear the listener,
            // instead of installing one whose onClick would dereference null.
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.confirm(arg0);
        }
    }
}
