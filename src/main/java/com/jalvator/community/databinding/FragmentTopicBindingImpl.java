/*
 * Binds a topic screen: a TopicFragment handler and a topic String are pushed onto cached views.
 * Each setter stores its value, sets a dirty bit and requests a rebind, and executeBindings later
 * applies only the view updates whose bits are set. The topic text goes to both the name and title
 * views, and the handler's exit method becomes the toolbar's navigation click action. The dirty
 * bits are read and written under the instance lock, so a setter that runs during a rebind pass is
 * not lost.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class FragmentTopicBindingImpl extends FragmentTopicBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the binding array. Slots 0 to 3 are not listed: they
        // hold the root and the three views with binding expressions, whose marker tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.attend, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.topic_layout, 9);
        sViewsWithIds.put(R.id.topic_refresh, 10);
        sViewsWithIds.put(R.id.topic_list, 11);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    // variables
    private OnClickListenerImpl mHandlersExitAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentTopicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, one past the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTopicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.support.design.widget.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jalvator.library.widget.WrapRecyclerView) bindings[11]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[10]
            );
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.name.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show the variables' initial null state
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything and is part of both masks in executeBindings,
                // 0x5 and 0x6. Bits 0x1 and 0x2 belong to handlers and topic.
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
        boolean variableSet = true;
        // 58 and 89 are the same ids the setters pass to notifyPropertyChanged. Any other id is
        // reported as false so the caller knows it was not handled, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.community.TopicFragment) variable);
        }
        else if (89 == variableId) {
            setTopic((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.community.TopicFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // Views are not touched here; the rebind is only scheduled, and executeBindings does the
        // work later.
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable java.lang.String Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the constructor is 0, so there is no observed field
        // whose change could matter.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter running during this pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickLis = null;
        com.jalvator.community.ui.community.TopicFragment handlers = mHandlers;
        java.lang.String topic = mTopic;

        // Example: after only setTopic, flags are 0x2. Since 0x2 & 0x5 is 0 the toolbar listener
        // is left alone, while 0x2 & 0x6 is nonzero, so both text views get the topic.
        if ((dirtyFlags & 0x5L) != 0) {



                // With handlers null the listener stays null, and the toolbar's navigation click
                // is cleared. One OnClickListenerImpl is created and reused, and only its target
                // is swapped.
                if (handlers != null) {
                    // read handlers::exit
                    androidViewViewOnClickLis = (((mHandlersExitAndroidViewViewOnClickListener == null) ? (mHandlersExitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersExitAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, topic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, topic);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.toolbar.setNavigationOnClickListener(androidViewViewOnClickLis);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.community.TopicFragment value;
        public OnClickListenerImpl setValue(com.jalvator.community.ui.community.TopicFragment value) {
            this.value = value;
            // Returning null for a null target makes the caller install no listener rather than
            // one that would call exit on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exit(arg0); 
        }
    }
}
