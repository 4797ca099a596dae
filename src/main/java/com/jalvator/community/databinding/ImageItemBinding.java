/*
 * Binding for a list cell that shows one image in a frame that can be marked selected. setItem and
 * setSelected store fields from ListMaterialBackgroundBinding with dirty bits 1 and 2, and
 * invalidateAll uses bit 4. executeBindings loads the item's image URL through ImageLoader and
 * sets the selection through ViewHelper, each only when its own bit or the invalidate bit is set.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.image.ViewHelper;

public class ImageItemBinding extends ListMaterialBackgroundBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final FrameLayout rootFrame;
    private final ImageView imageView;
    private long dirtyBits;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 20 takes a ConfigImageItem and id 4 a Boolean; a null for id 4 throws
        // NullPointerException when unboxed, and any other id returns false.
        if (20 == variableId) {
            setItem((ConfigImageItem) value);
        } else if (4 != variableId) {
            return false;
        } else {
            setSelected(((Boolean) value).booleanValue());
        }
        return true;
    }

    @Override
    public void setItem(ConfigImageItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyBits |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        String image = null;
        ConfigImageItem item = this.item;
        boolean selected = this.selected;
        // Mask 5 is item or invalidate-all. Example: setSelected(true) alone gives dirtyFlags 2,
        // so j is zero and the image is not reloaded; only the selection changes. With a null
        // item, image stays null and the loader is still called with null.
        long j = 5 & dirtyFlags;
        if (!(j == 0 || item == null)) {
            image = item.getImageUrl();
        }
        if ((6 & dirtyFlags) != 0) {
            ViewHelper.setViewSelected(this.rootFrame, selected);
        }
        if (j != 0) {
            ImageLoader.loadImageResized(this.imageView, image);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is enough because both masks, 5 and 6, contain it.
            this.dirtyBits = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Slot 0 is the root frame and slot 1 the image, matching the 2 slots requested from
     * mapBindings; the -1 set below is replaced at once by invalidateAll's 4.
     */
    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyBits = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
