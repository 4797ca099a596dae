/*
 * Concrete binding for a bar with a close image button and two text buttons. Three setters store a
 * confirm listener, a cancel listener and a label in fields inherited from ActionBaseBinding, set
 * one dirty bit each and request a rebind. executeBindings then takes and clears the dirty mask
 * under the lock and applies only the parts whose bits are set. Bit 8 is the invalidate-all bit
 * and is part of every mask, so the first pass after construction writes every view.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ButtonBarBinding extends ActionBaseBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final LinearLayout rootLayout;
    private final AppCompatButton firstButton;
    private final AppCompatButton secondButton;
    private long dirtyBits;

    public ButtonBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Variable ids 71, 89 and 50 route to the three setters; any other id returns false, telling
     * the caller this layout has no such variable. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (71 == variableId) {
            setOnClickListener((View.OnClickListener) value);
        } else if (89 == variableId) {
            setCancelListener((View.OnClickListener) value);
        } else if (50 != variableId) {
            return false;
        } else {
            setLabel((String) value);
        }
        return true;
    }

    /**
     * Each setter keeps the same order: store the field, set its dirty bit under the lock so
     * executeBindings sees it, notify observers of the property id, then schedule a rebind.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.confirmListener = onClickListener;
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        synchronized (this) {
            this.dirtyBits |= 2;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyBits |= 4;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the same lock the setters use means a setter running
            // during this pass marks a bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        View.OnClickListener listener = this.confirmListener;
        View.OnClickListener listener1 = this.cancelListener;
        String label = this.label;
        // Example: after only setCancelListener, dirtyFlags is 2, so j2 is nonzero while j and j3
        // are zero; only the two text buttons get new listeners.
        long j = 9 & dirtyFlags;
        long j2 = 10 & dirtyFlags;
        long j3 = 12 & dirtyFlags;
        // The tags 1 and 2 depend on no variable, so they are written only on a full invalidation.
        if ((8 & dirtyFlags) != 0) {
            this.firstButton.setTag(Integer.valueOf(1));
            this.secondButton.setTag(Integer.valueOf(2));
        }
        // Both text buttons get the cancel listener, while the confirm listener goes only to the
        // close button inherited from the base class.
        if (j2 != 0) {
            this.firstButton.setOnClickListener(listener1);
            this.secondButton.setOnClickListener(listener1);
        }
        // Only the second button shows the label; a null label is passed straight to the adapter.
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.secondButton, label);
        }
        if (j != 0) {
            this.closeButton.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 8 is enough, because every mask in executeBindings includes it.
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

    /**
     * Slot 0 is the root LinearLayout, slot 1 the close image button handed to the base class, and
     * slots 2 and 3 the two text buttons; mapBindings was asked for 4 slots.
     */
    private ButtonBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1]);
        // The -1 is replaced at once by invalidateAll, which sets the mask to 8 and schedules the
        // first rebind.
        this.dirtyBits = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (AppCompatButton) bindings[2];
        this.firstButton.setTag(null);
        this.secondButton = (AppCompatButton) bindings[3];
        this.secondButton.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
