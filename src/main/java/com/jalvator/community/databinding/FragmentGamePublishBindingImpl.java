/*
 * Binds the publish screen's views to three variables: the post text, a cover image path and a
 * PublishFragment that handles clicks. A bit mask of dirty flags decides which views get
 * refreshed. Each setter stores its value, sets one bit and requests a rebind. executeBindings
 * later takes and clears the mask under a lock and updates only the views whose bits are set. Text
 * typed into the content field flows back through an inverse listener into setContent, so the
 * variable, the field and the submit button's enabled state stay in step. Four cached listener
 * objects forward clicks on cover, draft, submit and topicAdd to the handler.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;
import com.jalvator.community.widget.TopicEditText;

public class FragmentGamePublishBindingImpl extends FragmentGamePublishBinding {

    /**
     * No layouts are included, so sIncludes stays null. sViewsWithIds lists the views that have an
     * id but no bound expression, keyed to their slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // line goes into slot 6 and tip into slot 7. Slots 0 to 5 hold the root and the views that
        // carry bindings.
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tip, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlersPublishAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null and is created on the first bind that has a non-null
     * handler. Later binds reuse it and only swap its target through setValue.
     */
    private OnClickListenerImpl1 mHandlersAddTopicAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersDraftAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlersPerviewAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener contentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the content field's text changes. It reads the current text and passes it to
        // setContent, which sets bit 0x1 and triggers a rebind that re-applies the text and
        // recomputes whether submit is enabled.
        @Override
        public void onChange() {
            // Inverse of mContent
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(content);
            setContent(callbackArg_0);
        }
    };
    // Invalidate flag
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and fills an array of eight slots (0 to 7), which the private
     * constructor unpacks.
     */
    public FragmentGamePublishBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGamePublishBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable objects are tracked, which is why
        // onFieldChange below has no cases.
        super(bindingComponent, root, 0
            , (TopicEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[6]
            , (android.support.v7.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the root and on every view with bindings. setRootTag then marks root
        // as belonging to this binding.
        this.content.setTag(null);
        this.cover.setTag(null);
        this.draft.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        this.topicAdd.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial state.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x8. Every mask tested in executeBindings (0x9, 0xc, 0x8, 0xa)
     * contains that bit, so a full invalidation refreshes all views. It is also the only path that
     * attaches the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so pending work means only that some dirty bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter: 112 goes to content, 80 to image and 58 to
        // handlers. Any other id returns false, so the caller knows this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (112 == variableId) {
            setContent((String) variable);
        }
        else if (80 == variableId) {
            setImage((String) variable);
        }
        else if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.game.PublishFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        // Stores the text, sets bit 0x1, notifies observers of property 112 and requests a rebind.
        // On the next pass this updates only the text and submit's enabled state, which are the
        // steps that test 0x9.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable String Image) {
        // Bit 0x2 is tested only by mask 0xa, so a new path reloads just the cover image.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.game.PublishFragment Handlers) {
        // Bit 0x4 is tested only by mask 0xc, so a new handler only re-attaches the four click
        // listeners.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects are registered, so there is never a field change to report.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset inside the lock. Setter calls that arrive during the update
        // then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mContent = this.mContent;
        android.view.View.OnClickListener androidViewViewOnClickListenerPublish = null;
        java.lang.String mImage = this.mImage;
        boolean submitEnabledJavaLangStringMContentNull = false;
        com.jalvator.community.ui.game.PublishFragment mHandlers = this.mHandlers;
        android.view.View.OnClickListener androidViewViewOnClickListenerDraft = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerPerview = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerAddTopic = null;
        int lengthContent = 0;

        // Submit is enabled only when the text has at least one character. A null text counts as
        // length 0, so null and empty text both disable it; for example, "ab" gives length 2,
        // which enables it.
        if ((dirtyFlags & 0x9L) != 0) {



                if (mContent != null) {
                    // read mContent.length()
                    lengthContent = mContent.length();
                }


                // read (mContent.length()) > (0)
                submitEnabledJavaLangStringMContentNull = (lengthContent) > (0);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null handler all four listener locals stay null. The views below then get
                // their click listeners cleared instead of being pointed at a null target.
                if (mHandlers != null) {
                    // read handlers::publish
                    if (mHandlersPublishAndroidViewViewOnClickListener == null) {
                        mHandlersPublishAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    androidViewViewOnClickListenerPublish = mHandlersPublishAndroidViewViewOnClickListener.setValue(mHandlers);
                    // read handlers::addTopic
                    if (mHandlersAddTopicAndroidViewViewOnClickListener == null) {
                        mHandlersAddTopicAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    androidViewViewOnClickListenerAddTopic = mHandlersAddTopicAndroidViewViewOnClickListener.setValue(mHandlers);
                    // read handlers::draft
                    if (mHandlersDraftAndroidViewViewOnClickListener == null) {
                        mHandlersDraftAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    androidViewViewOnClickListenerDraft = mHandlersDraftAndroidViewViewOnClickListener.setValue(mHandlers);
                    // read handlers::perview
                    if (mHandlersPerviewAndroidViewViewOnClickListener == null) {
                        mHandlersPerviewAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    androidViewViewOnClickListenerPerview = mHandlersPerviewAndroidViewViewOnClickListener.setValue(mHandlers);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, mContent);
            this.submit.setEnabled(submitEnabledJavaLangStringMContentNull);
        }
        // The watcher is attached only on a full refresh, which in practice is the constructor's
        // invalidateAll. That installs it once rather than on every text change it reports.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentandroidTextAttrChanged);
        }
        // Mask 0xa: the cover is reloaded through ImageViewAttrAdapter.setLocalImage when the path
        // changes or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            com.jalvator.community.binding.ImageViewAttrAdapter.setLocalImage(this.cover, mImage);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // cover's clicks go to perview, draft to draft, submit to publish and topicAdd to
            // addTopic.
            this.cover.setOnClickListener(androidViewViewOnClickListenerPerview);
            this.draft.setOnClickListener(androidViewViewOnClickListenerDraft);
            this.submit.setOnClickListener(androidViewViewOnClickListenerPublish);
            this.topicAdd.setOnClickListener(androidViewViewOnClickListenerAddTopic);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler and forwards each click to publish. setValue returns null for a null
         * handler, so the view receives no listener rather than one whose onClick would
         * dereference null.
         */
        private com.jalvator.community.ui.game.PublishFragment value;
        public OnClickListenerImpl setValue(com.jalvator.community.ui.game.PublishFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.publish(arg0); 
        }
    }
    /**
     * Same pattern as the class above, forwarding clicks to addTopic.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.game.PublishFragment value;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.game.PublishFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addTopic(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to draft.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.game.PublishFragment value;
        public OnClickListenerImpl2 setValue(com.jalvator.community.ui.game.PublishFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.draft(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to perview.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.game.PublishFragment value;
        public OnClickListenerImpl3 setValue(com.jalvator.community.ui.game.PublishFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.perview(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): image
        flag 2 (0x4L): handlers
        flag 3 (0x8L): null
    flag mapping end*/
}
