/*
 * Binds the draft-editing screen: a root LinearLayout with an included title bar, a draft
 * RecyclerView and an action button. setLoaded and setPresenter store their value, set a dirty bit
 * and request a rebind. executeBindings later takes a snapshot of the bits and pushes only the
 * affected values into the views. The loaded flag picks the toolbar title string and the button's
 * visibility, while the presenter goes to the toolbar and to the button through a reused click
 * listener. Every pass ends by flushing the included toolbar binding.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvator.tool.R;

public class DraftEditBinding extends GameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Layout index 0 includes layout_title, and its binding lands in slot 2 of the mapped
        // array; list_draft is found by id into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"layout_title"}
                , new int[]{2}
                , new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_draft, 3);
    }

    // views
    private final LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl mListener;

    // bit 0: toolbar, bit 1: loaded, bit 2: presenter, bit 3: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Maps four view slots out of root, then hands the array to the private constructor, which
     * casts each slot to its view type.
     */
    public DraftEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DraftEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included title bar is observed as local
        // field 0. Slot 1 is the action button and slot 0 the root.
        super(bindingComponent, root, 1
                , (TitleBarBinding) bindings[2]
                , (RecyclerView) bindings[3]
                , (AppCompatButton) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, then marks the binding for a full
        // rebind so the first executeBindings fills every view.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local dirty bit is set or the included toolbar still has
        // pending bindings of its own, so changes queued in either binding are seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit (8). Every mask tested in executeBindings includes it,
            // so one pass refreshes all views. The included toolbar is invalidated as well.
            mDirtyFlags = 8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to its typed setter and returns false for ids this layout
        // does not declare. A null value for id 112 throws NullPointerException when it is unboxed
        // to boolean.
        boolean variableSet = true;
        if (112 == variableId) {
            setLoaded((boolean) variable);
        }
        else if (77 == variableId) {
            setPresenter((com.jalvator.community.ui.game.DraftFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoaded(boolean Loaded) {
        this.loaded = Loaded;
        synchronized (this) {
            // Bit value 2 records the change; the views only update when the scheduled
            // executeBindings runs.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setPresenter(com.jalvator.community.ui.game.DraftFragment DraftHandler) {
        this.presenter = DraftHandler;
        synchronized (this) {
            // Bit value 4 records the change; the button listener and the toolbar presenter are
            // refreshed on the next pass.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the included title bar is local field 0
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((TitleBarBinding) object, fieldId);
    }

    private boolean onChangeToolbar(TitleBarBinding toolbarBinding, int fieldId) {
        // Only a fieldId of 0 sets bit 0 and returns true, which tells the base class to schedule
        // a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

                boolean loaded = this.loaded;


        DraftEditBinding.OnClickListenerImpl presenterShowDeleteConfirmAndroidViewViewOnClickListener = null;
        int jmhyCommunityCOMJMHYCOMMUNITYGONEJMHYCOMMUNITYVISIBLE = 0;
        com.jalvator.community.ui.game.DraftFragment presenter = this.presenter;
        java.lang.String jmhyCommunityActionButtonJavaLangStringModeTEdit = null
                ;
        java.lang.String jmhyCommunityActionButtonJavaLangStringModeNormal = null
                ;
        java.lang.String jmhyCommunityDraftEditLoadedJavaLangObjectTrueJmhyCommunityActionButtonJavaLangStringModeNormalJmhyCommunityActionButtonJavaLangStringModeTEdit = null
                ;
        java.lang.String jmhyCommunityToolbarJavaLangStringDraft = null
                ;

        // 0xc is presenter (4) or full rebind (8). The listener object is created once and then
        // re-pointed at the current presenter. setFragment returns null for a null presenter, so
        // in that case the button gets no listener.
        if ((dirtyFlags & 0xcL) != 0) {

                if (presenter != null) {
                    // read presenter::showDeleteConfirm
                    if (mListener == null) {
                        mListener = new DraftEditBinding.OnClickListenerImpl();
                    }
                    presenterShowDeleteConfirmAndroidViewViewOnClickListener = mListener.setFragment(presenter);
                }
        }
        // 0xa is loaded (2) or full rebind (8). For example, loaded true gives the mode_normal
        // string as the toolbar title and View.VISIBLE for the button, while false gives mode_edit
        // and View.GONE. Only the chosen string is looked up.
        if ((dirtyFlags & 0xaL) != 0) {
                if(loaded) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                if (loaded) {
                    jmhyCommunityActionButtonJavaLangStringModeNormal = getRoot().getResources().getString(R.string.mode_normal);
                }
                else {
                    jmhyCommunityActionButtonJavaLangStringModeTEdit = getRoot().getResources().getString(R.string.mode_edit);
                }
            jmhyCommunityDraftEditLoadedJavaLangObjectTrueJmhyCommunityActionButtonJavaLangStringModeNormalJmhyCommunityActionButtonJavaLangStringModeTEdit = loaded ? jmhyCommunityActionButtonJavaLangStringModeNormal : jmhyCommunityActionButtonJavaLangStringModeTEdit;
            jmhyCommunityCOMJMHYCOMMUNITYGONEJMHYCOMMUNITYVISIBLE = loaded ? View.VISIBLE : View.GONE;
        }
        // The subtitle and back arrow never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            jmhyCommunityToolbarJavaLangStringDraft = getRoot().getResources().getString(R.string.draft);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setTitle(jmhyCommunityDraftEditLoadedJavaLangObjectTrueJmhyCommunityActionButtonJavaLangStringModeNormalJmhyCommunityActionButtonJavaLangStringModeTEdit);
            this.actionButton.setVisibility(jmhyCommunityCOMJMHYCOMMUNITYGONEJMHYCOMMUNITYVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setPresenter(presenter);
            this.actionButton.setOnClickListener(presenterShowDeleteConfirmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbar.setSubtitle(jmhyCommunityToolbarJavaLangStringDraft);
            this.toolbar.setShowBack(true);
        }
        // Flushes the included toolbar so the title, presenter and subtitle set above reach its
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalvator.community.ui.game.DraftFragment fragment;

        /**
         * Returns null for a null fragment, so executeBindings installs no listener rather than a
         * listener with no target.
         */
        public OnClickListenerImpl setFragment(com.jalvator.community.ui.game.DraftFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's showDeleteConfirm.
            fragment.showDeleteConfirm(arg0);
        }
    }
}
