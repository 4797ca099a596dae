/*
 * Binds a community detail screen by copying two inputs, a topic fragment and a title string, onto
 * views whenever either changes. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under a lock and touches only the views
 * whose bits were set. The title fills two text views, and the topic becomes the toolbar's
 * navigation click target through a reusable listener wrapper. The constructor marks everything
 * dirty, so the first pass writes all bound views.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.ui.community.TopicFragment;
import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

public class CommunityDetailBinding extends CommunityFragmentBinding {
        /**
         * With no included layouts, mapBindings resolves only views inside this layout.
         */
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Maps view ids to slots 4–11 of the bindings array; slots 0–3 are the root and the three
         * bound views, which are found through their binding tags rather than by id.
         */
        private static final SparseIntArray sViewsWithIds;
        private final CoordinatorLayout coordinator;
        private OnClickListenerImpl mNavigationClickListener;
        /**
         * Bit 0x1 is the topic, 0x2 the title and 0x4 means everything. Starting at -1 sets every
         * bit until the constructor's invalidateAll replaces the value.
         */
        private long mDirtyFlags = -1L;
        static {
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.header, 4);
                sViewsWithIds.put(R.id.icon, 5);
                sViewsWithIds.put(R.id.attend, 6);
                sViewsWithIds.put(R.id.content, 7);
                sViewsWithIds.put(R.id.line, 8);
                sViewsWithIds.put(R.id.topic_layout, 9);
                sViewsWithIds.put(R.id.topic_refresh, 10);
                sViewsWithIds.put(R.id.topic_list, 11);
        }

        public CommunityDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
                // Twelve slots, one for each index from 0 to 11 used below.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        }

        private CommunityDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Casts each slot to the type the base class expects; the slot order here, not the
                // field names, decides which view lands in which field.
                super(bindingComponent, root, 0, (TextView) bindings[6]
            , (TextView) bindings[7]
            , (AppBarLayout) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (Toolbar) bindings[2]
            , (LinearLayout) bindings[9]
            , (WrapRecyclerView) bindings[11]
            , (SwipeRefreshLayout) bindings[10]
);
                this.coordinator = (CoordinatorLayout) bindings[0];
                // Clearing the tags on the root and the bound views removes the binding tags that
                // mapBindings used to locate them.
                this.coordinator.setTag(null);
                this.tvAttend.setTag(null);
                this.tvContent.setTag(null);
                this.toolbar.setTag(null);
                // Links the root view to this binding; invalidateAll then schedules the first full
                // pass.
                setRootTag(root);
                invalidateAll();
        }
        @Override
        public void invalidateAll() {
                synchronized (this) {
                        // 4 is the all-bit, which both masks 0x5 and 0x6 in executeBindings
                        // include, so the next pass rewrites both texts and the navigation
                        // listener.
                        mDirtyFlags = 4;
                }
                requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized (this) {
                        // True while any dirty bit is set, meaning a pass is still owed.
                        if (mDirtyFlags != 0) {
                                return true;
                        }
                }
                return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                boolean variableSet = true;
                if (77 == variableId) {
                                setTopic((TopicFragment) variable);
                }
                else if (115 == variableId) {
                                setTitle((java.lang.String) variable);
                }
                else {
                        variableSet = false;
                }
                return variableSet;
        }

        @Override
        public void setTopic(TopicFragment Topic) {
                    this.mTopic = Topic;
                 synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Notifies observers of id 77, then schedules a pass; bit 0x1 makes that pass
                // refresh the navigation listener.
                notifyPropertyChanged(77);
                super.requestRebind();
        }
        @Override
        public void setTitle(java.lang.String Title) {
                    this.mTitle = Title;
                 synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(115);
                super.requestRebind();
        }


        @Override
        protected void executeBindings() {
                long dirtyFlags = 0;
                synchronized (this) {
                        // Copying and zeroing the flags under the lock means a setter called
                        // during this pass sets fresh bits for the next pass instead of being
                        // lost.
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }
                OnClickListenerImpl topicExitListener = null;
                com.jalvator.community.ui.community.TopicFragment topic = this.mTopic;
                java.lang.String title = this.mTitle;
                // Mask 0x5 is topic or all. With a null topic the listener stays null, and the
                // write below clears the toolbar's navigation listener.
                if ((dirtyFlags & 0x5L) != 0 && topic != null) {
                        if (mNavigationClickListener == null) {
                                // One wrapper is created lazily and rewrapped on each pass instead
                                // of allocating a new listener every time.
                                mNavigationClickListener = new OnClickListenerImpl();
                        }
                        topicExitListener = mNavigationClickListener.wrap(topic);
                }
                // Mask 0x6 is title or all. Example: after only setTitle the flags are 0x2, so 0x2
                // & 0x6 is nonzero and both texts update, while 0x2 & 0x5 is zero and the toolbar
                // is left alone.
                if ((dirtyFlags & 0x6L) != 0) {
                        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttend, title);
                        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, title);
                }
                if ((dirtyFlags & 0x5L) != 0) {
                        this.toolbar.setNavigationOnClickListener(topicExitListener);
                }
        }
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
                // No observable fields are registered (field count 0), so there is nothing to
                // react to.
                return false;
        }
        /**
         * Forwards toolbar navigation clicks to the wrapped fragment's exit method.
         */
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
                private TopicFragment value;
                public OnClickListenerImpl wrap(TopicFragment value) {
                    this.value = value;
                    // Returns null for a null fragment so no listener gets attached; onClick is
                    // therefore only reached with a non-null value.
                    return value == null ? null : this;
                }
                @Override
                public void onClick(android.view.View arg0) {
                    this.value.exit(arg0);
                }
        }
}
