/*
 * Binds a ConfigTextItem to the input row both ways, using a two-bit dirty mask: 0x1 for a new
 * item and 0x2 for a full invalidation. setItem stores the item, sets 0x1 and requests a rebind.
 * executeBindings then reads title, tip and content from the item, sets the hint and both texts,
 * and on full invalidation attaches the text watcher. The watcher copies each edit of input into
 * the current item's content, so the edited text lives in the item rather than in this binding.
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

import com.jalvator.community.entity.ConfigTextItem;

public class LayoutGameTextBindingImpl extends LayoutGameTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because mapBindings fills all three slots, 0 to 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mItem is read at edit time, so after setItem, edits go into the new item.
     */
    private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.content
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            // item != null
            boolean itemJavaLangObjectNull = false;
            com.jalvator.community.entity.ConfigTextItem item = mItem;
            itemJavaLangObjectNull = (item) != (null);
            // With no item set, the edit is dropped and stored nowhere.
            if (itemJavaLangObjectNull) {
                item.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public LayoutGameTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, inputTip at 1 and input at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGameTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super parameters are input then inputTip, taken from slots 2 and 1 in that order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.input.setTag(null);
        this.inputTip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone runs the item branch, because 0x2 & 0x3 is nonzero, and it also runs
                // the watcher branch.
                mDirtyFlags = 0x2L;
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
        // 17 is the id setItem reports to notifyPropertyChanged; any other id returns false and
        // changes nothing.
        if (17 == variableId) {
            // A value that is not a ConfigTextItem makes this cast throw.
            setItem((com.jalvator.community.entity.ConfigTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ConfigTextItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // The mask is copied and cleared under the lock, so a setItem arriving mid-pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.jalvator.community.entity.ConfigTextItem item = mItem;
        java.lang.String itemTip = null;
        java.lang.String itemContent = null;

        // When no item is set, title, tip and content stay null, so the hint and both texts are
        // set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.tip
                    itemTip = item.tip;
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.input.setHint(itemTip);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.input, itemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputTip, itemTitle);
        }
        // The watcher is attached only on full invalidation, so setItem never registers it a
        // second time.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
    }
    /**
     * The constructor's invalidateAll replaces this start value with 0x2 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
