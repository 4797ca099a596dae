/*
 * Binding for a card with an icon, a progress bar and a tip label, built on ProgressItemBinding.
 * setVideoPath, setMax and setProgress store the inherited text, max and progress fields with
 * dirty bits 1, 2 and 4, and invalidateAll uses bit 8. executeBindings loads the stored path into
 * the icon through ImageLoader and pushes max and progress together into the bar through
 * ProgressBarHelper. The label gets no value from this binding.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.image.ProgressBarHelper;
import com.jalvator.tool.R;

public class ProgressCardBinding extends ProgressItemBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyBits;

    static {
        // The tip label has no binding expression, so it is found by id and placed in slot 3.
        VIEWS_WITH_IDS.put(R.id.tip, 3);
    }

    public ProgressCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 100, 63 and 78 route to the three setters; a null for the int variables throws when
        // unboxed, and any other id returns false.
        if (100 == variableId) {
            setVideoPath((String) value);
        } else if (63 == variableId) {
            setMax(((Integer) value).intValue());
        } else if (78 != variableId) {
            return false;
        } else {
            setProgress(((Integer) value).intValue());
        }
        return true;
    }

    @Override
    public void setVideoPath(String text) {
        // The path is kept in the field named text, which executeBindings passes to the image
        // loader.
        this.text = text;
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setMax(int max) {
        this.max = max;
        synchronized (this) {
            this.dirtyBits |= 2;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
        synchronized (this) {
            this.dirtyBits |= 4;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        String text = this.text;
        int max = this.max;
        int progress = this.progress;
        // Example: setProgress(40) alone gives dirtyFlags 4; mask 9 is zero, so the icon is not
        // reloaded, and mask 14 is nonzero, so the bar gets the current max together with 40.
        if ((9 & dirtyFlags) != 0) {
            ImageLoader.loadImageBare(this.icon, text);
        }
        // Max and progress are always sent as a pair, so changing either one resends both values.
        if ((dirtyFlags & 14) != 0) {
            ProgressBarHelper.setMaxAndProgress(this.progressBar, max, progress, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks, 9 and 14.
            this.dirtyBits = 8;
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

    private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 go to the base class as icon, progress bar and label, and slot 0 is the
        // root layout; the -1 set next is replaced at once by invalidateAll's 8.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[3]);
        this.dirtyBits = -1;
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
