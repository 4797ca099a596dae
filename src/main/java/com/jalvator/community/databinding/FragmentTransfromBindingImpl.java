/*
 * Binds the transform fragment's views to four variables: a tab type, a handlers fragment, a
 * shared tab-change listener and a topic. The setters for type, handlers and listener store the
 * value, OR one bit into mDirtyFlags (0x2, 0x4 and 0x8) and request a rebind. executeBindings then
 * takes a snapshot of those bits, clears them and updates only the views whose inputs changed. Bit
 * 0x10 marks a full invalidation, which covers every group of views. The three RelativeLayout tabs
 * get the constant tags 0, 1 and 2 and all share one click listener, so that listener receives
 * each tab's index as the clicked view's tag.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class FragmentTransfromBindingImpl extends FragmentTransfromBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression, with their slots (6 to 8) in
        // the bindings array. mapBindings uses this to find them, while slots 0 to 5 hold the
        // views assigned below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trans_from_title, 6);
        sViewsWithIds.put(R.id.trans_refresh, 7);
        sViewsWithIds.put(R.id.trans_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Holds one listener object, created at the first bind with non-null handlers. Later binds
     * reuse it through setValue instead of allocating a new listener on every rebind.
     */
    private OnClickListenerImpl mHandlersExitAndroidViewViewOnClickListener;

    public FragmentTransfromBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, one entry for each slot from 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTransfromBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, which is the single slot 0 that
        // onFieldChange routes to onChangeTopic.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageButton) bindings[1]
            , (com.jalvator.community.widget.TabLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.jalvator.library.widget.WrapRecyclerView) bindings[8]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tab index set later in
        // executeBindings is the only tag the view carries.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.titleLeftIcon.setTag(null);
        this.transFromTab.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned, because the first executeBindings it
        // schedules touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any stale bits are replaced. 0x10 falls inside
                // every mask that executeBindings tests (0x12, 0x14, 0x18 and 0x10), so every
                // block runs: for example, 0x10 & 0x12 = 0x10, which is not zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts, whether it came from a setter, a topic field change or
            // invalidateAll, as long as executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setType((Integer) variable);
        }
        else if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.transform.TransFormFragment) variable);
        }
        else if (100 == variableId) {
            setChangeTabListener((android.view.View.OnClickListener) variable);
        }
        else if (89 == variableId) {
            setTopic((com.jalvator.community.entity.Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        this.mType = Type;
        // Sets the bit under the same lock that executeBindings uses for its snapshot-and-clear,
        // so a bit set during a bind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 6, then schedules executeBindings, where the type bit
        // selects the tab views.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.transform.TransFormFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setChangeTabListener(@Nullable android.view.View.OnClickListener ChangeTabListener) {
        this.mChangeTabListener = ChangeTabListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable com.jalvator.community.entity.Topic Topic) {
        // Only stores mTopic. It sets no dirty bit, sends no notification and requests no rebind,
        // and executeBindings never reads mTopic.
        this.mTopic = Topic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopic((com.jalvator.community.entity.Topic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopic(com.jalvator.community.entity.Topic Topic, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and asks for a rebind. Any other field id on the topic
            // returns false and is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs while the views are
        // being updated leaves its bit for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean typeTransFormFragmentTRANSTABHOT = false;
        int type = mType;
        boolean typeTransFormFragmentTRANSTABOFFICIAL = false;
        android.view.View.OnClickListener handlersExitAndroidViewViewOnClickListener = null;
        com.jalvator.community.ui.transform.TransFormFragment handlers = mHandlers;
        android.view.View.OnClickListener changeTabListener = mChangeTabListener;
        boolean typeTransFormFragmentTRANSTABRECENTBROWSE = false;

        // 0x12 is the type bit 0x2 or a full invalidation. For example, after setType(2) the flags
        // are 0x2, so only the official tab flag is true and the other two are false.
        if ((dirtyFlags & 0x12L) != 0) {

                    // tab types: 0 recent browse, 1 hot, 2 official
                    typeTransFormFragmentTRANSTABHOT = (type) == 1;
                    typeTransFormFragmentTRANSTABOFFICIAL = (type) == 2;
                    typeTransFormFragmentTRANSTABRECENTBROWSE = (type) == 0;
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // With null handlers the local listener stays null, so titleLeftIcon later
                // receives a null click listener and any earlier one is cleared.
                if (handlers != null) {
                    // read handlers::exit
                    handlersExitAndroidViewViewOnClickListener = (((mHandlersExitAndroidViewViewOnClickListener == null) ? (mHandlersExitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersExitAndroidViewViewOnClickListener).setValue(handlers));
                }
        }

        // Applies the selection flags worked out above: exactly one of the three tab containers is
        // selected for types 0 to 2, and none for any other value. The tab layout receives the raw
        // type.
        if ((dirtyFlags & 0x12L) != 0) {

            com.jalvator.community.binding.ViewAttrAdapter.setSelected(this.mboundView3, typeTransFormFragmentTRANSTABRECENTBROWSE);
            com.jalvator.community.binding.ViewAttrAdapter.setSelected(this.mboundView4, typeTransFormFragmentTRANSTABHOT);
            com.jalvator.community.binding.ViewAttrAdapter.setSelected(this.mboundView5, typeTransFormFragmentTRANSTABOFFICIAL);
            com.jalvator.community.binding.TabLayoutAttrAdapter.setSelectItem(this.transFromTab, type);
        }
        // The tab indexes are constants, so they are written only on a full invalidation, not on
        // every type or listener change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setTag(Integer.valueOf(0));
            this.mboundView4.setTag(Integer.valueOf(1));
            this.mboundView5.setTag(Integer.valueOf(2));
        }
        // 0x18 is the tab-listener bit 0x8 or a full invalidation, and the same listener goes on
        // all three tabs.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setOnClickListener(changeTabListener);
            this.mboundView4.setOnClickListener(changeTabListener);
            this.mboundView5.setOnClickListener(changeTabListener);
        }
        // 0x14 is the handlers bit 0x4 or a full invalidation, matching the block above that
        // builds the exit listener.
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleLeftIcon.setOnClickListener(handlersExitAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards a click to the stored fragment's exit method together with the clicked view.
     * setValue returns this only for a non-null fragment, so null handlers produce a null listener
     * rather than one holding null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.transform.TransFormFragment value;
        public OnClickListenerImpl setValue(com.jalvator.community.ui.transform.TransFormFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exit(arg0); 
        }
    }
}
