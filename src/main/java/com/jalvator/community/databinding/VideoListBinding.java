/*
 * Binds a layout's included title bar, container, text views and add button to a showEmpty flag, a
 * title string and a LocalVideoFragment presenter. Each setter stores its value, ORs a bit into
 * dirtyFlags under the lock, notifies the property and requests a rebind. executeBindings then
 * snapshots the bits, derives visibility and click listeners, applies them, and finally runs the
 * included title bar's own pending bindings. The title bar also takes part in invalidateAll and
 * hasPendingBindings, and its change notifications reach this binding through onFieldChange.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalvator.community.ui.media.LocalVideoFragment;
import com.jalvator.tool.R;

public class VideoListBinding extends MediaGalleryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


    static {
        // Slot 1 (listContainer) includes layout_title, whose binding lands at slot 6 and is cast
        // to TitleBarBinding; the array covers 8 slots, and video_list takes slot 7 as an id-only
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[]{"layout_title"}
                , new int[]{6}
                , new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_list, 7);
    }

    // views
    private final LinearLayout container2;
    private final FrameLayout listContainer;
    private final AppCompatButton addButton;
    // listeners
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;
    private OnClickListenerImpl2 clickListener2;

    // bits of the bound values that changed since the last bind
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills the 8 slots, including the included title binding at slot 6, before the
     * private constructor runs.
     */
    public VideoListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * localFieldCount 1 matches the single case onFieldChange handles, local field 0.
     */
    private VideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (TitleBarBinding) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (RecyclerView) bindings[7]
        );
        // Clearing the tags removes the binding markers used during mapping.
        this.container.setTag(null);
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
        this.listContainer = (FrameLayout) bindings[1];
        this.listContainer.setTag(null);
        this.addButton = (AppCompatButton) bindings[5];
        this.addButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // invalidateAll replaces the all-ones initial flags with 0x10 and invalidates the title
        // bar too, so the first pass sets up both.
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Returns false for ids this layout doesn't use; a null value for the boolean id fails on
     * unboxing, and a wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (112 == variableId) {
            setShowEmpty((boolean) variable);
        } else if (77 == variableId) {
            setMedia((LocalVideoFragment) variable);
        } else if (10 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field 0 is the included title binding; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLayoutTitleChanged((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A change with field id 0 marks bit 0x1 and returns true, which tells the base class to
     * schedule a rebind; other field ids return false.
     */
    private boolean onLayoutTitleChanged(TitleBarBinding Layouttitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores showEmpty under bit 0x2; the next bind shows or hides container and addButton
     * together.
     */
    @Override
    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    /**
     * Stores the presenter under bit 0x4; the next bind passes it to the title bar and points the
     * three click listeners at it.
     */
    @Override
    public void setMedia(LocalVideoFragment media) {
        this.media = media;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Stores the title under bit 0x8; it reaches the title bar as its subtitle.
     */
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is the full-refresh bit here, so each mask combines one setter bit with 0x10.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showEmpty = this.showEmpty;
        LocalVideoFragment media = this.media;
        String title = this.title;
        // visibility of the list container and the add button
        int containerVToutInt = 0;
        OnClickListenerImpl presenterOnCancelClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 presenterOnClearClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 presenterOnDeleteClickAndroidViewViewOnClickListener = null;


        // Example: setShowEmpty(false) sets containerVToutInt to 8 (View.GONE), hiding container
        // and addButton, while true keeps 0 (View.VISIBLE). The extra bits ORed here touch only
        // the local copy.
        if ((dirtyFlags & 0x12L) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {
                if (showEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            if (!showEmpty) {
                containerVToutInt = 8;
            }
        }
        // With a null media all three listeners stay null, so the views lose their click handlers;
        // otherwise the cached instances are created once and pointed at the current presenter.
        if ((dirtyFlags & 0x14L) != 0) {

            if (media != null) {
                presenterOnCancelClickAndroidViewViewOnClickListener = this.clickListener;
                if (presenterOnCancelClickAndroidViewViewOnClickListener == null) {
                    presenterOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.clickListener = presenterOnCancelClickAndroidViewViewOnClickListener;
                }
                OnClickListenerImpl setPresenterResult = presenterOnCancelClickAndroidViewViewOnClickListener.setPresenter(media);
                presenterOnClearClickAndroidViewViewOnClickListener = this.clickListener1;
                if (presenterOnClearClickAndroidViewViewOnClickListener == null) {
                    presenterOnClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.clickListener1 = presenterOnClearClickAndroidViewViewOnClickListener;
                }
                OnClickListenerImpl1 setPresenterResult1 = presenterOnClearClickAndroidViewViewOnClickListener.setPresenter(media);
                presenterOnDeleteClickAndroidViewViewOnClickListener = this.clickListener2;
                if (presenterOnDeleteClickAndroidViewViewOnClickListener == null) {
                    presenterOnDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    this.clickListener2 = presenterOnDeleteClickAndroidViewViewOnClickListener;
                }
                OnClickListenerImpl2 setPresenterResult2 = presenterOnDeleteClickAndroidViewViewOnClickListener.setPresenter(media);

                presenterOnCancelClickAndroidViewViewOnClickListener = setPresenterResult;
                presenterOnClearClickAndroidViewViewOnClickListener = setPresenterResult1;
                presenterOnDeleteClickAndroidViewViewOnClickListener = setPresenterResult2;
            }
        }
        // The fixed title text and back button on the title bar are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleBar.setTitle(getRoot().getResources().getString(R.string.local_video));
            this.titleBar.setShowBack(true);
        }
        // addButton goes to onDeleteClick, titleView to onCancelClick and subtitleView to
        // onClearClick, and the title bar gets the same presenter, even when it is null.
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleBar.setPresenter(media);
            this.addButton.setOnClickListener(presenterOnDeleteClickAndroidViewViewOnClickListener);
            this.titleView.setOnClickListener(presenterOnCancelClickAndroidViewViewOnClickListener);
            this.subtitleView.setOnClickListener(presenterOnClearClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.container.setVisibility(containerVToutInt);
            this.addButton.setVisibility(containerVToutInt);
        }
        // Runs on bit 0x8 or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleBar.setSubtitle(title);
        }
        // Runs on every pass, after the title bar received its values above, so its pending work
        // is applied in this same pass.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    /**
     * Also reports pending work when the title bar has unexecuted bindings, since executeBindings
     * runs them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Resets to the full-refresh bit 0x10 and invalidates the title bar, so both refresh on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Forwards clicks to onCancelClick on the stored presenter; setPresenter returns null for a
     * null presenter, so the view gets no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private LocalVideoFragment presenter;

        public OnClickListenerImpl setPresenter(LocalVideoFragment presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onCancelClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClearClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private LocalVideoFragment presenter;

        public OnClickListenerImpl1 setPresenter(LocalVideoFragment presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onClearClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onDeleteClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private LocalVideoFragment presenter;

        public OnClickListenerImpl2 setPresenter(LocalVideoFragment presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onDeleteClick(arg0);
        }
    }
}
