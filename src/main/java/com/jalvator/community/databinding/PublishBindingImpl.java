/*
 * Binds the publishing screen: a topic editor, an included title bar, an add-image button, an
 * image-count text and a counter view whose clicks go to addTopic. These views are driven by
 * content, counter, maxLength, enabled and activity. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings takes the bits, recomputes only the values
 * those bits touch, and pushes them to the views before running the title bar's own pass. Typing
 * flows the other way, through PublishTextCallback into setContent.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.ui.community.PublishActivity;
import com.jalvator.community.widget.TopicEditText;
import com.jalvator.tool.R;

public class PublishBindingImpl extends PublishBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Slot 5 inside the root (index 0) is the included layout_title,
        // which mapBindings returns as a TitleBarBinding.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"layout_title"}
            , new int[] {5}
            , new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // The image list is found by id into slot 6 rather than by a binding tag.
        sViewsWithIds.put(R.id.publish_image_list, 6);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Slot 3 is the add-image button; executeBindings sets its visibility and click listener.
     */
    private final ImageView mboundView3;
    /**
     * Slot 4 shows the image count, formatted from counter and maxLength.
     */
    private final TextView mboundView4;
    // variables
    private OnClickListenerImpl mActivityAddImageAndronidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityAddTopicAndronidViewViewOnClickListener;
    /**
     * Installed as the editor's text watcher on a full pass, so typing calls setContent and keeps
     * content current.
     */
    private InverseBindingListener contentandroidTextAttrChanged = new PublishTextCallback(this);

    /**
     * Bits: 0x1 title bar changed, 0x2 content, 0x4 counter, 0x10 enabled, 0x20 activity, 0x40
     * maxLength, 0x80 full pass. Every bit is set until the constructor's invalidateAll replaces
     * the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public PublishBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the title bar binding is the only observed field, and onFieldChange
        // sees it as id 0.
        super(bindingComponent, root, 1
            , (TopicEditText) bindings[1]
            , (TitleBarBinding) bindings[5]
            , (FlexboxLayout) bindings[6]
            , (TextView) bindings[2]
            );
        // Each mapped view has its layout tag cleared once the slot array holds it.
        this.editor.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.counter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only the full-pass bit is needed, because every mask in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        // The included title bar is invalidated too, so its own pass redraws everything when
        // executeBindingsOn reaches it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, because this binding runs that
        // work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; hint's setter
        // notifies nothing. The int and boolean cases unbox, so a null variable for them throws
        // NullPointerException.
        if (140 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setCounter((int) variable);
        }
        else if (139 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (77 == variableId) {
            setActivity((PublishActivity) variable);
        }
        else if (106 == variableId) {
            setMaxLength((int) variable);
        }
        else {
            // Unknown ids return false, so the caller learns that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounter(int Count) {
        this.mCounter = Count;
        synchronized(this) {
            // Counter feeds both the count text (mask 0xc4) and the add-button visibility (mask
            // 0xd4).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setMaxLength(int MaxCount) {
        this.maxLength = MaxCount;
        synchronized(this) {
            // maxLength is also in both 0xc4 and 0xd4. Example: counter 3 with max 9 formats the
            // text from 3 and 9 and leaves the add button visible.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setContent(java.lang.String Content) {
        this.content = Content;
        synchronized(this) {
            // Content refreshes the editor text and the title bar's back flag (mask 0x82).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setHint(java.lang.String Topic) {
        // Stored only: no dirty bit and no rebind, so a new hint reaches no view.
        this.hint = Topic;
    }
    @Override
    public void setEnabled(boolean Uploading) {
        this.enabled = Uploading;
        synchronized(this) {
            // enabled is in 0xd4 but not in 0xc4, so changing it redoes visibility without
            // reformatting the count text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setActivity(PublishActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Triggers the listener and presenter block (mask 0xa0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Stored only, for getType: no view of this layout reads it.
     */
    @Override
    public void setType(int Type) {
        this.type = Type;
    }

    private boolean onChangeLayoutTitle(TitleBarBinding LayoutTitle, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutTitle((TitleBarBinding) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, and the pass works only on these copies.
        java.lang.String content = this.content;
        int Count = this.mCounter;
        boolean uploading = this.enabled;
        PublishActivity activity = this.activity;
        int maxCount = this.maxLength;
        int uploadingViewGONEViewVISIBLE = 0;
        // Computed only when content or the full pass is dirty; null counts as length 0. Example:
        // "" gives false and "hi" gives true.
        boolean contentLengthGT0 = (dirtyFlags & 0x82L) != 0 ? ((content) != null ? (content).length() : 0) > 0 : false;
        boolean countReachedMax = false;
        java.lang.String counterAndroidStringImageCountMCo = null;
        OnClickListenerImpl activityAddImageListener = null;
        OnClickListenerImpl1 activityAddTopicListener = null;

        if ((dirtyFlags & 0xd4L) != 0) {
                // Equal counts count as reached. Example: counter 9 with maxLength 9 gives true; 8
                // with 9 gives false.
                countReachedMax = (Count) >= (maxCount);
                if((dirtyFlags & 0xd4L) != 0) {
                    if(countReachedMax) {
                            // These branch bits go only into the local dirtyFlags; mDirtyFlags is
                            // untouched.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    // Formatted from the count view's resources with counter and maxLength as
                    // arguments. It is skipped when only enabled changed.
                    counterAndroidStringImageCountMCo = mboundView4.getResources().getString(R.string.image_count, Count, maxCount);
                }
        }
        // With a null activity both listener locals stay null, so the views below get null
        // listeners.
        if ((dirtyFlags & 0xa0L) != 0 && activity != null) {
            OnClickListenerImpl oldActivityAddImageAndronidViewViewOnClickListener = mActivityAddImageAndronidViewViewOnClickListener;
            if (oldActivityAddImageAndronidViewViewOnClickListener == null) {
                oldActivityAddImageAndronidViewViewOnClickListener = new OnClickListenerImpl();
                this.mActivityAddImageAndronidViewViewOnClickListener = oldActivityAddImageAndronidViewViewOnClickListener;
            }
            // setActivity returns the listener itself for a non-null activity, so the same object
            // is rebound.
            activityAddImageListener = oldActivityAddImageAndronidViewViewOnClickListener.setActivity(activity);
            OnClickListenerImpl1 oldActivityAddTopicAndronidViewViewOnClickListener = mActivityAddTopicAndronidViewViewOnClickListener;
            if (oldActivityAddTopicAndronidViewViewOnClickListener == null) {
                oldActivityAddTopicAndronidViewViewOnClickListener = new OnClickListenerImpl1();
                this.mActivityAddTopicAndronidViewViewOnClickListener = (oldActivityAddTopicAndronidViewViewOnClickListener);
            }
            activityAddTopicListener = oldActivityAddTopicAndronidViewViewOnClickListener.setActivity(activity);
        }
        // the add-image button is hidden while uploading or once the image limit is reached
        if ((dirtyFlags & 0xd4L) != 0) {
                if (countReachedMax) {
                    // Reaching the maximum reuses the uploading path, so either condition hides
                    // the add-image button. Only the local copy changes; enabled does not.
                    uploading = true;
                }
                // Same bookkeeping as above: the branch taken is recorded in the local flags only.
                if((dirtyFlags & 0xd4L) != 0) {
                    if(uploading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if (uploading) {
                    // Otherwise the value stays 0, which is View.VISIBLE.
                    uploadingViewGONEViewVISIBLE = android.view.View.GONE;
                }
        }
		if ((dirtyFlags & 0x82L) != 0) {
			// TextViewBindingAdapter.setText leaves the editor alone when its text already
			// matches. This stops the watcher's setContent call from rewriting what the user is
			// typing.
			TextViewBindingAdapter.setText(this.editor, content);
            // The back flag follows whether content is non-empty.
            this.toolbar.setShowBack(contentLengthGT0);
        }
		if ((dirtyFlags & 0x80L) != 0) {
            // Done only on a full pass because the listener object never changes; the subtitle and
            // icon are fixed resources, for the same reason.
            TextViewBindingAdapter.setTextWatcher(this.editor, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentandroidTextAttrChanged);
            this.toolbar.setSubtitle(getRoot().getResources().getString(R.string.publish));
            this.toolbar.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.send_publish));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The presenter and both listeners follow activity; the counter view's clicks go to
            // addTopic.
            this.toolbar.setPresenter(activity);
            this.mboundView3.setOnClickListener(activityAddImageListener);
            this.counter.setOnClickListener(activityAddTopicListener);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            // Applied only when a 0xd4 bit is set, so a content-only change leaves visibility
            // alone.
            this.mboundView3.setVisibility(uploadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, counterAndroidStringImageCountMCo);
        }
        // Runs last, so the title bar applies the presenter, subtitle, icon and back flag set
        // above within this pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to.
         */
        private PublishActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener instead of one that
         * would dereference null.
         */
        public OnClickListenerImpl setActivity(PublishActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to addImage.
            this.value.addImage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PublishActivity value;
        /**
         * Same contract as OnClickListenerImpl.setActivity: null in, null out.
         */
        public OnClickListenerImpl1 setActivity(PublishActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to addTopic.
            this.value.addTopic(arg0); 
        }
    }
}
