/*
 * Fills one draft row from a PublishGameRequest: its video path goes to an image and its content
 * to a text, the edit flag shows or hides the selector checkbox, and the position and listener are
 * attached to that checkbox. Each setter ORs its own bit into mDirtyFlags (0x1 request, 0x2
 * listener, 0x4 position, 0x8 edit, 0x10 full refresh) and requests a rebind, and executeBindings
 * applies only the groups whose bits are set. No model object is observed, so edits to a request's
 * fields show only after setRequest is called again.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.entity.PublishGameRequest;

public class ListDraftBindingImpl extends ListDraftBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id lookups, all four views are found through layout tags, as slots 0 to 3 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed objects, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectorCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full invalidate rewrites all
                // views.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setRequest((com.jalvator.community.entity.PublishGameRequest) variable);
        }
        else if (33 == variableId) {
            setOnSelectListener((android.view.View.OnClickListener) variable);
        }
        else if (93 == variableId) {
            // The cast unboxes, so the variable must be a non-null Integer; the same holds for the
            // Boolean passed to setEdit below.
            setPosition((int) variable);
        }
        else if (18 == variableId) {
            setEdit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequest(@Nullable PublishGameRequest Request) {
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setOnSelectListener(@Nullable android.view.View.OnClickListener OnSelectListener) {
        this.mOnSelectListener = OnSelectListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock lets a setter that runs during the pass mark
        // new work rather than lose it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // request.videoPath
        java.lang.String requestVideoPath = null;
        // onSelectListener
        android.view.View.OnClickListener onSelectListener = mOnSelectListener;
        // edit ? View.VISIBLE : View.GONE
        int editViewVISIBLEViewGONE = 0;
        // request
        com.jalvator.community.entity.PublishGameRequest request = mRequest;
        // edit
        boolean edit = mEdit;
        // position
        int position = mPosition;
        // request.content
        java.lang.String requestContent = null;

        if ((dirtyFlags & 0x11L) != 0) {



                // A null request leaves both path and content null, and those nulls are passed on
                // to the image adapter and the text view.
                if (request != null) {
                    // read request.videoPath
                    requestVideoPath = request.videoPath;
                    // read request.content
                    requestContent = request.content;
                }
        }
        // Example: setEdit(false) sets 0x8; 0x18 matches, giving View.GONE, and only the checkbox
        // visibility is rewritten since 0x11, 0x14 and 0x12 do not match.
        if ((dirtyFlags & 0x18L) != 0) {



                // read edit ? View.VISIBLE : View.GONE
                editViewVISIBLEViewGONE = ((edit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.jalvator.community.binding.ImageViewAttrAdapter.setLocalImage(this.mboundView2, requestVideoPath);
            TextViewBindingAdapter.setText(this.mboundView3, requestContent);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The position replaces the tag cleared in the constructor, so a click handler on the
            // checkbox can read which row it belongs to.
            this.selectorCheck.setTag(position);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.selectorCheck.setOnClickListener(onSelectListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.selectorCheck.setVisibility(editViewVISIBLEViewGONE);
        }
    }
}
