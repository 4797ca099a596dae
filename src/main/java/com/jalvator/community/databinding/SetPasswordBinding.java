/*
 * Binds title, subtitle, content and a ForgetPassword2Fragment presenter onto a password form.
 * Title and subtitle fill the two edit fields, content is formatted into a string resource shown
 * by submitText, and the presenter supplies the submit and exit click handlers. Setters store a
 * value, set one dirty bit and request a rebind; executeBindings snapshots the bits and updates
 * only the matching views. The submit button's enabled state depends on title and subtitle
 * together, and the two inverse text listeners are attached only on a full invalidate.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.ui.user.ForgetPassword2Fragment;
import com.jalvator.tool.R;

public class SetPasswordBinding extends InputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the view ids logo, content and title_layout to slots 6, 7 and 8 of the bindings
        // array.
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
    }
    // views
    private final android.support.constraint.ConstraintLayout root;
    // listeners
    private OnClickListenerImpl presenterClickListener;
    /**
     * Both click listeners are created on the first pass that has a presenter, then reused, with
     * the presenter rebound in place.
     */
    private OnClickListenerImpl1 exitClickListener;
    /**
     * Inverse listeners built with this binding; executeBindings attaches passwordWatcher to
     * usernameInput and confirmWatcher to passwordInput.
     */
    private InverseBindingListener passwordWatcher = new EditTextListener(this);
    private InverseBindingListener confirmWatcher = new EditTextCallback(this);
    // dirty flag
    private long dirtyFlags = -1L;

    public SetPasswordBinding(DataBindingComponent bindingComponent, View view) {
        // Collects 9 bound views, with index 0 as the root, for the private constructor to cast.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private SetPasswordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0 means no variable here is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[6]
                , (AppCompatEditText) bindings[2]
                , (AppCompatEditText) bindings[3]
                , (TextView) bindings[1]
                , (AppCompatButton) bindings[4]
                , (FrameLayout) bindings[8]
                , (AppCompatImageButton) bindings[5]
        );
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.usernameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.submitText.setTag(null);
        this.submitButton.setTag(null);
        this.clearButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a variable id to its setter and returns false for an unknown id; a value of
        // the wrong type throws ClassCastException.
        switch (variableId) {
            case 31:
                setContent((String) variable);
                return true;
            case 15:
                setTitle((String) variable);
                return true;
            case 33:
                setSubtitle((String) variable);
                return true;
            case 77:
                setPresenter((ForgetPassword2Fragment) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String content = this.content;
        String title = this.title;
        String subtitle = this.subtitle;
        ForgetPassword2Fragment presenter = this.presenter;
        String phoneText = null;
        int titleNotEmpty = 0;
        OnClickListenerImpl presenterOnSubmitClickAndroidViewViewOnClickListener = null;
        boolean submitEnabled = false;
        OnClickListenerImpl1 presenterExitAndroidViewViewOnClickListener = null;

        // Bits: 0x1 content, 0x2 title, 0x4 subtitle, 0x8 presenter, 0x10 invalidateAll. Bits 0x20
        // and 0x40 are set only inside this pass, to record whether the title is empty.
        if ((dirtyFlags & 0x11L) != 0) {
            // Passes content as the format argument of the set_password_phone string resource.
            phoneText = this.submitText.getResources().getString(R.string.set_password_phone, content);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // This check runs when title, subtitle or a full refresh is dirty (mask 0x16), because
            // the enabled state needs both fields. A null or empty title gives 0, and any longer
            // title gives 1.
            titleNotEmpty = (title != null ? title.length() : 0) > 0 ? 1 : 0;
            if ((dirtyFlags & 0x16L) != 0) {
                if (titleNotEmpty != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (presenter != null) {
                presenterOnSubmitClickAndroidViewViewOnClickListener = (presenterClickListener == null) ? (presenterClickListener = new OnClickListenerImpl()) : presenterClickListener;
                presenterOnSubmitClickAndroidViewViewOnClickListener = presenterOnSubmitClickAndroidViewViewOnClickListener.bind(presenter);

                presenterExitAndroidViewViewOnClickListener = (exitClickListener == null) ? (exitClickListener = new OnClickListenerImpl1()) : exitClickListener;
                presenterExitAndroidViewViewOnClickListener = presenterExitAndroidViewViewOnClickListener.bind(presenter);
            }
        }
        // The subtitle is read only when the title step set 0x40, so this must stay after that
        // step. Example: title "a" with subtitle "b" gives true; title "a" with subtitle null
        // gives false; an empty title sets 0x20 instead, and the button stays disabled.
        if ((dirtyFlags & 0x40L) != 0) {
            submitEnabled = (subtitle != null ? subtitle.length() : 0) > 0;
        }
        // the submit button needs both title and subtitle to be non-empty
        if ((dirtyFlags & 0x16L) != 0) {
            if (titleNotEmpty == 0) {
                submitEnabled = false;
            }
        } else {
            submitEnabled = false;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // usernameInput shows title and passwordInput shows subtitle.
            TextViewBindingAdapter.setText(this.usernameInput, title);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Mask 0x10 fires only on the first pass and after invalidateAll, so the watchers are
            // not re-attached on every change. The before, on and after callbacks are null, which
            // leaves only the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, confirmWatcher);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, subtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.submitText, phoneText);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null presenter, both locals stay null, which removes any click handler set
            // earlier.
            this.submitButton.setOnClickListener(presenterOnSubmitClickAndroidViewViewOnClickListener);
            this.clearButton.setOnClickListener(presenterExitAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is present in every mask used in executeBindings, so one bit refreshes all
            // views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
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
    public void setTitle(String Title) {
        // Each setter stores its value, sets its bit under the lock, notifies the id that
        // setVariable dispatches on, then requests a rebind.
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ForgetPassword2Fragment Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setContent(String Content) {
        this.content = Content;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Forwards clicks to the presenter's onSubmitClick. bind swaps the presenter in place and
     * returns null for a null presenter, so the caller installs no listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ForgetPassword2Fragment presenter;

        public OnClickListenerImpl bind(ForgetPassword2Fragment value) {
            this.presenter = value;

            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // onClick requires an earlier bind with a non-null presenter.
            this.presenter.onSubmitClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but forwarding clicks to the presenter's exit.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ForgetPassword2Fragment presenter;

        public OnClickListenerImpl1 bind(ForgetPassword2Fragment value) {
            this.presenter = value;

            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.exit(arg0);
        }
    }
}
