/*
 * Drives a text-editing dialog: a title, an input with its own placeholder, a length line built
 * from a string resource, a second hint text and a confirm button that calls submit on an
 * EditFragment handler. Setters store a value, raise a dirty bit and request a rebind.
 * executeBindings clears the bits and recomputes only what depends on them. The confirm button is
 * enabled only while the content has text, and the length line is rebuilt whenever the content or
 * the limit changes.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvator.community.ui.base.EditFragment;
import com.jalvator.tool.R;

public class SettingDialogBinding extends EditContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // line_1 sits at slot 6 and is found by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_1, 6);
    }
    /**
     * Created on the first pass that has a handler, then reused and rebound.
     */
    private SettingDialogBinding.OnClickListenerImpl mClickListener;
    private InverseBindingListener mTextWatcher;
    /**
     * Bits: 0x1 content, 0x2 title, 0x4 hintText, 0x8 hint, 0x10 handler, 0x20 clearable, 0x40
     * limit, 0x80 full rebind. 0x100 to 0x800 only appear on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public SettingDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, bound views at 1 to 5, and line_1 at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[6]
            , (AppCompatButton) bindings[5]
            , (TextView) bindings[3]
            );
        // Inverse listener for the input, attached only on full passes.
        this.mTextWatcher = new ContentWatcher(this);
        this.editText.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.confirmButton.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full bit is part of every mask in executeBindings, so this refreshes all
                // views.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged, and an unknown id
        // returns false. A null passed for clearable or limit throws NullPointerException when
        // unboxed.
        boolean variableSet = true;
        if (14 == variableId) {
            setClearable((boolean) variable);
        }
        else if (124 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setHandler((EditFragment) variable);
        }
        else if (140 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (123 == variableId) {
            setLimit((int) variable);
        }
        else if (133 == variableId) {
            setHintText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClearable(boolean Clearable) {
        // clearable only controls hintView's visibility, through bit 0x20.
        this.clearable = Clearable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHint(java.lang.String Hint) {
        // The hint is stored in hintText and shown in countView. It is not used as the EditText
        // hint, which comes from setHintText.
        this.hintText = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setHintText(java.lang.String InputHint) {
        this.hint = InputHint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setContent(java.lang.String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setHandler(EditFragment Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setLimit(int Limit) {
        // limit is used only as the second argument of the length line.
        this.limit = Limit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so setters called meanwhile are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = this.content;
        java.lang.String title = this.title;
        java.lang.String hintText = this.hintText;
        java.lang.String inputHint = this.hint;
        EditFragment handler = this.handler;
        boolean clearable = this.clearable;
        int limit = this.limit;
        boolean confirmEnabled;
        java.lang.String descText;
        // 0xc1 is content, limit or full. Both descText and confirmEnabled come from the content
        // length, and a null content counts as 0.
        if ((dirtyFlags & 0xc1L) != 0) {
            int contentLength;
            if (content != null) {
                contentLength = content.length();
            }
            else {
                contentLength = 0;
            }
            // This is false on a limit-only pass, but it is only applied under 0x81, so the button
            // keeps its state. Example: setLimit(20) with content "abc" raises 0x40, rebuilds the
            // line from 3 and 20, and leaves confirmButton alone.
            confirmEnabled = (dirtyFlags & 0x81L) != 0 ? contentLength > 0 : false;
            // Shows the current length against the limit
            descText = this.hintView.getResources().getString(R.string.setting_desc, Integer.valueOf(contentLength), Integer.valueOf(limit));
        }
        else {
            descText = null;
            confirmEnabled = false;
        }
        int hintTextVisibility;
        // countView is shown only when hintText has text; both null and "" give GONE.
        if ((dirtyFlags & 0x84L) != 0) {
            boolean hintTextNotEmpty = (hintText != null ? hintText.length() : 0) > 0;
            if ((dirtyFlags & 0x84L) != 0) {
                if (hintTextNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            hintTextVisibility = hintTextNotEmpty ? View.VISIBLE : View.GONE;
        }
        else {
            // 0 is View.VISIBLE, but it is applied only under the same 0x84 mask, so this default
            // is never shown.
            hintTextVisibility = 0;
        }
        View.OnClickListener handlerSubmit;
        // With a null handler, the confirm button's click listener is cleared.
        if ((dirtyFlags & 0x90L) != 0 && handler != null) {
            handlerSubmit = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(handler));
        }
        else {
            handlerSubmit = null;
        }
        int clearableVisibility;
        // hintView is visible only while clearable is true, and GONE otherwise.
        if ((dirtyFlags & 0xa0L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                if (clearable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            clearableVisibility = clearable ? View.VISIBLE : View.GONE;
        }
        else {
            clearableVisibility = 0;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The value from setHintText becomes the input's placeholder.
            this.editText.setHint(inputHint);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The text and the button state change together, so the button always matches the
            // content just pushed.
            TextViewBindingAdapter.setText(this.editText, content);
            this.confirmButton.setEnabled(confirmEnabled);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached once per full pass, not on every content change.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mTextWatcher);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.countView, hintText);
            this.countView.setVisibility(hintTextVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.confirmButton.setOnClickListener(handlerSubmit);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // hintView shows the length line; its visibility is set separately from clearable.
            TextViewBindingAdapter.setText(this.hintView, descText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.hintView.setVisibility(clearableVisibility);
        }
    }

    /**
     * Holds the handler and forwards clicks to submit; a null handler yields no listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private EditFragment value;
        public OnClickListenerImpl setValue(EditFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.submit(arg0);
        }
    }
}
