/*
 * Binds a Banner's image URL into a single ImageView through ImageLoader.loadImageBare. setBanner
 * or invalidateAll sets a bit in dirtyFlags and schedules a rebind. executeBindings later takes
 * and clears those bits under the object lock, and reloads the image when either bit is set. The
 * public constructor finds the one view through mapBindings and hands it to the private
 * constructor, which stores it and forces a first full bind.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.entity.Banner;

public class BannerItemBinding2 extends BannerItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a changed banner and 0x2 a full invalidation. The starting value of -1 reports
     * pending work until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;
    private final ImageView image;

    public BannerItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1
                , sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object val) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this binding does not own that
        // variable. A non-null val that is not a Banner throws ClassCastException.
        if (151 == variableId) {
            setBanner((Banner) val);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Banner banner;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String bannerImage = null;
        banner = this.banner;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null banner gives a null URL, and that null is still passed to loadImageBare
            // below.
            bannerImage = banner != null ? banner.image : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImageBare(this.image, bannerImage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    private BannerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.image = (android.widget.ImageView) bindings[0];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void setBanner(Banner banner) {
        this.banner = banner;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
