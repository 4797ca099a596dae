/*
 * Binds a topic list screen to a CommunityFragment. It routes clicks on three views to the
 * fragment's exit, openSearch and onPublishClick methods. Construction maps seven views, passes
 * four to CommunityListBinding, keeps the others privately and clears their tags before
 * invalidateAll. setViewModel stores the fragment, sets bit 0x1 and requests a rebind.
 * executeBindings then points a cached listener wrapper at that fragment for each action and
 * installs the wrappers. The wrappers are created once and reused, so rebinding to a new fragment
 * only swaps the value they forward to.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.tool.R;

public class TopicListBinding extends CommunityListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Three views are located by id into slots 4, 5 and 6. mapBindings fills slots 0 to 3
        // without this map.
        VIEW_ID_MAP.put(R.id.title, 4);
        VIEW_ID_MAP.put(R.id.topic_refresh, 5);
        VIEW_ID_MAP.put(R.id.topic_list, 6);
    }

    public TopicListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root frame, 1 back button, 2 button layout, 3 header image, 4 title, 5
        // refresh layout and 6 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private TopicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order is title, back button, list and refresh layout, so the
        // slots are passed as 4, 1, 6, 5 rather than in index order.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (android.support.v7.widget.AppCompatImageButton) bindings[1]
                , (com.jalvator.library.widget.WrapRecyclerView) bindings[6]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonLayout = (android.widget.LinearLayout) bindings[2];
        this.buttonLayout.setTag(null);
        this.headerImage = (android.widget.ImageView) bindings[3];
        this.headerImage.setTag(null);
        // backButton is the superclass field from bindings[1]. Its tag is cleared like those of
        // the other views that receive listeners.
        this.backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind flag. It passes the 0x3 mask, so all three listeners are
            // installed on the first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 77 is handled. A value that is not a CommunityFragment throws ClassCastException
        // at the cast.
        if (77 == variableId) {
            setViewModel((com.jalvator.community.ui.community.CommunityFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.jalvator.community.ui.community.CommunityFragment ViewModel) {
        // viewModel is inherited from the superclass. executeBindings copies it into a local after
        // taking the flag snapshot.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvator.community.ui.community.CommunityFragment viewModel = this.viewModel;
        // The three locals start as null. If the view model is null, the views receive null
        // listeners and their click handling is cleared.
        com.jalvator.community.databinding.TopicListBinding.OnClickListenerImpl2 viewModelExitOnClickListener = null;
        com.jalvator.community.databinding.TopicListBinding.OnClickListenerImpl1 viewModelOpenSearchOnClickListener = null;
        com.jalvator.community.databinding.TopicListBinding.OnClickListenerImpl viewModelOnPublishClickOnClickListener = null;

        // Mask 0x3 matches the view-model bit 0x1 or the full bit 0x2. Both this block and the one
        // below use the same test.
        if ((dirtyFlags & 0x3L) != 0) {


            // Each wrapper is created on first use and stored in its field, then setValue points
            // it at the current fragment and returns it. Later rebinds reuse the same three
            // objects.
            if (viewModel != null) {
                // read viewModel::exit
                viewModelExitOnClickListener = (((mViewModelExitOnClickListener == null) ? (mViewModelExitOnClickListener = new com.jalvator.community.databinding.TopicListBinding.OnClickListenerImpl2()) : mViewModelExitOnClickListener).setValue(viewModel));
                // read viewModel::openSearch
                viewModelOpenSearchOnClickListener = (((mViewModelOpenSearchOnClickListener == null) ? (mViewModelOpenSearchOnClickListener = new com.jalvator.community.databinding.TopicListBinding.OnClickListenerImpl1()) : mViewModelOpenSearchOnClickListener).setValue(viewModel));
                // read viewModel::onPublishClick
                viewModelOnPublishClickOnClickListener = (((mViewModelOnPublishClickOnClickListener == null) ? (mViewModelOnPublishClickOnClickListener = new com.jalvator.community.databinding.TopicListBinding.OnClickListenerImpl()) : mViewModelOnPublishClickOnClickListener).setValue(viewModel));
            }
        }
        // This installs the listeners resolved above. With a non-null view model, each view gets
        // the wrapper bound to that fragment.
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonLayout.setOnClickListener(viewModelOpenSearchOnClickListener);
            this.headerImage.setOnClickListener(viewModelOnPublishClickOnClickListener);
            this.backButton.setOnClickListener(viewModelExitOnClickListener);
        }
    }
    // 0x1: view model changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Click wrapper that forwards a click to the bound fragment's exit method, passing along the
     * clicked view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.jalvator.community.ui.community.CommunityFragment value;

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only installs a wrapper whose
            // setValue returned it, and that happens only for a non-null fragment.
            this.value.exit(arg0);
        }

        /**
         * Stores the fragment and returns this wrapper, or returns null when the fragment is null
         * so that no wrapper is installed.
         */
        public com.jalvator.community.databinding.TopicListBinding.OnClickListenerImpl2 setValue(com.jalvator.community.ui.community.CommunityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Click wrapper that forwards a click to the fragment's openSearch method. It is installed on
     * buttonLayout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.jalvator.community.ui.community.CommunityFragment value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.openSearch(arg0);
        }

        /**
         * Returns this for a non-null fragment and null otherwise, and stores the value in both
         * cases.
         */
        public com.jalvator.community.databinding.TopicListBinding.OnClickListenerImpl1 setValue(com.jalvator.community.ui.community.CommunityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Click wrapper that forwards a click to the fragment's onPublishClick method. It is installed
     * on headerImage.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalvator.community.ui.community.CommunityFragment value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPublishClick(arg0);
        }

        /**
         * Returns this for a non-null fragment and null otherwise. The caller uses that result
         * directly as the listener to install.
         */
        public com.jalvator.community.databinding.TopicListBinding.OnClickListenerImpl setValue(com.jalvator.community.ui.community.CommunityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * These three views are not in the superclass. They are kept here only so that executeBindings
     * can set their tags and listeners.
     */
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.LinearLayout buttonLayout;
    private final android.widget.ImageView headerImage;
    /**
     * One cached wrapper per action. Each is null until the first executeBindings with a non-null
     * view model, and it is then reused for every later fragment.
     */
    private com.jalvator.community.databinding.TopicListBinding.OnClickListenerImpl2 mViewModelExitOnClickListener;
    private com.jalvator.community.databinding.TopicListBinding.OnClickListenerImpl1 mViewModelOpenSearchOnClickListener;
    private com.jalvator.community.databinding.TopicListBinding.OnClickListenerImpl mViewModelOnPublishClickOnClickListener;
}
