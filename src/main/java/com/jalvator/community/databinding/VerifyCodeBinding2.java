/*
 * Binds a code verification form to a bind-phone fragment. It shows the hint, title and subtitle
 * text, sets two buttons' enabled states from the text lengths and a loading flag, and routes
 * three clicks to the fragment. Setters store values and set dirty bits; executeBindings clears
 * them, derives the length checks and enabled states, then writes each view only when a relevant
 * bit is set. On a full invalidation it also attaches two text watchers that report edits back
 * through inverse-binding listeners built with this binding.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.ContentFrameLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.ui.user.BindPhoneFragment;
import com.jalvator.tool.R;

public class VerifyCodeBinding2 extends InputFormBinding2 {
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds;
        /**
         * Bits: 0x1 hint, 0x4 title, 0x8 subtitle, 0x10 presenter, 0x20 loading, 0x40 all. Bits
         * 0x80 to 0x400 are set only inside executeBindings, to record which way the hint length
         * check went.
         */
        private long mDirtyFlags = -1L;
        private final FrameLayout mRoot;
        private final ImageView ivBack;

        static {
                // Slots 6–8 are found by id; slots 0–5 are the root and the bound views, found
                // through binding tags.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.title, 6);
                sViewsWithIds.put(R.id.code_layout, 7);
                sViewsWithIds.put(R.id.tip, 8);
        }

        public VerifyCodeBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
                // Nine slots, one for each index from 0 to 8.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        }

        private VerifyCodeBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The slot order here decides which view each base-class field receives.
                super(bindingComponent, root, 0, (EditText) bindings[2]
            , (ContentFrameLayout) bindings[7]
            , (AppCompatButton) bindings[3]
            , (AppCompatEditText) bindings[1]
            , (AppCompatButton) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
);
                this.inputField.setTag(null);
                this.submitButton.setTag(null);
                this.mRoot = (FrameLayout) bindings[0];
                this.mRoot.setTag(null);
                this.ivBack = (ImageView) bindings[5];
                this.ivBack.setTag(null);
                this.editText.setTag(null);
                this.cancelButton.setTag(null);
                setRootTag(root);
                invalidateAll();
        }
        @Override
        public void invalidateAll() {
                synchronized (this) {
                        // 64 is 0x40, the all-bit; only this bit attaches the text watchers.
                        mDirtyFlags = 64;
                }
                requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized (this) {
                        if (mDirtyFlags != 0) {
                                return true;
                        }
                }
                return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                boolean variableSet = true;
                // Maps ids 31, 98, 131, 24, 77 and 126 to their setters; the value for 126 is
                // unboxed to boolean and must not be null.
                if (31 == variableId) {
                                setHint((java.lang.String) variable);
                }
                else if (98 == variableId) {
                                setContent((java.lang.String) variable);
                }
                else if (131 == variableId) {
                                setTitle((java.lang.String) variable);
                }
                else if (24 == variableId) {
                                setSubtitle((java.lang.String) variable);
                }
                else if (77 == variableId) {
                                setPresenter((BindPhoneFragment) variable);
                }
                else if (126 == variableId) {
                                setLoading((java.lang.Boolean) variable);
                }
                else {
                        variableSet = false;
                }
                return variableSet;
        }

        @Override
        public void setTitle(java.lang.String Title) {
                    this.mTitle = Title;
                 synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(131);
                super.requestRebind();
        }
        @Override
        public void setSubtitle(java.lang.String Subtitle) {
                    this.mSubtitle = Subtitle;
                 synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(24);
                super.requestRebind();
        }

        @Override
        public void setContent(java.lang.String Content) {
                    // Stores the value without setting a dirty bit or requesting a rebind;
                    // executeBindings does not read it.
                    this.mContent = Content;
        }

        @Override
        public void setLoading(boolean Loading) {
                    this.mLoading = Loading;
                 synchronized(this) {
                        // Bit 0x20 feeds only the 0x61 and 0x65 masks, that is, submitButton's
                        // enabled state.
                        mDirtyFlags |= 0x20;
                }
                notifyPropertyChanged(126);
                super.requestRebind();
        }

        @Override
        public void setPresenter(BindPhoneFragment Presenter) {
                    this.mPresenter = Presenter;
                 synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(77);
                super.requestRebind();
        }

        @Override
        public void setHint(java.lang.String Hint) {
                    this.mHint = Hint;
                 synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(31);
                super.requestRebind();
        }


        @Override
        protected void executeBindings() {
                long dirtyFlags = 0;
                synchronized (this) {
                        // Copying and clearing under the lock means setters called mid-pass mark
                        // the next pass.
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }
                java.lang.String hint = this.mHint;
                java.lang.String title = this.mTitle;
                java.lang.String subtitle = this.mSubtitle;
                BindPhoneFragment presenter = this.mPresenter;
                boolean loading = this.mLoading;
                // Starts true and is cleared below unless the hint was non-empty and the title is
                // non-empty too.
                boolean titleLengthGreaterThan0 = true;
                boolean hintLengthGreaterThan0;
                // Mask 0x65 covers every input that the two enabled states depend on. A null hint
                // counts as length 0.
                if ((dirtyFlags & 0x65L) != 0) {
                        hintLengthGreaterThan0 = (hint != null ? hint.length() : 0) > 0;
                        if ((dirtyFlags & 0x45L) != 0) {
                                if (hintLengthGreaterThan0) {
                                                // Records a non-empty hint as bit 0x100, which the
                                                // title check below tests.
                                                dirtyFlags |= 0x100;
                                }
                                else {
                                                dirtyFlags |= 0x80;
                                }
                        }
                        if ((dirtyFlags & 0x61L) != 0) {
                                if (hintLengthGreaterThan0) {
                                                dirtyFlags |= 0x400;
                                }
                                else {
                                                dirtyFlags |= 0x200;
                                }
                        }
                }
                else {
                        hintLengthGreaterThan0 = false;
                }
                OnClickListenerImpl presenterOnGetCodeClick;
                OnClickListenerImpl1 presenterExit;
                OnClickListenerImpl2 presenterOnSubmitClick;
                // Mask 0x50 is presenter or all. The three cached wrappers are created once and
                // rewrapped with the current presenter; a null presenter leaves all three null,
                // which clears the click listeners below.
                if ((dirtyFlags & 0x50L) != 0 && presenter != null) {
                        if (mCodeClickListener == null) {
                                mCodeClickListener = new OnClickListenerImpl();
                        }
                        presenterOnGetCodeClick = mCodeClickListener.wrap(presenter);
                        if (mSendClickListener == null) {
                                mSendClickListener = new OnClickListenerImpl1();
                        }
                        presenterExit = mSendClickListener.wrap(presenter);
                        if (mSendClickListener2 == null) {
                                mSendClickListener2 = new OnClickListenerImpl2();
                        }
                        presenterOnSubmitClick = mSendClickListener2.wrap(presenter);
                }
                else {
                        presenterOnSubmitClick = null;
                        presenterOnGetCodeClick = null;
                        presenterExit = null;
                }
                // The title is measured only when bit 0x100 was set, that is, when the hint is
                // non-empty; otherwise the flag is false.
                if ((dirtyFlags & 0x100L) != 0) {
                        if ((title != null ? title.length() : 0) <= 0) {
                                titleLengthGreaterThan0 = false;
                        }
                }
                else {
                        titleLengthGreaterThan0 = false;
                }
                // the submit button needs both fields filled in
                boolean submitEnabled = (dirtyFlags & 0x45L) != 0 && hintLengthGreaterThan0 && titleLengthGreaterThan0;
                // Example: with hint "abc", title "x" and only setTitle called, the flags are 0x4,
                // so 0x4 & 0x61 is zero and this is false. It is not applied, because the 0x61
                // write below is skipped. Meanwhile submitEnabled is true, since 0x4 & 0x45 is
                // nonzero and both lengths are positive.
                boolean codeButtonEnabled = (dirtyFlags & 0x61L) != 0 && hintLengthGreaterThan0 && loading;
                if ((dirtyFlags & 0x44L) != 0) {
                        // Mask 0x44 is title or all; the title text goes into inputField.
                        android.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, title);
                }
                if ((dirtyFlags & 0x40L) != 0) {
                        // Only the after-text listener argument is supplied; those listeners
                        // report edits of inputField and editText back to this binding.
                        android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
                        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged onTextChanged = null;
                        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
                        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, beforeTextChanged, onTextChanged, afterTextChanged, phoneInputListener);
                        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, beforeTextChanged, onTextChanged, afterTextChanged, codeInputListener);
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        // Applies the hint-and-loading result to submitButton when the hint,
                        // loading or all-bit is dirty.
                        this.submitButton.setEnabled(codeButtonEnabled);
                }
                if ((dirtyFlags & 0x48L) != 0) {
                        android.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, subtitle);
                }
                if ((dirtyFlags & 0x50L) != 0) {
                        // On the presenter, submitButton calls onGetCodeClick, ivBack calls exit
                        // and cancelButton calls onSubmitClick.
                        this.submitButton.setOnClickListener(presenterOnGetCodeClick);
                        this.ivBack.setOnClickListener(presenterExit);
                        this.cancelButton.setOnClickListener(presenterOnSubmitClick);
                }
                if ((dirtyFlags & 0x41L) != 0) {
                        android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, hint);
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        // Applies the hint-and-title result to cancelButton's enabled state.
                        this.cancelButton.setEnabled(submitEnabled);
                }
        }
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
                return false;
        }
        /**
         * Forwards clicks to the fragment's onGetCodeClick; wrap returns null for a null fragment,
         * so no listener is attached in that case.
         */
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
                private BindPhoneFragment value;
                public OnClickListenerImpl wrap(BindPhoneFragment value) {
                    this.value = value;
                    return value == null ? null : this;
                }
                @Override
                public void onClick(android.view.View arg0) {
                    this.value.onGetCodeClick(arg0);
                }
        }
        /**
         * Forwards clicks to the fragment's exit.
         */
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
                private BindPhoneFragment value;
                public OnClickListenerImpl1 wrap(BindPhoneFragment value) {
                    this.value = value;
                    return value == null ? null : this;
                }
                @Override
                public void onClick(android.view.View arg0) {
                    this.value.exit(arg0);
                }
        }
        /**
         * Forwards clicks to the fragment's onSubmitClick.
         */
        public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
                private BindPhoneFragment value;
                public OnClickListenerImpl2 wrap(BindPhoneFragment value) {
                    this.value = value;
                    return value == null ? null : this;
                }
                @Override
                public void onClick(android.view.View arg0) {
                    this.value.onSubmitClick(arg0);
                }
        }
        /**
         * Instance field initializers run before the constructor body, so these listeners already
         * exist when the constructor's invalidateAll schedules the first pass.
         */
        private android.databinding.InverseBindingListener phoneInputListener = new TextChangeListener(this);
        private android.databinding.InverseBindingListener codeInputListener = new TextChangeListener1(this);
        /**
         * Cached click wrappers, created lazily by executeBindings and reused across passes.
         */
        private OnClickListenerImpl mCodeClickListener;
        private OnClickListenerImpl1 mSendClickListener;
        private OnClickListenerImpl2 mSendClickListener2;
}
