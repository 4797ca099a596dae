/*
 * Concrete binding for a FrameLayout root holding a WebView, with no bound variables. The
 * constructor maps the root by its tag and the WebView by R.id.web_detail, passes the WebView to
 * WebViewBinding and starts the usual dirty-flag cycle. executeBindings only clears the flags,
 * because no view depends on a variable.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.jalvator.tool.R;

public class WebDetailBindingImpl extends WebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The WebView is found by id and placed in slot 1; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.web_detail, 1);
    }
    // views
    @NonNull
    private final FrameLayout mRoot;
    // pending binding flags
    private long mDirtyFlags = -1L;

    public WebDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WebDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
        );
        this.mRoot = (FrameLayout) bindings[0];
        // Only the root had a binding tag to clear.
        this.mRoot.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag 0x1 keeps hasPendingBindings true until the first executeBindings
            // pass.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set without storing anything, since there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // flag mapping
    //   flag 0 (0x1L): null
    // end
}
