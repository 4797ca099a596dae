/*
 * Binds a HomeMenuFragment to a root LinearLayout with four FrameLayout menu entries, and wires
 * each entry's click to one fragment handler. setItem stores the fragment, raises dirty bit 0x1
 * and requests a rebind. executeBindings later takes and clears the dirty bits under the lock, and
 * when bit 0x1 or the initial bit 0x2 is set it attaches the listeners. The four nested listener
 * classes are kept per binding and reused, each re-pointed at the current fragment through
 * linkViewModel.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalvator.community.ui.home.HomeMenuFragment;

public class HomeMenuBindingImpl extends HomeItemBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills the array from
     * tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final FrameLayout mMenuItem1;
    @NonNull
    private final FrameLayout mMenuItem2;
    @NonNull
    private final FrameLayout mMenuItem3;
    @NonNull
    private final FrameLayout mMenuItem4;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mClickListenerImpl;
    /**
     * Like mClickListenerImpl, this listener is created lazily in executeBindings on the first
     * pass with a non-null fragment, then reused on every later rebind.
     */
    @Nullable
    private OnClickListenerImpl1 mClickListenerImpl1;
    @Nullable
    private OnClickListenerImpl2 mClickListenerImpl2;
    @Nullable
    private OnClickListenerImpl3 mClickListenerImpl3;
    // pending binding flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects five views, the root and the four menu items, into the array that the
     * private constructor unpacks by index.
     */
    public HomeMenuBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields: the fragment is not watched for property changes,
        // so only setItem or invalidateAll triggers a rebind.
        super(bindingComponent, root, 0
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find each view.
        this.mRoot.setTag(null);
        this.mMenuItem1 = (FrameLayout) bindings[1];
        this.mMenuItem1.setTag(null);
        this.mMenuItem2 = (FrameLayout) bindings[2];
        this.mMenuItem2.setTag(null);
        this.mMenuItem3 = (FrameLayout) bindings[3];
        this.mMenuItem3.setTag(null);
        this.mMenuItem4 = (FrameLayout) bindings[4];
        this.mMenuItem4.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 0x2 alone passes the 0x3 mask in
            // executeBindings, so the next pass rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings, reading under the same
     * lock that the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 77 is the only one this layout accepts. Any other id returns false and leaves
     * the state untouched, and a value for 77 that is not a HomeMenuFragment throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (77 == variableId) {
            setItem((HomeMenuFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable HomeMenuFragment item) {
        // The fragment is stored before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.item = item;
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
        // Snapshotting and clearing the bits under the lock means a setItem during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMenuFragment item = this.item;
        OnClickListenerImpl androidViewViewOnClickListenerReportClickViewB = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerReportClickViewA = null;
        OnClickListenerImpl2 androidViewViewOnClickListenerReportClickViewC = null;
        OnClickListenerImpl3 androidViewViewOnClickListenerReportClickViewD = null;

        // Mask 0x3 covers both the item bit and the initial bit. Example: after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so listeners are bound even if setItem was never
        // called.
        if ((dirtyFlags & 0x3L) != 0) {




            // With a null fragment the four locals stay null, and the block below removes every
            // click listener.
            if (item != null) {
                // read item::onReportClick
                androidViewViewOnClickListenerReportClickViewB = (mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl;
                // linkViewModel returns the listener itself for a non-null fragment and null for a
                // null one; this branch only passes non-null fragments.
                androidViewViewOnClickListenerReportClickViewB = androidViewViewOnClickListenerReportClickViewB.linkViewModel(item);
                // read item::onCommonSetClick
                androidViewViewOnClickListenerReportClickViewA = (mClickListenerImpl1 == null) ? (mClickListenerImpl1 = new OnClickListenerImpl1()) : mClickListenerImpl1;
                androidViewViewOnClickListenerReportClickViewA = androidViewViewOnClickListenerReportClickViewA.linkViewModel(item);
                // read item::onFeedbackClick
                androidViewViewOnClickListenerReportClickViewC = (mClickListenerImpl2 == null) ? (mClickListenerImpl2 = new OnClickListenerImpl2()) : mClickListenerImpl2;
                androidViewViewOnClickListenerReportClickViewC = androidViewViewOnClickListenerReportClickViewC.linkViewModel(item);
                // read item::onMyPageClick
                androidViewViewOnClickListenerReportClickViewD = (mClickListenerImpl3 == null) ? (mClickListenerImpl3 = new OnClickListenerImpl3()) : mClickListenerImpl3;
                androidViewViewOnClickListenerReportClickViewD = androidViewViewOnClickListenerReportClickViewD.linkViewModel(item);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Position to handler: item 1 calls onMyPageClick, item 2 onFeedbackClick, item 3
            // onReportClick and item 4 onCommonSetClick. The local variable names do not follow
            // this order.
            this.mMenuItem1.setOnClickListener(androidViewViewOnClickListenerReportClickViewD);
            this.mMenuItem2.setOnClickListener(androidViewViewOnClickListenerReportClickViewC);
            this.mMenuItem3.setOnClickListener(androidViewViewOnClickListenerReportClickViewB);
            this.mMenuItem4.setOnClickListener(androidViewViewOnClickListenerReportClickViewA);
        }
    }

    /**
     * Click adapter that forwards to the linked fragment; there is one instance per binding,
     * re-linked on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private HomeMenuFragment viewModel;

        public OnClickListenerImpl linkViewModel(HomeMenuFragment viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null fragment lets the caller install a null listener, which
            // removes clicks from the view.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // viewModel is non-null whenever this listener is attached, because executeBindings
            // attaches it only after linking a non-null fragment.
            this.viewModel.onReportClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding to onCommonSetClick for menu item 4.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private HomeMenuFragment viewModel;

        public OnClickListenerImpl1 linkViewModel(HomeMenuFragment viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onCommonSetClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onFeedbackClick for menu item 2.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private HomeMenuFragment viewModel;

        public OnClickListenerImpl2 linkViewModel(HomeMenuFragment viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onFeedbackClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onMyPageClick for menu item 1.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private HomeMenuFragment viewModel;

        public OnClickListenerImpl3 linkViewModel(HomeMenuFragment viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onMyPageClick(arg0);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): item
    //   flag 1 (0x2L): null
    // end

}
