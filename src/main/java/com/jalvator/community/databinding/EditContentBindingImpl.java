/*
 * Two-way binding for a text field with a character counter: content is pushed into editText, and
 * edits flow back through contentListener, which calls setContent. clickListener goes to
 * clearButton, and viewState serves both as editText's maximum length and as the second argument
 * of the counter string. Setters mark one bit each (0x1 content, 0x2 clickListener, 0x4 viewState)
 * and request a rebind. executeBindings takes and clears the bits under the lock and only touches
 * views whose inputs changed, with bit 0x8 standing for the initial full bind.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class EditContentBindingImpl extends SearchBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout root;
    private final android.widget.TextView countView;
    // writes the edited text back into content
    private android.databinding.InverseBindingListener contentListener = new EditContentInverseListener(this);

    public EditContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four views are bound from binding tags: slot 0 the root frame, 1 the edit text, 2 the
        // clear button, 3 the counter.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.AppCompatEditText) bindings[1]
            );
        this.clearButton.setTag(null);
        this.editText.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.countView = (android.widget.TextView) bindings[3];
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit remains, and every mask in executeBindings includes
                // 0x8, so all views are rewritten and the text watcher is attached on the next
                // bind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids 140, 19 and 123 map to content, clickListener and viewState; any other id
            // returns false.
            if (140 == variableId) {
                setContent((java.lang.String) variable);
            }
            else if (19 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (123 == variableId) {
                setViewState((int) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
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
        public void setClickListener(android.view.View.OnClickListener ClickListener) {
            this.clickListener = ClickListener;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        @Override
        public void setViewState(int ViewState) {
            this.viewState = ViewState;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(123);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = this.content;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int viewState = this.viewState;
        java.lang.String countViewText = null;
        // Mask 0xd covers content, viewState or a full bind. A null content counts as length 0;
        // with content "hello" and viewState 200, the counter resource is formatted with 5 and
        // 200.
        if ((dirtyFlags & 0xdL) != 0) {

                // read content.length()
                int contentLength = content != null ? content.length() : 0;
                countViewText = countView.getResources().getString(com.jalvator.tool.R.string.content_count, java.lang.Integer.valueOf(contentLength), java.lang.Integer.valueOf(viewState));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.clearButton.setOnClickListener(clickListener);
        }
        // Mask 0x9 pushes content into editText; when the inverse listener hands the same text
        // back, TextViewBindingAdapter.setText skips an unchanged value, so the round trip does
        // not loop.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, content);
        }
        // Mask 0xc: the same viewState that feeds the counter also caps editText's length.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, viewState);
        }
        // Only a full bind attaches the watcher, so contentListener is installed once rather than
        // on every content change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countViewText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewState
        flag 3 (0x8L): null
    flag mapping end*/
}
