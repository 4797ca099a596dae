/*
 * Binds a VideoCropFragment and an integer position to a video preview layout. setPosition sets
 * dirty bit 0x1 and setItem sets bit 0x2. When bit 0x1 or the initial bit 0x4 is set,
 * executeBindings formats the position with AppUtils.formatDuration into mTextView; when bit 0x2
 * or 0x4 is set, it wires the duration and title click listeners to the fragment. The two listener
 * objects are reused across rebinds and re-pointed with setValue. Neither variable is observed, so
 * only the setters or invalidateAll cause a rebind.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.ui.video.VideoCropFragment;
import com.jalvator.community.util.AppUtils;
import app.video.player.VideoView;
import com.jalvator.community.widget.VideoRangeSeekBar;
import com.jalvator.tool.R;

public class VideoPreviewBindingImpl extends VideoEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The player, the two lines and the seek bar have ids but no binding tags, so they are mapped
     * by id into slots 4 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.player_view, 4);
        sViewsWithIds.put(R.id.horizontal_line, 5);
        sViewsWithIds.put(R.id.vertical_line, 6);
        sViewsWithIds.put(R.id.seek_bar, 7);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mTextView;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mClickListenerImpl;
    @Nullable
    private OnClickListenerImpl1 mClickListenerImpl1;
    // pending binding flags
    private long mDirtyFlags = -1L;

    public VideoPreviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root, slots 1 and 2 are the tagged TextViews handed to
        // VideoEditBinding, slot 3 is mTextView, and slots 4 to 7 hold the views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the VideoEditBinding constructor. Several arguments share
        // the View or TextView type, so a swap would still compile.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (VideoView) bindings[4]
            , (TextView) bindings[1]
            , (VideoRangeSeekBar) bindings[7]
            , (View) bindings[6]
        );
        this.titleView.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTextView = (TextView) bindings[3];
        this.mTextView.setTag(null);
        this.durationView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is a third bit that serves only the initial pass. Both masks, 0x5 and 0x6,
            // include it, so the first executeBindings runs both the text block and the listener
            // block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 160 carries the position and id 77 the fragment. A null value for 160 throws when it
        // is unboxed to int, and any other id returns false.
        if (160 == variableId) {
            setPosition((Integer) variable);
        } else if (77 == variableId) {
            setItem((VideoCropFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable VideoCropFragment Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = this.position;
        String javaLangStringFormatDurationDuration = null;
        VideoCropFragment item = this.item;
        OnClickListenerImpl javaLangStringFormatDurationDurationItemOnDurationClickDurationClickViewItem = null;
        OnClickListenerImpl1 javaLangStringFormatDurationDurationItemOnTitleClickTitleClickViewItem = null;

        // Example: setPosition alone leaves the flags at 0x1. 0x1 & 0x5 = 1 runs this block, while
        // 0x1 & 0x6 = 0 skips the listener block, so the click listeners are not touched.
        if ((dirtyFlags & 0x5L) != 0) {

                // read AppUtils.formatDuration((long)position)
                javaLangStringFormatDurationDuration = AppUtils.formatDuration((long)position);


        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null fragment leaves both listeners null, which removes clicks from both views
                // in the block below.
                if (item != null) {
                    // read item::onResetClick
                    javaLangStringFormatDurationDurationItemOnDurationClickDurationClickViewItem = (mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl;
                    javaLangStringFormatDurationDurationItemOnDurationClickDurationClickViewItem = javaLangStringFormatDurationDurationItemOnDurationClickDurationClickViewItem.setValue(item);
                    // read item::onConfirmClick
                    javaLangStringFormatDurationDurationItemOnTitleClickTitleClickViewItem = (mClickListenerImpl1 == null) ? (mClickListenerImpl1 = new OnClickListenerImpl1()) : mClickListenerImpl1;
                    javaLangStringFormatDurationDurationItemOnTitleClickTitleClickViewItem = javaLangStringFormatDurationDurationItemOnTitleClickTitleClickViewItem.setValue(item);
                }


        }
        // Kept apart from the listener block, so a change of position alone never rewires the
        // clicks.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mTextView, javaLangStringFormatDurationDuration);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The duration view calls onResetClick and the title calls onConfirmClick.
            this.durationView.setOnClickListener(javaLangStringFormatDurationDurationItemOnDurationClickDurationClickViewItem);
            this.titleView.setOnClickListener(javaLangStringFormatDurationDurationItemOnTitleClickTitleClickViewItem);
        }
    }
    /**
     * Forwards a click to onResetClick of the fragment last passed to setValue; the instance is
     * reused across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VideoCropFragment value;
        public OnClickListenerImpl setValue(VideoCropFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onConfirmClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VideoCropFragment value;
        public OnClickListenerImpl1 setValue(VideoCropFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0); 
        }
    }
    // flag mapping
    //   flag 0 (0x1L): position
    //   flag 1 (0x2L): item
    //   flag 2 (0x4L): null
    // end
}
