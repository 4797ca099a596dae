/*
 * Binds showInput and name to the appName EditText, tracking what changed in a bit mask: 0x1 for
 * showInput, 0x2 for name and 0x4 for a full invalidation. Each setter stores its value, sets its
 * bit, notifies observers and requests a rebind. executeBindings then snapshots and clears the
 * mask under the lock and applies only the affected updates: visibility from showInput, text from
 * name, and on full invalidation the text watcher. The watcher sends each edit back through
 * setName, which closes the two-way loop between name and the view.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;

public class LayoutGameImageBindingImpl extends LayoutGameImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only materialList is looked up by id, at slot 2; mapBindings fills the root (slot 0) and
        // appName (slot 1) without this table.
        sViewsWithIds.put(R.id.material_list, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when appName's text changes: it reads the current text and passes it to setName, which
     * sets bit 0x2 and schedules another rebind.
     */
    private InverseBindingListener appNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of name
            //         is setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(appName);
            setName(((java.lang.String) (callbackArg_0)));
        }
    };

    public LayoutGameImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 slots, matching the root layout, appName and materialList cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGameImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.appName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass therefore applies visibility, text and the watcher together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because it overlaps the 0x5, 0x6 and 0x4 masks in
                // executeBindings; for example 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 72 and 87 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (72 == variableId) {
            // The variable must be a non-null Boolean, because it is unboxed into the primitive
            // parameter.
            setShowInput((boolean) variable);
        }
        else if (87 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowInput(boolean ShowInput) {
        this.mShowInput = ShowInput;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        // requestRebind defers the work, so setters called in a row share one executeBindings with
        // their bits combined; for example 0x1 | 0x2 gives 0x3.
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask under the lock means a setter running during the view
            // updates leaves a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean showInput = mShowInput;
        int showInputViewVISIBLEViewGONE = 0;
        java.lang.String name = mName;

        // showInput false gives View.GONE (the initial case), and true gives View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (showInput) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

                // showInput ? View.VISIBLE : View.GONE
                showInputViewVISIBLEViewGONE = ((showInput) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when name changed or on full invalidation; a null name is passed to setText as it
        // is.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appName, name);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.appName.setVisibility(showInputViewVISIBLEViewGONE);
        }
        // Only a full invalidation attaches the watcher, so ordinary updates never register it
        // again.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, appNameandroidTextAttrChanged);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x4 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showInput
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
