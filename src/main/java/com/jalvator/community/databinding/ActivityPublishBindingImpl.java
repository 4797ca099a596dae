/*
 * Binds the publish screen's variables to its views by recording each change as a bit in a dirty
 * mask. The next executeBindings pass then recomputes only the views that mask touches. Setters
 * store a value, set their bit under the object lock, notify observers and request a rebind.
 * executeBindings snapshots and clears the mask, derives intermediate values, and writes them to
 * the text field, the add-image button, the count label and the included title binding. Text typed
 * into the field flows back through an inverse listener into setContent, and clicks reach the
 * handler activity through two reused listener objects.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class ActivityPublishBindingImpl extends ActivityPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 5 is the included layout_title under the root in slot 0, slot 6 is
        // found by view id, and slots 1 to 4 are tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {5},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.publish_image_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mHandlersAddImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersAddTopicAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPublishBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPublishBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.jalvator.community.widget.TopicEditText) bindings[1]
            , (com.jalvator.community.databinding.LayoutTitleBinding) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to locate views during mapBindings and are cleared once the
        // references are held.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.topicAdd.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view gets its initial value even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. It is part of every mask tested in executeBindings
                // (0x82, 0xd4, 0xa0, 0xc4) and alone guards the one-time watcher and title setup.
                mDirtyFlags = 0x80L;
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
        // Work still queued in the included title binding counts as pending for this one too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the setter that notifies that same id. An unlisted id changes
     * nothing and returns false. A null for the int or boolean variables throws a
     * NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (112 == variableId) {
            setContent((String) variable);
        }
        else if (1 == variableId) {
            setImageCount((int) variable);
        }
        else if (111 == variableId) {
            setTitle((String) variable);
        }
        else if (109 == variableId) {
            setVideo((boolean) variable);
        }
        else if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.community.PublishActivity) variable);
        }
        else if (84 == variableId) {
            setImageMaxCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x2 only drives the field text and the submit-enabled state; the lock pairs with
            // executeBindings, which copies and clears the mask under the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setImageCount(int ImageCount) {
        this.mImageCount = ImageCount;
        synchronized(this) {
            // Bit 0x4 feeds both the add-image visibility and the count label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setVideo(boolean Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.community.PublishActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x20 rewires both click listeners and the title binding's handlers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setImageMaxCount(int ImageMaxCount) {
        this.mImageMaxCount = ImageMaxCount;
        synchronized(this) {
            // Bit 0x40, like 0x4, feeds the visibility and the count label.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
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
        // Field id 0 sets bit 0x1 and returns true, so the base class schedules a rebind; any
        // other field id is ignored.
        if (fieldId == 0) {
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
        // Copying and zeroing the mask under the lock means a setter called during this pass marks
        // its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlersAddImageAndroidViewViewOnClickListener = null;
        java.lang.String content = mContent;
        boolean contentLengthInt0 = false;
        int imageCount = mImageCount;
        boolean imageCountImageMaxCount = false;
        android.view.View.OnClickListener handlersAddTopicAndroidViewViewOnClickListener = null;
        boolean video = mVideo;
        com.jalvator.community.ui.community.PublishActivity handlers = mHandlers;
        int imageCountImageMaxCountBooleanTrueVideoViewGONEViewVISIBLE = 0;
        int contentLength = 0;
        java.lang.String mboundView4AndroidStringImageCount = null;
        int imageMaxCount = mImageMaxCount;

        // Mask 0x82 means content changed or a full refresh. Null content counts as length 0 and
        // disables submit; "hi" gives length 2 and enables it.
        if ((dirtyFlags & 0x82L) != 0) {
                if (content != null) {
                    // read content.length()
                    contentLength = content.length();
                }
                // read content.length() > 0
                contentLengthInt0 = contentLength > 0;
        }
        // Mask 0xd4 covers imageCount, imageMaxCount, video and full refresh; 9 images with a
        // maximum of 9 makes this comparison true.
        if ((dirtyFlags & 0xd4L) != 0) {
                // read imageCount >= imageMaxCount
                imageCountImageMaxCount = imageCount >= imageMaxCount;
            if((dirtyFlags & 0xd4L) != 0) {
                if(imageCountImageMaxCount) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Mask 0xc4 is the same set without video, since the label shows only the two counts,
            // formatted as imageCount then imageMaxCount.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read @string/image_count
                    mboundView4AndroidStringImageCount = mboundView4.getResources().getString(R.string.image_count, imageCount, imageMaxCount);
            }
        }
        // Mask 0xa0 means handlers changed or a full refresh. Null handlers leave both listeners
        // null, which clears the clicks below; otherwise the cached listener objects are reused
        // and repointed.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (handlers != null) {
                    // read handlers::addImage
                    handlersAddImageAndroidViewViewOnClickListener = (((mHandlersAddImageAndroidViewViewOnClickListener == null) ? (mHandlersAddImageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersAddImageAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::addTopic
                    handlersAddTopicAndroidViewViewOnClickListener = (((mHandlersAddTopicAndroidViewViewOnClickListener == null) ? (mHandlersAddTopicAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersAddTopicAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0xd4L) != 0) {
                // read imageCount >= imageMaxCount ? true : video
                boolean imageCountImageMaxCountBooleanTrueVideo = imageCountImageMaxCount ? true : video;
            if((dirtyFlags & 0xd4L) != 0) {
                if(imageCountImageMaxCountBooleanTrueVideo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // The add-image button hides when the limit is reached or a video is chosen: count
                // 3, max 9, no video gives VISIBLE; count 3, max 9 with video gives GONE.
                imageCountImageMaxCountBooleanTrueVideoViewGONEViewVISIBLE = imageCountImageMaxCountBooleanTrueVideo ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, content);
            this.layoutTitle.setCanSubmit(contentLengthInt0);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The text watcher, title text and submit icon depend on no variable, so they are set
            // only on a full refresh.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentandroidTextAttrChanged);
            this.layoutTitle.setTitle(getRoot().getResources().getString(R.string.publish));
            this.layoutTitle.setSubmitIcon(getDrawableFromResource(getRoot(), R.drawable.send_publish));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutTitle.setHandlers(handlers);
            this.mboundView3.setOnClickListener(handlersAddImageAndroidViewViewOnClickListener);
            this.topicAdd.setOnClickListener(handlersAddTopicAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            this.mboundView3.setVisibility(imageCountImageMaxCountBooleanTrueVideoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringImageCount);
        }
        // The included binding runs its own pending work last, after its variables were updated
        // above.
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.community.PublishActivity value;
        /**
         * Returns null for a null handler, so the view ends up with no listener rather than one
         * holding null.
         */
        public OnClickListenerImpl setValue(com.jalvator.community.ui.community.PublishActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addImage(arg0); 
        }
    }
    /**
     * Same pattern as the add-image listener, but clicks go to the handler's addTopic.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.community.PublishActivity value;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.community.PublishActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addTopic(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener contentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into the content variable
            java.lang.String localizedContent = android.databinding.adapters.TextViewBindingAdapter.getTextString(content);
            // setContent marks bit 0x2 and requests a rebind, so the submit state is recomputed
            // from the typed text.
            ActivityPublishBindingImpl.this.setContent(localizedContent);
        }
    };
}
