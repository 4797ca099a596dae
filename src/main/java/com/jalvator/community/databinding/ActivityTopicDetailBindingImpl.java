/*
 * Binds the topic detail screen: a root LinearLayout with an included title bar, a refresh layout
 * around a list, an emoji edit text for a comment and a send button. Setting handlers or comment
 * stores the value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views that depend on them. Text typed into
 * the edit field flows back through an inverse listener into setComment, which enables the send
 * button only while the comment is non-empty. Calls to the included title binding are forwarded,
 * so its state and lifecycle follow this one.
 */
package com.jalvator.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityTopicDetailBindingImpl extends ActivityTopicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The mapped bindings array has six slots, and slot 3 receives the layout_title include
        // placed inside the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {com.jalvator.community.R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the list are found by id into slots 4 and 5; the other slots come
        // from tagged views in the layout.
        sViewsWithIds.put(com.jalvator.community.R.id.topic_refresh, 4);
        sViewsWithIds.put(com.jalvator.community.R.id.topic_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final io.github.rockerhieu.emojicon.EmojiconEditText mboundView2;
    // variables
    private OnClickListenerImpl mHandlersSendAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs whenever the edit text changes and pushes the current text back into the
            // comment variable, so mComment follows the user's typing.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mComment
            java.lang.String mComment = ActivityTopicDetailBindingImpl.this.mComment;

            ActivityTopicDetailBindingImpl.this.setComment(((java.lang.String) (callbackArg_0)));
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityTopicDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTopicDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observed field 0 for the included title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.jalvator.community.databinding.LayoutTitleBinding) bindings[3]
            , (android.support.v7.widget.AppCompatImageButton) bindings[1]
            , (com.jalvator.library.widget.WrapRecyclerView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping removes the markers that were used to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (io.github.rockerhieu.emojicon.EmojiconEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its value before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for bindings that depend on no variable. Both masks in
                // executeBindings include it, so the next pass binds everything.
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included title also count, because executeBindings runs them too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // handlers
        if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.community.TopicDetailActivity) variable);
        }
        // comment
        else if (126 == variableId) {
            setComment((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.community.TopicDetailActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Sets the handlers bit and notifies observers with the same id that setVariable uses
            // for handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.jalvator.community.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.jalvator.community.databinding.LayoutTitleBinding LayoutTitle, int fieldId) {
        // Only a change reported for all fields of the include sets bit 0x1. Returning true lets
        // the base class request a rebind, while other field ids return false.
        if (fieldId == com.jalvator.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter called during binding raises
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mComment.length()
        int mCommentLength = 0;
        // mComment.length() > 0
        boolean mCommentLengthInt0 = false;
        // mComment
        java.lang.String mComment = this.mComment;
        android.view.View.OnClickListener mHandlersSendAndroidViewViewOnClickListener1 = null;
        // mHandlers
        com.jalvator.community.ui.community.TopicDetailActivity mHandlers = this.mHandlers;

        // Mask 0xa means handlers changed or a full pass is running. The listener object is reused
        // and re-pointed at the current handlers; when handlers is null the local stays null, so
        // send gets no listener.
        if ((dirtyFlags & 0xaL) != 0 && mHandlers != null) {
            // mHandlers::send
            mHandlersSendAndroidViewViewOnClickListener1 = (((this.mHandlersSendAndroidViewViewOnClickListener == null) ? (this.mHandlersSendAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mHandlersSendAndroidViewViewOnClickListener).setValue(mHandlers));
        }

        // Mask 0xc means comment changed or a full pass is running. A null comment counts as
        // length 0, so for null or "" the flag stays false and send is disabled; "hi" gives length
        // 2 and enables it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (mComment != null) {
                    // read mComment.length()
                    mCommentLength = mComment.length();
                }

                // read mComment.length() > 0
                mCommentLengthInt0 = (mCommentLength) > (0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                layoutTitle.setHandlers(mHandlers);
            this.send.setOnClickListener(mHandlersSendAndroidViewViewOnClickListener1);
        }
        // Constant bindings run only on the full pass: the title text and submit icon come from
        // resources, and the two-way text watcher is installed once.
        if ((dirtyFlags & 0x8L) != 0) {

                layoutTitle.setTitle(getRoot().getResources().getString(com.jalvator.community.R.string.topic_detail));
                layoutTitle.setCanSubmit(true);
                layoutTitle.setSubmitIcon(getDrawableFromResource(getRoot(), com.jalvator.community.R.drawable.more));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mComment);
            this.send.setEnabled(mCommentLengthInt0);
        }
        // Flushes the included title binding after the values above have been pushed into it.
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.community.TopicDetailActivity value;
        public OnClickListenerImpl setValue(com.jalvator.community.ui.community.TopicDetailActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the click listener instead of
            // installing one that calls into nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.send(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): handlers
        flag 2 (0x4L): comment
        flag 3 (0x8L): null
    flag mapping end*/
}
