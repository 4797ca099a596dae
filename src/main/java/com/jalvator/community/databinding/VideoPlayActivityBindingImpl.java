/*
 * Concrete video play binding: it looks up the player by id and stores the activity variable, but
 * no expression reads either, so executeBindings only clears the dirty bits.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class VideoPlayActivityBindingImpl extends VideoPlayActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The player is found by id into slot 1; slot 0 is the root frame from its binding tag,
        // giving 2 slots.
        sViewsWithIds.put(com.jalvator.tool.R.id.player_view, 1);
    }
    // views
    private final android.widget.FrameLayout root;

    public VideoPlayActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VideoPlayActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (app.video.player.VideoView) bindings[1]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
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
                // 0x2 is the only bit ever set after construction; it keeps hasPendingBindings
                // true until the first bind clears it.
                mDirtyFlags = 0x2L;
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
            // Only id 77, the activity, is accepted; other ids return false.
            if (77 == variableId) {
                setActivity((com.jalvator.community.ui.media.VideoPlayActivity) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setActivity(com.jalvator.community.ui.media.VideoPlayActivity Activity) {
            // Only stores the reference: no dirty bit is raised and no rebind is requested, since
            // no view depends on it.
            this.activity = Activity;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
