/*
 * Binds the topic info screen from four inputs: an int type that selects one of two tabs, a
 * TopicFragment handler, a shared tab click listener, and a TopicInfo that supplies the icon and
 * title. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * then takes all bits at once and updates only the views tied to them. The type drives the
 * selected state of both RelativeLayout tabs and the TabLayout's selected item together, so the
 * three stay in step. Both tabs share one click listener and are told apart by integer tags 0 and
 * 1, which are set on a full pass.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class FragmentTopicInfoBindingImpl extends FragmentTopicInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 11 are found by view id. Slots 0 to 7 hold the root and the views with
        // binding expressions, whose marker tags the constructor clears.
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.tab_2, 9);
        sViewsWithIds.put(R.id.topic_refresh, 10);
        sViewsWithIds.put(R.id.topic_list, 11);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.RelativeLayout hotTab;
    @NonNull
    private final android.widget.RelativeLayout newTab;
    // variables
    private OnClickListenerImpl mHandlersExitAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentTopicInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTopicInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so header is slot 8 and
        // icon is slot 1.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.jalvator.community.widget.TabLayout) bindings[5]
            , (com.jalvator.community.widget.TabTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.jalvator.library.widget.WrapRecyclerView) bindings[11]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[10]
            );
        this.icon.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // The two tab containers are kept private because only the bindings touch them: selected
        // state, tag and click listener.
        this.hotTab = (android.widget.RelativeLayout) bindings[6];
        this.hotTab.setTag(null);
        this.newTab = (android.widget.RelativeLayout) bindings[7];
        this.newTab.setTag(null);
        this.tab.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        this.topic.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x10, and that bit is the only path that sets the tab tags
        // 0 and 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 type, 0x2 handlers, 0x4 changeTabListener, 0x8 info and 0x10 full
                // refresh. Every mask in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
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
        // Ids 6, 58, 100 and 75 match the ids the setters send to notifyPropertyChanged. The type
        // must arrive as an Integer, because it is cast to int and unboxed.
        if (6 == variableId) {
            setType((int) variable);
        }
        else if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.game.TopicFragment) variable);
        }
        else if (100 == variableId) {
            setChangeTabListener((android.view.View.OnClickListener) variable);
        }
        else if (75 == variableId) {
            setInfo((com.jalvator.community.entity.TopicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.game.TopicFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setChangeTabListener(@Nullable android.view.View.OnClickListener ChangeTabListener) {
        this.mChangeTabListener = ChangeTabListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.jalvator.community.entity.TopicInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        android.view.View.OnClickListener androidViewViewOnClickLis = null;
        com.jalvator.community.ui.game.TopicFragment handlers = mHandlers;
        android.view.View.OnClickListener changeTabListener = mChangeTabListener;
        com.jalvator.community.entity.TopicInfo info = mInfo;
        boolean typeEq0 = false;
        java.lang.String infoIcon = null;
        boolean typeEq1 = false;
        java.lang.String infoTitle = null;

        // Example: type 1 gives typeEq0 false and typeEq1 true, so newTab is selected and hotTab
        // is not. Any other value, such as 2, leaves both unselected and is still handed to the
        // TabLayout adapter.
        if ((dirtyFlags & 0x11L) != 0) {

            // type 0 selects the hot tab, type 1 the new tab
            typeEq0 = (type) == (0);


            typeEq1 = (type) == (1);
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // With handlers null the listener stays null, and the toolbar's navigation click
                // is cleared. One OnClickListenerImpl instance is created and reused with a new
                // target.
                if (handlers != null) {
                    // read handlers::exit
                    androidViewViewOnClickLis = (((mHandlersExitAndroidViewViewOnClickListener == null) ? (mHandlersExitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersExitAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // With info null, infoIcon and infoTitle stay null, and that null is what the icon
                // adapter and both text views receive.
                if (info != null) {
                    infoIcon = info.icon;
                    infoTitle = info.title;
                }
        }
        // Example: after only setInfo, flags are 0x8. Since 0x8 & 0x11 is 0 the tab states stay as
        // they were, while 0x8 & 0x18 updates the icon, title and topic.
        if ((dirtyFlags & 0x11L) != 0) {

            com.jalvator.community.binding.ViewAttrAdapter.setSelected(this.hotTab, typeEq0);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.jalvator.community.binding.ViewAttrAdapter.setSelected(this.newTab, typeEq1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.jalvator.community.binding.ImageViewAttrAdapter.setLocalImage(this.icon, infoIcon);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.jalvator.community.binding.TabLayoutAttrAdapter.setSelectItem(this.tab, type);
        }
        // Runs only on a full refresh, because these tags never change. The shared
        // changeTabListener receives the clicked view, and its tag separates the hot tab from the
        // new tab.
        if ((dirtyFlags & 0x10L) != 0) {

            this.hotTab.setTag(Integer.valueOf(0));
            this.newTab.setTag(Integer.valueOf(1));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.hotTab.setOnClickListener(changeTabListener);
            this.newTab.setOnClickListener(changeTabListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The title and topic views both show the same info title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, infoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.topic, infoTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.toolbar.setNavigationOnClickListener(androidViewViewOnClickLis);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.game.TopicFragment value;
        public OnClickListenerImpl setValue(com.jalvator.community.ui.game.TopicFragment value) {
            this.value = value;
            // Returning null for a null target makes the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's exit method.
            this.value.exit(arg0); 
        }
    }
}
