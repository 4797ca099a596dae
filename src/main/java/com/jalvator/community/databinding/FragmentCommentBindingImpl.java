/*
 * Binds the comment screen: the input field stays in two-way sync with the content string, and the
 * attention button is enabled only while content is non-empty. Clicks on that button and on the
 * image view go to the handlers fragment's publish and exit. Setters and the input's text watcher
 * set bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits and
 * updates only the affected views. The full-rebind bit from invalidateAll also attaches the text
 * watcher.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;

public class FragmentCommentBindingImpl extends FragmentCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions take slots 4 to 7; slots 0 to 3 hold the root frame, the
        // image, the input field and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_layout, 4);
        sViewsWithIds.put(R.id.comment_list_layout, 5);
        sViewsWithIds.put(R.id.comment_refresh, 6);
        sViewsWithIds.put(R.id.comment_list, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mHandlersPublishAndroidViewViewOnClickListener;
    /**
     * Two listener classes are needed because one forwards to publish and the other to exit; each
     * instance is created once and reused across passes.
     */
    private OnClickListenerImpl1 mHandlersExitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of input.getText()
            String inputGetText = android.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // Going through setContent marks bit 0x1, so typing re-evaluates whether the button is
            // enabled.
            setContent(((java.lang.String) (inputGetText)));
        }
    };

    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): handlers
        flag 2 (0x4L): full rebind
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexed as described for sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatButton) bindings[3]
            , (android.view.View) bindings[4]
            , (com.jalvator.library.widget.WrapRecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the layout tags of the views with expressions after the super constructor has
        // stored them in the public fields.
        this.attention.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is assigned; it forces every view update and replaces
                // the initial -1L.
                mDirtyFlags = 0x4L;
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
        // Ids 112 and 58 match those the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (112 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.game.CommentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        // The bit is set under the lock before the rebind is requested, so the following pass sees
        // it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.game.CommentFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is told there are no observable fields, so no field change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter called during the pass sets fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlersPublishAndroidViewViewOnClickListener = null;
        java.lang.String Content1 = null;
        android.view.View.OnClickListener handlersExitAndroidViewViewOnClickListener = null;
        boolean ContentLengthInt0 = false;
        com.jalvator.community.ui.game.CommentFragment handlers = null;
        int ContentLength = 0;

        // 0x5 is content plus full rebind. Example: content "hi" gives length 2 and enables the
        // button; null or "" gives 0 and disables it.
        if ((dirtyFlags & 0x5L) != 0) {

                // read content
                Content1 = mContent;
                // read content.length()
                ContentLength = 0;
                if(Content1 != null) {
                    // read content.length()
                    ContentLength = Content1.length();
                }
                // read (content.length()) > (0)
                ContentLengthInt0 = ((ContentLength) > (0));
        }
        // 0x6 is handlers plus full rebind; with null handlers both setValue calls return null, so
        // both click listeners are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            // read handlers
            handlers = mHandlers;

            // read handlers::publish
            if (this.mHandlersPublishAndroidViewViewOnClickListener == null) {
                this.mHandlersPublishAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            handlersPublishAndroidViewViewOnClickListener = this.mHandlersPublishAndroidViewViewOnClickListener.setValue(handlers);


            // read handlers::exit
            if (this.mHandlersExitAndroidViewViewOnClickListener == null) {
                this.mHandlersExitAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            handlersExitAndroidViewViewOnClickListener = this.mHandlersExitAndroidViewViewOnClickListener.setValue(handlers);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.attention.setOnClickListener(handlersPublishAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(handlersExitAndroidViewViewOnClickListener);
        }
        // Button state and input text are rewritten together whenever content or a full rebind is
        // pending.
        if ((dirtyFlags & 0x5L) != 0) {
            this.attention.setEnabled(ContentLengthInt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.input, Content1);
        }
        // The text watcher is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.game.CommentFragment value;
        public OnClickListenerImpl setValue(com.jalvator.community.ui.game.CommentFragment value) {
            this.value = value;
            // A null target returns null so the caller clears the click listener instead of
            // installing one without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.publish(arg0); 
        }
    }
    /**
     * Same null rule as OnClickListenerImpl, but forwards clicks to exit and is attached to the
     * image view rather than the button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.game.CommentFragment value;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.game.CommentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exit(arg0); 
        }
    }
}
