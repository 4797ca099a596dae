/*
 * Binds an image path and two click listeners onto a frame holding two image buttons. The left
 * button shows the image loaded from the path and runs the delete listener, while the right button
 * runs the other listener. Both buttons carry the path as their view tag. Setters store into
 * fields of the parent binding, set a dirty bit and request a rebind. executeBindings clears the
 * mask under the lock and applies only the changed parts.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvator.community.image.ImageLoader;

public class MediaActionsBinding extends ImageAddedBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    private final FrameLayout rootLayout;
    private final ImageView leftButton;
    private final ImageView rightButton;

    public MediaActionsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private MediaActionsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // -1L marks every bit dirty until invalidateAll reduces the mask to the refresh bit 8.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftButton = (ImageView) bindings[1];
        this.leftButton.setTag(null);
        this.rightButton = (ImageView) bindings[2];
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the refresh bit, above delete listener 1, listener 2 and path 4. Every mask in
            // executeBindings includes it.
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean flag;
        // Ids 89, 99 and 100 map to the delete listener, listener and path setters. Any other id
        // returns false and is not stored.
        if (89 == variableId) {
            setDeleteListener((OnClickListener) variable);
            flag = true;
        } else if (99 == variableId) {
            setListener((OnClickListener) variable);
            flag = true;
        } else if (100 == variableId) {
            setPath((String) variable);
            flag = true;
        } else {
            flag = false;
        }

        return flag;
    }

    @Override
    public void setDeleteListener(OnClickListener DeleteListener) {
        this.deleteListener = DeleteListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setListener(OnClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setPath(String Path) {
        this.path = Path;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnClickListener deleteListener = this.deleteListener;
        OnClickListener listener = this.listener;
        String path = this.path;
        // Each mask combines one variable bit with refresh bit 8: 9 is the delete listener, 10 the
        // listener and 12 the path. For example, setPath alone leaves mask 4, so only l12 is
        // nonzero and the click listeners keep their previous values.
        long l9 = dirtyFlags & 9L;
        long l10 = dirtyFlags & 10L;
        long l12 = dirtyFlags & 12L;
        if (l12 != 0) {
            ImageLoader.loadImageBare(leftButton, path);
            // Both buttons are re-tagged with the same path each time it changes, so the tags
            // always match the image just loaded.
            leftButton.setTag(path);
            rightButton.setTag(path);
        }

        if (l9 != 0) {
            leftButton.setOnClickListener(deleteListener);
        }

        if (l10 != 0) {
            rightButton.setOnClickListener(listener);
        }
    }

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
}
