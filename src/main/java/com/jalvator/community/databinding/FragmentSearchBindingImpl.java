/*
 * Connects the search layout to two variables: a content string shown in and read back from the
 * input field, and a SearchFragment whose textChange and exit methods receive text edits and
 * clicks on the title's left icon. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the instance lock and
 * updates only the views whose masks match. The text watcher also carries an inverse listener, so
 * typing flows back through setContent, which schedules another pass.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalvator.community.R;
import com.jalvator.community.ui.community.SearchFragment;
import com.jalvator.library.widget.WrapRecyclerView;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views found by id to their slot in the array that mapBindings fills; slots 0
        // to 2 hold the root, the icon and the input, whose tags the constructor clears, so these
        // ids take 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.topic_refresh, 4);
        sViewsWithIds.put(R.id.topic_list, 5);
    }
    // listeners
    private OnClickListenerImpl mHandlersExitAndroidViewViewOnClickListener;

    /**
     * Cached across passes and retargeted with setValue, so a new handlers object does not
     * allocate a new listener.
     */
    private OnTextChangedImpl mHandlersTextChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * Called by the text watcher when the input's text changes; it reads the current text and
     * passes it to setContent, so the variable follows the user's edits and the content bit is set
     * for the next pass.
     */
    private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of content: copy the edited text back into the variable
            String inputText = TextViewBindingAdapter.getTextString(input);
            String content = mContent;
            setContent(inputText);
        }
    };

    /**
     * Pending-change bits, guarded by the instance lock; hasPendingBindings reports them and
     * executeBindings consumes them, and the constructor's invalidateAll replaces the starting
     * value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 6 so that the highest slot used, 5, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (LinearLayout) bindings[3]
            , (AppCompatImageButton) bindings[1]
            , (WrapRecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            );
        // The tagged views were located through their tags by mapBindings; once cast into fields
        // the tags are cleared.
        this.input.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLeftIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings (0x5 and 0x6), so the next
                // pass rewrites the text, the watcher and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable by id to the typed setters; an unknown id returns false and
        // changes nothing, and a value of the wrong type fails the cast.
        if (112 == variableId) {
            setContent((String) variable);
        }
        else if (58 == variableId) {
            setHandlers((SearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized(this) {
            // Locked so this read-modify-write cannot drop a bit set by another setter at the same
            // moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable SearchFragment handlers) {
        this.mHandlers = handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Snapshot and clear in one locked step: a setter that runs during this pass sets its
            // bit on the emptied field, so its change is handled by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        String content = mContent;
        SearchFragment handlers = mHandlers;
        // listener variables
        TextViewBindingAdapter.OnTextChanged handlersTextChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        // Both listeners stay null unless the handlers bit or the full-invalidation bit (mask 0x6)
        // is set and handlers is non-null.
        OnClickListenerImpl handlersExitAndroidViewViewOnClickListener = null;

        // create listeners
        if ((dirtyFlags & 0x6L) != 0) {

            // With null handlers the locals remain null, so the watcher gets no text callback and
            // setOnClickListener(null) removes the icon's click listener.
            if (handlers != null) {
                if (mHandlersTextChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                    mHandlersTextChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                }
                handlersTextChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mHandlersTextChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(handlers) ;
                if (mHandlersExitAndroidViewViewOnClickListener == null) {
                    mHandlersExitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                handlersExitAndroidViewViewOnClickListener = mHandlersExitAndroidViewViewOnClickListener.setValue(handlers) ;
            }
        }
        // Mask 0x5: the content changed or a full invalidation is pending.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.input, content);
        }
        // The watcher is rebuilt with the handler callback whenever handlers change, and the
        // inverse listener is passed every time so edits keep reaching setContent.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.input, (TextViewBindingAdapter.BeforeTextChanged)null, handlersTextChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
            this.titleLeftIcon.setOnClickListener(handlersExitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SearchFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener rather than one
         * with no target.
         */
        public OnClickListenerImpl setValue(SearchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's exit method.
            this.value.exit(arg0); 
        }
    }
    /**
     * Forwards every text change, with its sequence, start and counts, to the fragment's
     * textChange; setValue follows the same null rule as the click listener.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private SearchFragment value;
        public OnTextChangedImpl setValue(SearchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.textChange(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
