/*
 * Binds the community screen's layout to a CommunityFragment handler by attaching three click
 * listeners that call its publish, topic and exit methods. The constructor maps the inflated view
 * tree into a seven-slot array, keeps the views it needs, clears their tags and calls
 * invalidateAll to schedule a first pass. setHandlers sets bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings reads and clears the flags under the object lock, then reattaches the
 * listeners when bit 0x1 or 0x2 is set. Each listener object is created once and reused; later
 * passes only change its target.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvator.community.R;
import com.jalvator.community.ui.community.CommunityFragment;
import com.jalvator.library.widget.WrapRecyclerView;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 of the bindings array are found by view id; the constructor reads slots 0
        // to 3 as the root, the left title icon and the two clickable views.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.topic_refresh, 5);
        sViewsWithIds.put(R.id.topic_list, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    private OnClickListenerImpl mHandlersPublishAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersTopicAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersExitAndroidViewViewOnClickListener;

    public FragmentCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the bindings array, one entry for each slot from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the count of observed local fields; with zero of them,
        // onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (AppCompatImageButton) bindings[1]
            , (WrapRecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each bound view's tag is cleared after the view is read from the array, and setRootTag
        // then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleLeftIcon.setTag(null);
        setRootTag(root);
        // Scheduling a pass here means executeBindings runs even if setHandlers is never called,
        // which leaves all three views with null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it replaces a pending 0x1, and that is
                // harmless because executeBindings tests both bits with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted and is cast to CommunityFragment, so an object of
        // another type throws ClassCastException. Any other id returns false to tell the caller
        // the value was not taken.
        if (58 == variableId) {
            setHandlers((CommunityFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable CommunityFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // OR-ing in 0x1 instead of assigning keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handlersPublishAndroidViewViewOnClickListener = null;
        View.OnClickListener handlersTopicAndroidViewViewOnClickListener = null;
        View.OnClickListener handlersExitAndroidViewViewOnClickListener = null;
        // mHandlers is read once so that all three listeners in this pass target the same object.
        CommunityFragment handlers = mHandlers;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this branch
        // runs. After setHandlers alone, 0x1 & 0x3 = 1, so it also runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // read handlers::publish
            OnClickListenerImpl temp_handlersPublishAndroidViewViewOnClickListener;
            // When handlers is null the three locals stay null, and the block at the end clears
            // the old listeners instead of keeping them.
            if (handlers != null) {
                if (mHandlersPublishAndroidViewViewOnClickListener == null) {
                    temp_handlersPublishAndroidViewViewOnClickListener = mHandlersPublishAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                else {
                    temp_handlersPublishAndroidViewViewOnClickListener = mHandlersPublishAndroidViewViewOnClickListener;
                }
                // For a non-null target setValue returns the same listener instance, so each pass
                // only changes the target.
                handlersPublishAndroidViewViewOnClickListener = temp_handlersPublishAndroidViewViewOnClickListener.setValue(handlers);
            }
            // read handlers::topic
            OnClickListenerImpl1 temp_handlersTopicAndroidViewViewOnClickListener;
            if (handlers != null) {
                if (mHandlersTopicAndroidViewViewOnClickListener == null) {
                    temp_handlersTopicAndroidViewViewOnClickListener = mHandlersTopicAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                else {
                    temp_handlersTopicAndroidViewViewOnClickListener = mHandlersTopicAndroidViewViewOnClickListener;
                }
                handlersTopicAndroidViewViewOnClickListener = temp_handlersTopicAndroidViewViewOnClickListener.setValue(handlers);
            }
            // read handlers::exit
            OnClickListenerImpl2 temp_handlersExitAndroidViewViewOnClickListener;
            if (handlers != null) {
                if (mHandlersExitAndroidViewViewOnClickListener == null) {
                    temp_handlersExitAndroidViewViewOnClickListener = mHandlersExitAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                else {
                    temp_handlersExitAndroidViewViewOnClickListener = mHandlersExitAndroidViewViewOnClickListener;
                }
                handlersExitAndroidViewViewOnClickListener = temp_handlersExitAndroidViewViewOnClickListener.setValue(handlers);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The LinearLayout in slot 2 opens topic, the ImageView in slot 3 calls publish, and
            // the left title icon calls exit.
            this.mboundView2.setOnClickListener(handlersTopicAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlersPublishAndroidViewViewOnClickListener);
            this.titleLeftIcon.setOnClickListener(handlersExitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CommunityFragment value;
        /**
         * Returns null for a null target, so the result can go straight to setOnClickListener to
         * clear the listener.
         */
        public OnClickListenerImpl setValue(CommunityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.publish(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private CommunityFragment value;
        public OnClickListenerImpl1 setValue(CommunityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.topic(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private CommunityFragment value;
        public OnClickListenerImpl2 setValue(CommunityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.exit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
