/*
 * Binds a tab index, a TransformFragment, a shared click listener and an observable Topic onto a
 * screen with a back button, a tab layout, three tab views and a refreshable list. Setters store
 * their value, set a dirty bit (0x1 topic, 0x2 tab index, 0x4 fragment, 0x8 click listener, 0x10
 * everything), notify listeners and request a rebind. executeBindings reads and clears the bits
 * and updates only what changed. The tab index picks the selected tab view and the tab layout's
 * tab, all three tabs share the click listener, and the back button calls the fragment's exit
 * method.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.image.TabLayoutHelper;
import com.jalvator.community.image.ViewHelper;
import com.jalvator.community.ui.game.TransformFragment;
import com.jalvator.community.widget.TabLayout;
import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

public class TopicListBinding5 extends TopicListBinding4 {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // These three views are found by id; all other slots come from binding tags.
        viewIds.put(R.id.trans_from_title, 6);
        viewIds.put(R.id.trans_refresh, 7);
        viewIds.put(R.id.trans_list, 8);
    }
    // views
    private final LinearLayout topRow;
    private final RelativeLayout tabOne;
    private final RelativeLayout tabTwo;
    private final RelativeLayout tabThree;

    private OnClickListenerImpl exitListener;

    public TopicListBinding5(DataBindingComponent component, View root) {
        // Slot order: 0 top row, 1 back button, 2 tab layout, 3 to 5 the three tabs, 6 title
        // frame, 7 refresh layout, 8 list.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includes, viewIds));
    }
    private TopicListBinding5(DataBindingComponent component, View root, Object[] bindings) {
        // One local observable field is tracked; local id 0 is the Topic, routed in onFieldChange.
        super(component, root, 1
            , (AppCompatImageButton) bindings[1]
            , (TabLayout) bindings[2]
            , (FrameLayout) bindings[6]
            , (WrapRecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[7]
            );
        this.topRow = (LinearLayout) bindings[0];
        this.topRow.setTag(null);
        this.tabOne = (RelativeLayout) bindings[3];
        this.tabOne.setTag(null);
        this.tabTwo = (RelativeLayout) bindings[4];
        this.tabTwo.setTag(null);
        this.tabThree = (RelativeLayout) bindings[5];
        this.tabThree.setTag(null);
        backButton.setTag(null);
        this.tabLayout.setTag(null);

        super.setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every update mask (0x12, 0x14, 0x18) includes this bit, and the tab tags are written
            // only when it is set.
            dirtyFlags = 0x10;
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
    @Override
    public void setTabIndex(int TabIndex) {
        this.tabIndex = TabIndex;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TransformFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopic((Topic) object, fieldId);
        }
        return false;
    }
    /**
     * Handles a change report from the observed Topic at local id 0. Only a change to all
     * properties (BR._all) sets the topic bit and returns true; any single-property change returns
     * false.
     */
    private boolean onChangeTopic(Topic topic, int fieldId) {
        if (fieldId == com.jalvator.community.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // Unboxes directly, so the variable passed for this id must be a non-null Integer.
            setTabIndex(((Integer) variable).intValue());
        }
        else if (77 == variableId) {
            setViewModel((TransformFragment) variable);
        }
        else if (127 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (115 == variableId) {
            setTopic((Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setter running during this pass sets a fresh bit for
            // the next one.
            this.dirtyFlags = 0;
        }
        int tabIndex = this.tabIndex;
        TransformFragment viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        long tabIndexChanged = dirtyFlags & 0x12L;
        boolean tabIndexOne = false;
        boolean tabIndexTwo = false;
        boolean tabIndexThree = false;

        if (tabIndexChanged != 0) {
                    tabIndexThree = (tabIndex) == (2);
                    tabIndexTwo = (tabIndex) == (1);
                    // Example: tabIndex 1 marks only the second tab selected; a value outside 0 to
                    // 2 selects none of the three views, though the same value still goes to the
                    // tab layout.
                    tabIndexOne = (tabIndex) == (0);
        }

        long viewModelChanged = dirtyFlags & 0x14L;
        OnClickListenerImpl viewModelExitListener = null;
        // One exit listener object is kept and repointed at the current fragment; a null fragment
        // skips this block, leaving the back button with a null listener.
        if (viewModelChanged != 0 && viewModel != null) {
            OnClickListenerImpl exitImpl = exitListener;
            if (exitImpl == null) {
                exitImpl = new OnClickListenerImpl();
                exitListener = exitImpl;
            }
            viewModelExitListener = exitImpl.setFragment(viewModel);
        }
        long clickListenerChanged = dirtyFlags & 0x18L;

        if (tabIndexChanged != 0) {
            ViewHelper.setViewSelected(this.tabOne, tabIndexOne);
            ViewHelper.setViewSelected(this.tabTwo, tabIndexTwo);
            ViewHelper.setViewSelected(this.tabThree, tabIndexThree);
            TabLayoutHelper.selectTab(this.tabLayout, tabIndex);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // each tab carries its index as tag for the shared click listener
            this.tabOne.setTag(Integer.valueOf(0));
            this.tabTwo.setTag(Integer.valueOf(1));
            this.tabThree.setTag(Integer.valueOf(2));
        }
        if (clickListenerChanged != 0) {
            // Setting a listener replaces it on all three tabs at once; a null listener removes it
            // from all of them.
            this.tabOne.setOnClickListener(clickListener);
            this.tabTwo.setOnClickListener(clickListener);
            this.tabThree.setOnClickListener(clickListener);
        }
        if (viewModelChanged != 0) {
            this.backButton.setOnClickListener(viewModelExitListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private TransformFragment fragment;
        public OnClickListenerImpl setFragment(TransformFragment value) {
            this.fragment = value;
            // Returns null for a null fragment so the result can clear the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the back-button click to the fragment's exit method with the clicked view.
            this.fragment.exit(arg0);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
