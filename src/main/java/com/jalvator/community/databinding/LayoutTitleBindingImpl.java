/*
 * Binds a title bar layout to its variables: a submit icon, a title, right-hand text, hide flags
 * for the bar and the back icon, a submit-enabled flag and a ViewActions handler. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. Visibility is derived from the values: a null icon, empty right text or a true hide
 * flag makes the matching view GONE. Clicks on the back icon, right button and right text reach
 * ViewActions through two reusable listener objects that forward to exit and submit.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.ui.base.ViewActions;

public class LayoutTitleBindingImpl extends LayoutTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title_line is mapped by id, into slot 5 of the bindings array; mapBindings fills
        // the other slots from the layout, and there are no included layouts, so sIncludes stays
        // null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_line, 5);
    }
    // listeners
    private OnClickListenerImpl1 exitListener;
    private OnClickListenerImpl submitListener;

    public LayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views, indices 0 to 5, which the private constructor casts and
        // hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the count of observed local fields, and zero matches
        // onFieldChange, which never reacts.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (FrameLayout) bindings[0]
            , (AppCompatImageButton) bindings[1]
            , (View) bindings[5]
            , (AppCompatImageButton) bindings[4]
            , (TextView) bindings[3]
            );
        this.titleCenterText.setTag(null);
        this.titleLayout.setTag(null);
        this.titleLeftIcon.setTag(null);
        this.titleRightButton.setTag(null);
        this.titleRightText.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings pass writes every view even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them, because the rebind-all bit 0x100
        // already forces everything: every mask tested in executeBindings includes 0x100, so each
        // branch runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter or from invalidateAll, means executeBindings still
        // has work; the read takes the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, so the caller can tell this binding has no such
        // variable. Boolean variables are unboxed from the Object, so a null there throws
        // NullPointerException, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (62 == variableId) {
            setSubmitIcon((Drawable) variable);
        }
        else if (67 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (45 == variableId) {
            setHiddenToolbar((boolean) variable);
        }
        else if (118 == variableId) {
            setHiddenBack((boolean) variable);
        }
        else if (111 == variableId) {
            setTitle((String) variable);
        }
        else if (133 == variableId) {
            setCanSubmit((boolean) variable);
        }
        else if (58 == variableId) {
            setHandlers((ViewActions) variable);
        }
        else if (8 == variableId) {
            setRightText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmitIcon(@Nullable Drawable submitIcon) {
        // Bit 0x1 later selects the right button's image, its visibility and its click listener in
        // executeBindings.
        this.mSubmitIcon = submitIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
    }
    @Override
    public void setHiddenToolbar(boolean hiddenToolbar) {
        // Bit 0x4 feeds only the visibility of titleLayout.
        this.mHiddenToolbar = hiddenToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setHiddenBack(boolean hiddenBack) {
        // Bit 0x8 feeds only the visibility of titleLeftIcon.
        this.mHiddenBack = hiddenBack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        // Bit 0x10 only re-sets the text of titleCenterText.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setCanSubmit(boolean canSubmit) {
        // Bit 0x20 enables or disables titleRightButton and titleRightText together.
        this.mCanSubmit = canSubmit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable ViewActions handlers) {
        // Bit 0x40 re-derives every click listener: the back icon, the right text and, when an
        // icon is set, the right button.
        this.mHandlers = handlers;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setRightText(@Nullable String rightText) {
        // Bit 0x80 re-sets the right text and its visibility; null and empty text both hide it.
        this.mRightText = rightText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs while this pass
        // writes views sets fresh bits and schedules another pass instead of being lost. The
        // derived bits from 0x200 up are added only to this local copy, to steer later branches.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All inputs are read once into locals, so the whole pass works from one consistent set of
        // values.
        Drawable submitIcon = mSubmitIcon;
        boolean hiddenToolbar = mHiddenToolbar;
        boolean submitIcon1 = false;
        boolean hiddenBack = mHiddenBack;
        int titleLine = 0;
        String title = mTitle;
        int submitIconViewGONEViewVISIBLE = 0;
        boolean canSubmit = mCanSubmit;
        int rightTextLength = 0;
        boolean rightText1Length0 = false;
        int rightTextViewGONEViewVISIBLE = 0;
        View.OnClickListener exitListenerOne = null;
        ViewActions handlers = mHandlers;
        int titleLineViewGONEViewVISIBLE = 0;
        View.OnClickListener submitListenerZero = null;
        String rightText = mRightText;
        View.OnClickListener rightButtonListener = null;

        // 0x141 covers submitIcon, handlers and rebind-all, which are the inputs of the right
        // button's listener; 0x101 covers only its image and visibility.
        if ((dirtyFlags & 0x141L) != 0) {
            // read submitIcon == null
            submitIcon1 = (submitIcon) == (null);
            if((dirtyFlags & 0x101L) != 0) {
                if(submitIcon1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x141L) != 0) {
                if(submitIcon1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                if ((dirtyFlags & 0x101L) != 0) {
                    // read submitIcon == null ? View.GONE : View.VISIBLE
                    submitIconViewGONEViewVISIBLE = ((submitIcon1) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // When hiddenToolbar is true, titleLayout is hidden; the result is kept in
        // titleLineViewGONEViewVISIBLE.
        if ((dirtyFlags & 0x104L) != 0) {
            if((dirtyFlags & 0x104L) != 0) {
                if(hiddenToolbar) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read hiddenToolbar ? View.GONE : View.VISIBLE
                titleLineViewGONEViewVISIBLE = ((hiddenToolbar) ? (View.GONE) : (View.VISIBLE));
        }
        // hiddenBack drives the visibility of titleLeftIcon through the local titleLine.
        if ((dirtyFlags & 0x108L) != 0) {
            if((dirtyFlags & 0x108L) != 0) {
                if(hiddenBack) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read hiddenBack ? View.GONE : View.VISIBLE
                titleLine = ((hiddenBack) ? (View.GONE) : (View.VISIBLE));
        }
        // The listener objects are created once and reused. setValue only swaps the ViewActions
        // they delegate to. While handlers is null, both listeners stay null, which clears the
        // click handlers.
        if ((dirtyFlags & 0x140L) != 0) {

                        if (handlers != null) {
                            // read handlers::submit
                            submitListenerZero = (((submitListener == null) ? (submitListener = new OnClickListenerImpl()) : submitListener).setValue(handlers));
                            // read handlers::exit
                            exitListenerOne = (((exitListener == null) ? (exitListener = new OnClickListenerImpl1()) : exitListener).setValue(handlers));
                        }
            }
        // For example, null or "" gives length 0 and GONE, while "Send" gives length 4 and
        // VISIBLE; the null check keeps length() from being called on null.
        if ((dirtyFlags & 0x180L) != 0) {
            if (rightText != null) {
                    rightTextLength = rightText.length();
            }
            rightText1Length0 = rightTextLength == 0;
            if((dirtyFlags & 0x180L) != 0) {
                if(rightText1Length0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read rightText is empty ? View.GONE : View.VISIBLE
                rightTextViewGONEViewVISIBLE = ((rightText1Length0) ? (View.GONE) : (View.VISIBLE));
        }
        // Bit 0x8000 is set above only when the icon is non-null and the icon, handlers or
        // rebind-all bit changed. For example, setSubmitIcon alone gives flags 0x1, then 0x200 and
        // 0x8000 are added. The 0x140 block is skipped, so only this block fetches
        // submitListenerZero for the right button.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (handlers != null) {
                    // read handlers::submit
                    submitListenerZero = (((submitListener == null) ? (submitListener = new OnClickListenerImpl()) : submitListener).setValue(handlers));
                }
        }
        // A null icon gives the right button no listener. Otherwise the button shares the submit
        // listener of titleRightText, which is itself null while handlers is null.
        if ((dirtyFlags & 0x141L) != 0) {
            // read submitIcon == null ? null : handlers::submit
            rightButtonListener = ((submitIcon1) ? null : submitListenerZero);
        }

        if ((dirtyFlags & 0x101L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.titleRightButton, submitIcon);
            this.titleRightButton.setVisibility(submitIconViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.titleCenterText, title);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.titleLayout.setVisibility(titleLineViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.titleLeftIcon.setOnClickListener(exitListenerOne);
            this.titleRightText.setOnClickListener(submitListenerZero);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.titleLeftIcon.setVisibility(titleLine);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.titleRightText, rightText);
            this.titleRightText.setVisibility(rightTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.titleRightButton.setEnabled(canSubmit);
            this.titleRightText.setEnabled(canSubmit);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.titleRightButton.setOnClickListener(rightButtonListener);
        }
    }
    /**
     * Forwards clicks to ViewActions.submit. setValue returns null for a null value, so the caller
     * installs no listener, yet the old value stays stored. onClick reads the field at click time,
     * so a later setValue redirects clicks that are already wired to this object.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ViewActions value;
        public OnClickListenerImpl setValue(ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.submit(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to ViewActions.exit and is wired to the
     * back icon.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ViewActions value;
        public OnClickListenerImpl1 setValue(ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.exit(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: submitIcon
        0x2L: listener
        0x4L: hiddenToolbar
        0x8L: hiddenBack
        0x10L: title
        0x20L: canSubmit
        0x40L: handlers
        0x80L: rightText
        0x100L: rebind all
        0x200L / 0x400L: submitIcon == null ? View.GONE : View.VISIBLE
        0x800L / 0x1000L: hiddenBack ? View.GONE : View.VISIBLE
        0x2000L / 0x4000L: rightText is empty ? View.GONE : View.VISIBLE
        0x8000L / 0x10000L: submitIcon == null ? null : handlers::submit
        0x20000L / 0x40000L: hiddenToolbar ? View.GONE : View.VISIBLE
    flag mapping end*/
}
