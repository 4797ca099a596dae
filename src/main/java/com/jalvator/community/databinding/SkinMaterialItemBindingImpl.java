/*
 * Binds one skin-material list item: ImageLoader puts the cover into a square image view, and the
 * group name goes to a text view. setSkinMaterial marks bit 0x1 and rebinds, and invalidateAll
 * marks 0x2. executeBindings applies both fields whenever either bit is set.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvator.community.entity.SkinMaterial;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.library.widget.SquaredImageView;

public class SkinMaterialItemBindingImpl extends ListSkinMaterialBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No ids or includes: the three views are found by their binding tags into slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout mboundView0;
    private final SquaredImageView mboundView1;
    private final TextView mboundView2;
    /**
     * Bits: 0x1 skinMaterial, 0x2 full pass. Every bit is set until invalidateAll narrows the
     * value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SkinMaterialItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SkinMaterialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SquaredImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 46 is the one setSkinMaterial passes to notifyPropertyChanged; any other id returns
        // false.
        if (46 == variableId) {
            setSkinMaterial((SkinMaterial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkinMaterial(SkinMaterial SkinMaterial) {
        this.mSkinMaterial = SkinMaterial;
        synchronized(this) {
            // Both bits share mask 0x3 in executeBindings, so a new item and a full pass do the
            // same work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
            mDirtyFlags = 0;
        }
        SkinMaterial skinMaterial = mSkinMaterial;
        java.lang.String skinMaterialGroupName = null;
        java.lang.String skinMaterialCover = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both values null, so the text is cleared and the loader gets
                // a null cover.
                if (skinMaterial != null) {
                    skinMaterialGroupName = skinMaterial.group_name;
                    skinMaterialCover = skinMaterial.cover;
                }
        }
        // Applied even when the values are null, so the previous item's name is always replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadLargeGameIcon(this.mboundView1, skinMaterialCover);
            TextViewBindingAdapter.setText(this.mboundView2, skinMaterialGroupName);
        }
    }
}
