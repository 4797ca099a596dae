/*
 * Binds a comment screen to a CommentFragment: an input field bound to the content string, a
 * submit button enabled only when that string is non-empty, and an exit button. setContent and
 * setGame set bits 0x1 and 0x2. executeBindings rebuilds the click listeners when the fragment
 * changes and refreshes the input and button when the content changes. It installs the text
 * watcher only on a full refresh, and that watcher reports typed text to contentInverseListener.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

public class CommentBindingImpl extends SearchBinding  {

    /**
     * Created on the first pass that has a non-null fragment and reused afterwards; setValue only
     * swaps the target fragment.
     */
    private OnClickListenerImpl submitListener;
    private OnClickListenerImpl1 exitListener;
    // writes edits of the comment input back to the bound content
    private InverseBindingListener
            contentInverseListener = new ContentInverseListener2(this);
    // views
    private final FrameLayout mboundView2;
    /**
     * mboundView2 is slot 0, the root FrameLayout; mboundView3 is slot 1, the image button wired
     * to the exit handler.
     */
    private final AppCompatImageButton mboundView3;

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by id; 7 slots in all are mapped.
        sViewsWithIds.put(R.id.comment_list_layout, 4);
        sViewsWithIds.put(R.id.comment_refresh, 5);
        sViewsWithIds.put(R.id.comment_list, 6);
    }

    public CommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the submit button and slot 2 the input, exposed by the superclass as button
        // and searchInput; the list container, refresh layout and list are passed on without their
        // tags being reset.
        super(bindingComponent, root,
                0
                , (AppCompatButton) bindings[3]
                , (WrapRecyclerView) bindings[6]
                , (LinearLayout) bindings[4]
                , (SwipeRefreshLayout) bindings[5]
                , (AppCompatEditText) bindings[2]
                );
        this.button.setTag(null);
        this.searchInput.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageButton) bindings[1];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh, and it is the only condition under which the text
                // watcher is installed, so the watcher is set once per invalidateAll, not on every
                // content change.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (140 == variableId) {
            setContent((String) variable);
        }
        else if (77 == variableId) {
            setGame((com.jalvator.community.ui.game.CommentFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(String Content) {
        this.content = Content;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setGame(com.jalvator.community.ui.game.CommentFragment Game) {
        this.game = Game;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String content = this.content;
        com.jalvator.community.ui.game.CommentFragment game = this.game;
        boolean contentNotEmpty = false;
        android.view.View.OnClickListener gameSubmitCommentListener = null;
        android.view.View.OnClickListener gameExitListener = null;

        // The length test treats null like empty text. Example: content "a" gives length 1, so the
        // button is enabled; null gives 0 and leaves it disabled.
        if ((dirtyFlags & 0x5L) != 0 && ((content != null) ? content.length() : 0) > 0) {
            contentNotEmpty = true;
        }
        // With a null fragment both listeners stay null, so the 0x6 block below removes the click
        // handlers. With a fragment, the cached listener objects are reused and pointed at it.
        if ((dirtyFlags & 0x6L) != 0 && game != null) {
            if (submitListener == null) {
                submitListener = new OnClickListenerImpl();
            }
            gameSubmitCommentListener = submitListener.setValue(game);
            if (exitListener == null) {
                exitListener = new OnClickListenerImpl1();
            }
            gameExitListener = exitListener.setValue(game);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setOnClickListener(gameSubmitCommentListener);
            this.mboundView3.setOnClickListener(gameExitListener);
        }
        // The button's enabled state and the input's text are refreshed together whenever content
        // or a full refresh is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setEnabled(contentNotEmpty);
            TextViewBindingAdapter.setText(this.searchInput, content);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentInverseListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.game.CommentFragment value;
        /**
         * Points the listener at a fragment and returns itself, or null when the fragment is null,
         * so the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.jalvator.community.ui.game.CommentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's submitComment.
            value.submitComment(arg0);        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.game.CommentFragment value;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.game.CommentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's exit.
            value.exit(arg0);        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): game
        flag 2 (0x4L): null
    flag mapping end*/
}
