/*
 * Binds a verify-code form panel: two text fields and three buttons. One button takes its label,
 * enabled state and click from the hint, text, loading and presenter variables, and the other two
 * take their clicks and one enabled state from the presenter and label. Each of the five setters
 * sets one dirty bit, notifies its property id and schedules a rebind. executeBindings copies and
 * clears the bits under the lock, derives extra local bits from whether the label is empty, and
 * updates only the views whose inputs changed. Three click adapters, created on demand, forward
 * clicks to the ForgetPasswordFragment presenter, and two inverse listeners attached on a full
 * pass push edited text back.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.ContentFrameLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvator.community.ui.user.ForgetPasswordFragment;
import com.jalvator.tool.R;

public class VerifyCodeBinding extends EditPanelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array mapBindings fills; they must match the indices read
        // in the private constructor, e.g. slot 8 is the ContentFrameLayout.
        sViewsWithIds.put(R.id.logo, 6);
        // The numbers for these views are also their slots.
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.code_layout, 8);
        sViewsWithIds.put(R.id.title_layout, 9);
    }

    /**
     * Each of the three adapters is created on the first pass that has a presenter and then
     * reused; setValue swaps its presenter.
     */
    private OnClickListenerImpl clickListenerExit;
    private OnClickListenerImpl1 clickListenerDetail;
    private OnClickListenerImpl2 clickListenerConfirm;
    private InverseBindingListener codeWatcher = new NameTextSync(this);
    private InverseBindingListener hintWatcher = new PasswordTextSync(this);
    /**
     * Bits are 0x1 label, 0x2 text, 0x4 hint, 0x8 presenter, 0x10 loading and 0x20 full
     * invalidation. Bits 0x40 through 0x200 are added only to the local copy in executeBindings.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout2;

    public VerifyCodeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object val) {
        boolean variableSet = true;
        // Unknown ids return false. For id 126, a null or non-Boolean value makes the unboxing
        // cast throw.
        if (31 == variableId) {
            setLabel((java.lang.String) val);
        } else if (131 == variableId) {
            setText((java.lang.String) val);
        } else if (24 == variableId) {
            setHint((java.lang.String) val);
        } else if (77 == variableId) {
            setPresenter((com.jalvator.community.ui.user.ForgetPasswordFragment) val);
        } else if (126 == variableId) {
            setLoading((boolean) val);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setHint(String hint) {
        this.mHint = hint;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String code;
        String text;
        String hint2;
        ForgetPasswordFragment presenter;
        boolean loading;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean codeNotEmpty = false;
        // The local named code holds mLabel, the value shown in textInput.
        code = this.mLabel;
        text = this.mText;
        hint2 = this.mHint;
        presenter = this.mPresenter;
        loading = this.mLoading;
        // Mask 0x33 covers label, text, loading and a full invalidation. The label's emptiness
        // adds 0x80 (non-empty) or 0x40 (empty) when the label or text changed, and 0x200 or 0x100
        // when the label or loading changed.
        if ((dirtyFlags & 0x33L) != 0) {
            codeNotEmpty = ((code != null) ? code.length() : 0) > 0;
            if ((dirtyFlags & 0x23L) != 0) {
                if (codeNotEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (codeNotEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        OnClickListenerImpl presenterComClickAndroidViewViewOnSendCodeClickAndroidViewView = null;
        OnClickListenerImpl1 presenterComClickAndroidViewViewOnNextClickAndroidViewView = null;
        OnClickListenerImpl2 presenterComClickAndroidViewViewExitAndroidViewView = null;
        // Mask 0x28 is presenter or full invalidation. With a null presenter all three locals stay
        // null, so the three buttons lose their click listeners below.
        if (((dirtyFlags & 0x28L) != 0) && presenter != null) {
            if (clickListenerExit == null) {
                clickListenerExit = new OnClickListenerImpl();
            }
            // clickListenerExit holds OnClickListenerImpl, which calls onSendCodeClick, and is set on
            // confirmButton.
            presenterComClickAndroidViewViewOnSendCodeClickAndroidViewView = clickListenerExit.setValue(presenter);
            if (clickListenerDetail == null) {
                clickListenerDetail = new OnClickListenerImpl1();
            }
            // OnClickListenerImpl1 forwards to onNextClick and is installed on cancelButton.
            presenterComClickAndroidViewViewOnNextClickAndroidViewView = clickListenerDetail.setValue(presenter);
            if (clickListenerConfirm == null) {
                clickListenerConfirm = new OnClickListenerImpl2();
            }
            // OnClickListenerImpl2 forwards to exit and is installed on clearButton.
            presenterComClickAndroidViewViewExitAndroidViewView = clickListenerConfirm.setValue(presenter);
        }
        boolean textNotEmpty = false;
        // The text is measured only when the label is non-empty (0x80). Otherwise textNotEmpty
        // stays false, which is all the next step needs.
        if ((dirtyFlags & 0x80L) != 0) {
            textNotEmpty = ((text != null) ? text.length() : 0) > 0;
        }
        boolean androidBoolCode = false;
        // Example: label "1234" with text "" gives codeNotEmpty true and 0x80 set, but
        // textNotEmpty false, so cancelButton is disabled. With text "5" it is enabled, and an
        // empty label disables it whatever the text.
        if ((dirtyFlags & 0x23L) != 0) {
            androidBoolCode = codeNotEmpty ? textNotEmpty : false;
        }
        boolean buttonEnable = false;
        // Recomputed when text, loading or a full invalidation (0x32) is pending. Text "138" with
        // loading false leaves the button disabled.
        if ((dirtyFlags & 0x32L) != 0) {
            // confirmButton (get code) needs a non-empty phone and loading true.
            buttonEnable = text != null && text.length() > 0 && loading;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.editText, text);
        }
        // Both watchers are attached on a full invalidation, which the constructor triggers;
        // changing a single variable does not add them again.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, codeWatcher);
            TextViewBindingAdapter.setTextWatcher(textInput, null, null, null, hintWatcher);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.confirmButton.setEnabled(buttonEnable);
        }
        // The hint variable becomes confirmButton's label text, not a field hint.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, hint2);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.confirmButton.setOnClickListener(presenterComClickAndroidViewViewOnSendCodeClickAndroidViewView);
            this.cancelButton.setOnClickListener(presenterComClickAndroidViewViewOnNextClickAndroidViewView);
            this.clearButton.setOnClickListener(presenterComClickAndroidViewViewExitAndroidViewView);
        }
        // textInput is filled from mLabel, the same value whose emptiness drives the derived bits.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(textInput, code);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.cancelButton.setEnabled(androidBoolCode);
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
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    /**
     * Slots 6 to 9 come from the ids in sViewsWithIds, and slots 0 to 5 must match mapBindings'
     * ten-slot result. Slot 0 is kept here as rootLayout2 and is not passed to EditPanelBinding.
     */
    private VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (ContentFrameLayout) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (AppCompatButton) bindings[3]
                , (ImageView) bindings[6]
                , (AppCompatEditText) bindings[1]
                , (AppCompatButton) bindings[4]
                , (FrameLayout) bindings[9]
                , (AppCompatImageButton) bindings[5]
        );
        // Clears the tags of the bound views and calls setRootTag before invalidateAll. Every
        // view-writing branch includes bit 0x20, so the first pass writes all views and attaches
        // the watchers.
        this.editText.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.textInput.setTag(null);
        this.cancelButton.setTag(null);
        this.clearButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private com.jalvator.community.ui.user.ForgetPasswordFragment presenter;

        /**
         * Returning null for a null presenter makes executeBindings install no listener, instead
         * of one whose onClick would dereference null.
         */
        public OnClickListenerImpl2 setValue(com.jalvator.community.ui.user.ForgetPasswordFragment value) {
            this.presenter = value;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.exit(arg0);
        }
    }

    @Override
    public void setText(String text) {
        // Besides filling editText, the text drives confirmButton's enabled state (mask 0x32) and
        // cancelButton's (mask 0x23).
        this.mText = text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ForgetPasswordFragment presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        // Loading feeds only confirmButton's enabled state, through mask 0x32.
        this.mLoading = loading;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.jalvator.community.ui.user.ForgetPasswordFragment presenter;

        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.user.ForgetPasswordFragment value) {
            this.presenter = value;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onNextClick(arg0);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalvator.community.ui.user.ForgetPasswordFragment presenter;

        public OnClickListenerImpl setValue(com.jalvator.community.ui.user.ForgetPasswordFragment value) {
            this.presenter = value;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onSendCodeClick(arg0);
        }
    }
}
