/*
 * Binds an update dialog's six views to two click listeners and an Init record, and redraws only
 * what changed. Each setter stores its value, raises one bit in mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later takes a snapshot of the bits, clears them and
 * pushes only the affected values into the views. Bit 0x1 is the update listener, 0x2 the ignore
 * listener, 0x4 the info record and 0x8 a full refresh, so a mask such as 0xc means "info changed
 * or everything must be redrawn".
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    /**
     * Both stay null, so mapBindings treats the layout as having no included layouts and no views
     * reached only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The six views come from bindings indexes 0 to 5. Views 1 and 2 receive the title and content
     * text, views 3 and 4 share one visibility, and views 3 and 5 take the ignore and update
     * listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DialogUpdateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed to mapBindings must equal the number of bound views, since the private
        // constructor reads bindings[0] through bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind, so the views are filled even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value with the single
                // full-refresh bit; every mask in executeBindings includes 0x8, so each view is
                // rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including one set while a bind is in progress, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type makes the cast throw ClassCastException.
        if (66 == variableId) {
            setUpdateListener((android.view.View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setIgnoreListener((android.view.View.OnClickListener) variable);
        }
        else if (75 == variableId) {
            setInfo((com.jalvator.community.entity.Init) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateListener(@Nullable android.view.View.OnClickListener UpdateListener) {
        this.mUpdateListener = UpdateListener;
        // The bit is raised under the same lock that executeBindings uses to read and clear
        // mDirtyFlags, so no change is lost between the snapshot and the reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 66 hear about the change now, while the views update only when the
        // requested rebind runs.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIgnoreListener(@Nullable android.view.View.OnClickListener IgnoreListener) {
        this.mIgnoreListener = IgnoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.jalvator.community.entity.Init Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing in one locked step means a setter called during this pass
        // raises a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoType = 0;
        java.lang.String infoPublicVersion = null;
        android.view.View.OnClickListener updateListener = mUpdateListener;
        android.view.View.OnClickListener ignoreListener = mIgnoreListener;
        java.lang.String infoContent = null;
        com.jalvator.community.entity.Init info = mInfo;
        int infoTypeNormalVisibility = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                // With info null, infoType stays 0 and both strings stay null, so the dialog gets
                // a title formatted with a null version, no content and hidden views 3 and 4.
                if (info != null) {
                    // read info.type
                    infoType = info.type;
                    // read info.public_version
                    infoPublicVersion = info.public_version;
                    // read info.content
                    infoContent = info.content;
                }


                // the ignore option is only shown for type 2 updates
                boolean infoTypeNormal = (infoType) == (2);
            if((dirtyFlags & 0xcL) != 0) {
                if(infoTypeNormal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // For example, info.type 2 gives VISIBLE for views 3 and 4, while type 1 or a null
                // info gives GONE, so they take no space in the layout.
                infoTypeNormalVisibility = ((infoTypeNormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read @{@string/update_title(info.public_version)}
                java.lang.String temp = mboundView1.getResources().getString(R.string.update_title, infoPublicVersion);
                // The formatted title replaces the raw version string, so view 1 receives the
                // update_title resource text rather than the bare version.
                infoPublicVersion = temp;
        }
        // 0xa means the ignore listener changed or a full refresh is due; 0x9 below is the same
        // test for the update listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setOnClickListener(ignoreListener);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView5.setOnClickListener(updateListener);
        }
        // Text and visibility are applied in the same branch, so views 3 and 4 always share one
        // visibility value.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoPublicVersion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoContent);
            this.mboundView3.setVisibility(infoTypeNormalVisibility);
            this.mboundView4.setVisibility(infoTypeNormalVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
