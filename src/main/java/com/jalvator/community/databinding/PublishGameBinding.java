/*
 * Binds a draft row. A PublishGameRequest supplies the cover image and the content text, while a
 * selection check box takes its tag, click listener and visibility from the position, listener and
 * selected variables. Setters store a value, set a dirty bit (0x1 request, 0x2 listener, 0x4
 * position, 0x8 selected) and request a rebind. invalidateAll sets 0x10, which every mask in
 * executeBindings includes, so a full invalidation refreshes all four targets.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.entity.PublishGameRequest;
import com.jalvator.community.image.ImageLoader;

public class PublishGameBinding extends DraftItemBinding {
    /**
     * Both are null because the layout has no includes and every view is found by its binding tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mRootView;
    private final ImageView mCover;
    private final TextView mContentView;

    public PublishGameBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, check box, cover and content text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PublishGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mCover = (ImageView) bindings[2];
        this.mCover.setTag(null);
        this.mContentView = (TextView) bindings[3];
        this.mContentView.setTag(null);
        this.cbSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setPublishRequest(PublishGameRequest PublishRequest) {
        this.mPublishRequest = PublishRequest;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Variable ids map as 128 request, 40 listener, 119 position and 21 selected. Unknown ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 128: {
                setPublishRequest((PublishGameRequest) variable);
                break;
            }
            case 40: {
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            }
            case 119: {
                // A null Integer or Boolean here throws NullPointerException on unboxing.
                setPosition((Integer) variable);
                break;
            }
            case 21: {
                setSelected((Boolean) variable);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so bits set by setters during this
        // pass survive for the next one.
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PublishGameRequest mPublishRequest = this.mPublishRequest;
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        String publishRequestContent = null;
        int mPosition = this.mPosition;
        String publishRequestVideoPath = null;
        boolean mSelected = this.mSelected;
        int cbSelectGone = 0;
        boolean cbSelectGone1 = false;
        boolean cbSelectGone2 = false;
        // Computed on every pass, but applied only when selected or full invalidation is dirty.
        cbSelectGone2 = !mSelected;
        if ((mDirtyFlags & 0x11L) != 0) {
            // A null request leaves both the content and the video path null, and those nulls are
            // what get passed to the loader and the text adapter.
            if (mPublishRequest != null) {
                publishRequestContent = mPublishRequest.content;
                publishRequestVideoPath = mPublishRequest.videoPath;
            }
        }
        if ((mDirtyFlags & 0x18L) != 0) {
            cbSelectGone1 = cbSelectGone2;
            if ((mDirtyFlags & 0x18L) != 0) {
                if (mSelected) {
                    mDirtyFlags |= 0x40L;
                } else {
                    mDirtyFlags |= 0x20L;
                }
            }
            // An unselected row hides the check box: selected false gives GONE and selected true
            // gives VISIBLE.
            cbSelectGone = cbSelectGone1 ? View.GONE : View.VISIBLE;
        }
        if ((mDirtyFlags & 0x11L) != 0) {
            // The cover is loaded from the request's video path, not from a separate image field.
            ImageLoader.loadImageBare(this.mCover, publishRequestVideoPath);
            TextViewBindingAdapter.setText(this.mContentView, publishRequestContent);
        }
        if ((mDirtyFlags & 0x14L) != 0) {
            // The position is boxed into the check box's tag, where a click listener receiving the
            // view can read it back.
            this.cbSelect.setTag(mPosition);
        }
        if ((mDirtyFlags & 0x12L) != 0) {
            this.cbSelect.setOnClickListener(mClickListener);
        }
        if ((mDirtyFlags & 0x18L) != 0) {
            this.cbSelect.setVisibility(cbSelectGone);
        }
    }
}
