/*
 * Binds a search query string and a SearchFragment presenter onto a search bar above a refreshable
 * topic list. The query fills searchInput and sets searchButton's enabled state, and the
 * presenter's onSearchClick handles button clicks. Setters set bit 0x1 (content) or 0x2
 * (presenter) and request a rebind, while invalidateAll sets 0x4, which also attaches the inverse
 * text listener. executeBindings snapshots and clears the bits under the lock, then applies only
 * the matching updates.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvator.community.image.ViewHelper;
import com.jalvator.community.ui.community.SearchFragment;
import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

public class TopicListBinding2 extends RefreshListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the view ids title, topic_refresh and topic_list to slots 3, 4 and 5; the list and
        // refresh layout are found by id only.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.topic_refresh, 4);
        sViewsWithIds.put(R.id.topic_list, 5);
    }
    // views
    private final LinearLayout root;
    // listeners
    private OnClickListenerImpl clickListener;
    /**
     * Inverse listener built with this binding; it is attached to searchInput on each full
     * invalidate.
     */
    private InverseBindingListener textWatcher = new ContentTextListener(this);
    // dirty flag
    private long dirtyFlags = -1L;

    public TopicListBinding2(DataBindingComponent bindingComponent, View view) {
        // Collects 6 bound views, with index 0 as the root, for the private constructor to cast.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private TopicListBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, view, 0
                , (AppCompatButton) bindings[2]
                , (AppCompatEditText) bindings[1]
                , (LinearLayout) bindings[3]
                , (WrapRecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[4]
        );
        this.searchButton.setTag(null);
        this.searchInput.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a variable id to its setter and returns false for an unknown id.
        switch (variableId) {
            case 140:
                setContent((String) variable);
                return true;
            case 77:
                setPresenter((SearchFragment) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a setter running during this pass
        // schedules the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String content = this.content;
        SearchFragment presenter = this.presenter;
        boolean contentNotEmpty = false;
        OnClickListenerImpl presenterOnClickAndroidViewViewOnClickListener = null;

        // Mask 5 means content or a full invalidate. Example: content "ab" has length 2 > 0, so
        // the flag handed to ViewHelper.setViewEnabled is true; null or "" gives false.
        if ((dirtyFlags & 5) != 0) {
            contentNotEmpty = content != null ? (content.length()) > 0 : false;
        }
        if ((dirtyFlags & 6) != 0) {
            if (presenter != null) {
                // The listener is created once and reused, with the presenter rebound in place
                // each time.
                presenterOnClickAndroidViewViewOnClickListener = (clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener;
                presenterOnClickAndroidViewViewOnClickListener = presenterOnClickAndroidViewViewOnClickListener.bind(presenter);
            }
        }
        if ((dirtyFlags & 5) != 0) {
            ViewHelper.setViewEnabled(this.searchButton, contentNotEmpty);
            TextViewBindingAdapter.setText(this.searchInput, content);
        }
        if ((dirtyFlags & 6) != 0) {
            // A null presenter leaves the local null, which removes any earlier click handler.
            this.searchButton.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 4) != 0) {
            // Mask 4 is set only by invalidateAll (or the initial all-bits value), so the watcher
            // is attached once per full refresh.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textWatcher);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setContent(String Content) {
        // The setter stores the query, sets bit 0x1 under the lock, notifies the id that
        // setVariable uses, then requests a rebind.
        this.content = Content;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setPresenter(SearchFragment Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Forwards clicks to the presenter's onSearchClick. bind returns null for a null presenter, so
     * onClick is reached only after a non-null bind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SearchFragment presenter;

        public OnClickListenerImpl bind(SearchFragment value) {
            this.presenter = value;

            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onSearchClick(arg0);
        }
    }

}
