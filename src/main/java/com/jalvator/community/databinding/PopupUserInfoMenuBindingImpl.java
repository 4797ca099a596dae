/*
 * Carries out the popup menu binding by tracking which listener variables changed in a bit set,
 * then copying only those listeners onto their views when the framework runs executeBindings.
 * Setters and invalidateAll mark bits under the object lock and request a rebind; executeBindings
 * takes the bits and clears them under the same lock before touching views. setVariable routes
 * numeric variable ids to the typed setters.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PopupUserInfoMenuBindingImpl extends PopupUserInfoMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PopupUserInfoMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: index 0 holds the root LinearLayout, 1 holds game, 2 holds
        // feedback and 3 holds setting, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupUserInfoMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clearing the tags removes the layout markers once the views are mapped; setRootTag then
        // lets bind find this instance from the root view.
        this.feedback.setTag(null);
        this.game.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setting.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the single full-refresh bit 0x10, so the
        // first executeBindings applies every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (30 == variableId) {
            setMessageListener((View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setSettingListener((View.OnClickListener) variable);
        }
        else if (92 == variableId) {
            setGameListener((View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setFeedbackListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the other setters, this one marks no dirty bit and requests no rebind, so it only
     * changes what getMessageListener returns.
     */
    public void setMessageListener(@Nullable View.OnClickListener MessageListener) {
        this.mMessageListener = MessageListener;
    }
    public void setSettingListener(@Nullable View.OnClickListener SettingListener) {
        this.mSettingListener = SettingListener;
        synchronized(this) {
            // Bit 0x2 means settingListener changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setGameListener(@Nullable View.OnClickListener GameListener) {
        this.mGameListener = GameListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setFeedbackListener(@Nullable View.OnClickListener FeedbackListener) {
        this.mFeedbackListener = FeedbackListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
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
            // Clearing inside the lock means a setter called while views are being updated sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener settingListener = mSettingListener;
        View.OnClickListener gameListener = mGameListener;
        View.OnClickListener feedbackListener = mFeedbackListener;

        if ((dirtyFlags & 0x18L) != 0) {
            this.feedback.setOnClickListener(feedbackListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.game.setOnClickListener(gameListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.setting.setOnClickListener(settingListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageListener
        flag 1 (0x2L): settingListener
        flag 2 (0x4L): gameListener
        flag 3 (0x8L): feedbackListener
        flag 4 (0x10L): null
    flag mapping end*/
}
