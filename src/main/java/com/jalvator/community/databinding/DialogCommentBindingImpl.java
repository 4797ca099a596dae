/*
 * Connects a comment dialog's layout (a root LinearLayout, an EditText `input` and an
 * AppCompatButton `attention`) to two values: a publish click listener and a content string. Each
 * setter stores its value, sets a dirty bit, notifies observers and requests a rebind.
 * executeBindings later takes and clears the bits under a lock and updates only the views whose
 * bits are set. Content flows both ways: it fills `input`, and each edit is written back through
 * setContent. The button is enabled only while the content is non-empty.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogCommentBindingImpl extends DialogCommentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Registered as the text watcher's change callback in executeBindings. Each edit in `input`
     * calls setContent, which sets bit 0x2, so the next pass recomputes the button's enabled state
     * from the typed text.
     */
    private android.databinding.InverseBindingListener inputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of content: the edited text is written back through setContent
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            setContent(callbackArg_0);
        }
    };

    public DialogCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the layout. Slot 0 is the root LinearLayout, slot
        // 1 the EditText and slot 2 the button, matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // These views were located through their tags, which are cleared once the mapping is done.
        this.attention.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than OR-ing it. Bit 0x4 lies inside both masks 0x5
                // and 0x6, so this one bit makes the next pass apply the listener, the text, the
                // enabled state and the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears every bit in one step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 105 goes to setPublishListener and id 112 to setContent. Any other id returns
            // false, telling the caller this layout has no such variable. A value of the wrong
            // type makes the cast throw ClassCastException.
            if (105 == variableId) {
                setPublishListener((View.OnClickListener) variable);
            }
            else if (112 == variableId) {
                setContent((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPublishListener(@Nullable View.OnClickListener PublishListener) {
        this.mPublishListener = PublishListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setter running during the pass sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener publishListener = mPublishListener;
        java.lang.String content = mContent;
        boolean contentLengthInt0 = false;
        int contentLength = 0;

        // For example, content "ok" gives length 2 and an enabled button, while null or "" gives 0
        // and a disabled one.
        if ((dirtyFlags & 0x6L) != 0) {



                if (content != null) {
                    // read content.length()
                    contentLength = content.length();
                }
                // read (content.length()) > (0)
                contentLengthInt0 = (contentLength) > (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.attention.setOnClickListener(publishListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.attention.setEnabled(contentLengthInt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.input, content);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x4 is set only by invalidateAll, so the watcher is attached on a full
            // invalidation and not on every content change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publishListener
        flag 1 (0x2L): content
        flag 2 (0x4L): null
    flag mapping end*/
}
