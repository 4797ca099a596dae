/*
 * Binds a row of three TextView buttons separated by two dividers, driven by three show flags and
 * three click listeners. Each setter stores a value in ThreeButtonBinding's fields, sets its own
 * bit and requests a rebind. executeBindings turns each boolean into VISIBLE or GONE and writes
 * only the views whose mask matches. The pairing is crossed: firstView and firstDivider follow
 * showThird, firstView gets thirdListener, secondView and secondDivider follow showFirst,
 * secondView gets firstListener, and thirdView follows enableSecond and secondListener.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ButtonsBinding extends ThreeButtonBinding  {

    // views
    private final LinearLayout buttonsLayout;
    private final View firstDivider;
    private final View secondDivider;

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With sViewsWithIds null, mapBindings gets no id-to-slot table, so none of the 6 slots is
        // located by view id.
        sViewsWithIds = null;
    }

    public ButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5 and 3 become firstView, secondView and thirdView in the superclass; slots 0,
        // 2 and 4 are the container and the two dividers kept here.
        super(bindingComponent, root,
                0
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                );
        // Tags on all six bound views are reset to null once mapping is done.
        this.firstView.setTag(null);
        this.buttonsLayout = (LinearLayout) bindings[0];
        this.buttonsLayout.setTag(null);
        this.firstDivider = (View) bindings[2];
        this.firstDivider.setTag(null);
        this.secondDivider = (View) bindings[4];
        this.secondDivider.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x40 full-refresh bit; every mask in executeBindings contains it,
                // so the first pass writes every visibility and listener.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setShowFirst((boolean) variable);
        }
        else if (25 == variableId) {
            setSecondListener((android.view.View.OnClickListener) variable);
        }
        else if (110 == variableId) {
            setEnableSecond((boolean) variable);
        }
        else if (29 == variableId) {
            setFirstListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setShowThird((boolean) variable);
        }
        else if (43 == variableId) {
            setThirdListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1; in executeBindings this flag controls secondView and secondDivider, not firstView.
     */
    public void setShowFirst(boolean ShowFirst) {
        this.showFirst = ShowFirst;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setSecondListener(android.view.View.OnClickListener SecondListener) {
        this.secondListener = SecondListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x4; drives only thirdView's visibility.
     */
    public void setEnableSecond(boolean EnableSecond) {
        this.enableSecond = EnableSecond;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setFirstListener(android.view.View.OnClickListener FirstListener) {
        this.firstListener = FirstListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x10; drives firstView and firstDivider.
     */
    public void setShowThird(boolean ShowThird) {
        this.showThird = ShowThird;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Bit 0x20; this listener is attached to firstView.
     */
    public void setThirdListener(android.view.View.OnClickListener ThirdListener) {
        this.thirdListener = ThirdListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, then works out a visibility int only for
        // the flags that changed. Example: after setShowThird(false) alone the snapshot is 0x10.
        // Only the 0x50 masks match, so showThirdViewVISIBLEViewGone becomes View.GONE and
        // firstView and firstDivider are hidden, while the other views and listeners stay as they
        // were.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean ShowFirst = this.showFirst;
        android.view.View.OnClickListener SecondListener = this.secondListener;
        boolean EnableSecond = this.enableSecond;
        android.view.View.OnClickListener FirstListener = this.firstListener;
        boolean ShowThird = this.showThird;
        android.view.View.OnClickListener ThirdListener = this.thirdListener;
        // The default 0 equals View.VISIBLE, but each value is applied only under the same mask
        // that computed it, so the default is never written to a view.
        int showFirstViewVISIBLEViewGone = 0;
        int showThirdViewVISIBLEViewGone = 0;
        int enableSecondViewVISIBLEViewGone = 0;

        if ((dirtyFlags & 0x41L) != 0) {
            if((dirtyFlags & 0x41L) != 0) {
                if(ShowFirst) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // true maps to View.VISIBLE and false to View.GONE, so a hidden button takes no
                // space in the row.
                showFirstViewVISIBLEViewGone = ((ShowFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if((dirtyFlags & 0x44L) != 0) {
                if(EnableSecond) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                enableSecondViewVISIBLEViewGone = ((EnableSecond) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(ShowThird) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                showThirdViewVISIBLEViewGone = ((ShowThird) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x60 is the thirdListener bit plus full refresh; a null listener is passed to
        // setOnClickListener as is.
        if ((dirtyFlags & 0x60L) != 0) {
            this.firstView.setOnClickListener(ThirdListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.firstView.setVisibility(showThirdViewVISIBLEViewGone);
            this.firstDivider.setVisibility(showThirdViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.secondDivider.setVisibility(showFirstViewVISIBLEViewGone);
            this.secondView.setVisibility(showFirstViewVISIBLEViewGone);
        }
        // secondView gets firstListener, gated by bit 0x8.
        if ((dirtyFlags & 0x48L) != 0) {
            this.secondView.setOnClickListener(FirstListener);
        }
        // thirdView gets secondListener, gated by bit 0x2.
        if ((dirtyFlags & 0x42L) != 0) {
            this.thirdView.setOnClickListener(SecondListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.thirdView.setVisibility(enableSecondViewVISIBLEViewGone);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ShowFirst
        flag 1 (0x2L): SecondListener
        flag 2 (0x4L): EnableSecond
        flag 3 (0x8L): FirstListener
        flag 4 (0x10L): ShowThird
        flag 5 (0x20L): ThirdListener
        flag 6 (0x40L): null
    flag mapping end*/
}
