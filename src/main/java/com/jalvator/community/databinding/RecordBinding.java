/*
 * Binds a screen-recording dialog's views to five variables: index and count choose which button
 * of two pairs looks selected, enabled switches between left and right panels, flags drives the
 * stop text and the right panel's enabled state, and a ScreenRecordFragment receives the clicks.
 * Setters store a value, set one dirty bit and request a rebind; executeBindings snapshots the
 * bits and refreshes only the views whose mask matches. Bits: 0x1 index, 0x2 count, 0x4 enabled,
 * 0x8 presenter, 0x10 flags, 0x20 full invalidation, which every mask contains. Ok and cancel
 * share one listener, as do help and retry, and a full bind gives each a constant 0 or 1 tag.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.ContentFrameLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.image.ViewHelper;
import com.jalvator.community.ui.record.ScreenRecordFragment;
import com.jalvator.community.util.AppUtils;

public class RecordBinding extends ActionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These four ids map to indices 12 to 15 of the sixteen-view array, all passed to the
        // superclass constructor.
        sViewsWithIds.put(com.jalvator.tool.R.id.screen_orientation, 12);
        sViewsWithIds.put(com.jalvator.tool.R.id.sound, 13);
        sViewsWithIds.put(com.jalvator.tool.R.id.manage, 14);
        sViewsWithIds.put(com.jalvator.tool.R.id.title_layout, 15);
    }

    /**
     * The six wrappers are created on the first rebind with a non-null presenter and then reused,
     * only their target being replaced.
     */
    private OnClickListenerImpl indexClickListener;
    private OnClickListenerImpl1 containerClickListener;
    private OnClickListenerImpl2 recordClickListener;
    private OnClickListenerImpl3 submitClickListener;
    private OnClickListenerImpl4 exitClickListener;
    private OnClickListenerImpl5 countClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout leftPanel;
    @NonNull
    private final FrameLayout rightPanel;
    @NonNull
    private final TextView recordStatusText;
    @NonNull
    private final ContentFrameLayout recordButton;

    public RecordBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings returns sixteen views, indexed as the private constructor expects.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id goes to its setter and unknown ids return false. Id 75 must carry a Long and 134
        // a Boolean; an Integer for 75, or null for any primitive setter, throws.
        boolean variableSet = true;
        if (87 == variableId) {
            setIndex(((Integer) variable).intValue());
        } else if (147 == variableId) {
            setCount(((Integer) variable).intValue());
        } else if (134 == variableId) {
            setEnabled(((Boolean) variable).booleanValue());
        } else if (77 == variableId) {
            setPresenter((ScreenRecordFragment) variable);
        } else if (75 == variableId) {
            setFlags(((Long) variable).longValue());
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            // Bit 0x2 feeds only mask 0x22, the ok and cancel selection.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
        synchronized (this) {
            // Bit 0x1 feeds only mask 0x21, the help and retry selection.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset share the setters' lock, so a setter called during this pass
            // marks its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int index = this.index;
        int count = this.count;
        boolean flag = this.enabled;
        ScreenRecordFragment presenter = this.presenter;
        long flags = this.flags;

        boolean indexEq1Int1;
        boolean indexEq0Int0;
        // Index 0 selects helpButton and index 1 retryButton; any other value, such as 2, leaves
        // both unselected.
        if ((dirtyFlags & 0x21L) != 0L) {
            if (index == 0) {
                indexEq0Int0 = true;
            } else {
                indexEq0Int0 = false;
            }
            if (index == 1) {
                indexEq1Int1 = true;
            } else {
                indexEq1Int1 = false;
            }
        } else {
            indexEq1Int1 = false;
            indexEq0Int0 = false;
        }

        boolean countEq0Int0;
        boolean countEq1Int1;
        // Count 1 selects okButton and count 0 cancelButton; other values select neither.
        if ((dirtyFlags & 0x22L) != 0L) {
            if (count == 0) {
                countEq0Int0 = true;
            } else {
                countEq0Int0 = false;
            }
            if (count == 1) {
                countEq1Int1 = true;
            } else {
                countEq1Int1 = false;
            }
        } else {
            countEq1Int1 = false;
            countEq0Int0 = false;
        }

        long flagDirtyFlags = dirtyFlags & 0x24L;
        int leftPanelVisibility;
        int rightPanelVisibility;
        boolean recordButtonEnabled;
        if (flagDirtyFlags != 0L) {
            if (flagDirtyFlags != 0L) {
                if (flag) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                }
            }
            // With enabled true the right panel shows, the left panel is gone and recordButton is
            // disabled; with false the reverse holds.
            leftPanelVisibility = !flag ? View.VISIBLE : View.GONE;
            rightPanelVisibility = flag ? View.VISIBLE : View.GONE;
            recordButtonEnabled = !flag;
        } else {
            rightPanelVisibility = 0;
            recordButtonEnabled = false;
            leftPanelVisibility = 0;
        }

        long presenterDirtyFlags = dirtyFlags & 0x28L;
        OnClickListenerImpl indexListener;
        OnClickListenerImpl5 countListener;
        OnClickListenerImpl2 recordListener;
        OnClickListenerImpl1 containerListener;
        OnClickListenerImpl3 submitListener;
        OnClickListenerImpl4 exitListener;
        // A null presenter leaves all six listeners null, so the views below lose their click
        // handlers.
        if (presenterDirtyFlags != 0L && presenter != null) {
            OnClickListenerImpl indexImpl = indexClickListener;
            if (indexImpl == null) {
                indexImpl = new OnClickListenerImpl();
                indexClickListener = indexImpl;
            }
            indexListener = indexImpl.setValue(presenter);
            OnClickListenerImpl1 containerImpl = containerClickListener;
            if (containerImpl == null) {
                containerImpl = new OnClickListenerImpl1();
                containerClickListener = containerImpl;
            }
            containerListener = containerImpl.setValue(presenter);
            OnClickListenerImpl2 recordImpl = recordClickListener;
            if (recordImpl == null) {
                recordImpl = new OnClickListenerImpl2();
                recordClickListener = recordImpl;
            }
            recordListener = recordImpl.setValue(presenter);
            OnClickListenerImpl3 submitImpl = submitClickListener;
            if (submitImpl == null) {
                submitImpl = new OnClickListenerImpl3();
                submitClickListener = submitImpl;
            }
            submitListener = submitImpl.setValue(presenter);
            OnClickListenerImpl4 exitImpl = exitClickListener;
            if (exitImpl == null) {
                exitImpl = new OnClickListenerImpl4();
                exitClickListener = exitImpl;
            }
            exitListener = exitImpl.setValue(presenter);
            OnClickListenerImpl5 countImpl = countClickListener;
            if (countImpl == null) {
                countImpl = new OnClickListenerImpl5();
                countClickListener = countImpl;
            }
            countListener = countImpl.setValue(presenter);
        } else {
            submitListener = null;
            countListener = null;
            containerListener = null;
            recordListener = null;
            exitListener = null;
            indexListener = null;
        }

        long flagsDirtyFlags = dirtyFlags & 0x30L;
        boolean flagsLt5000Int5000;
        String recordStopText;
        if (flagsDirtyFlags != 0L) {
            String formatDurationFlagsToString = AppUtils.formatDuration(flags);
            // The comparison is inclusive: flags 5000 enables the right panel, 5001 disables it.
            flagsLt5000Int5000 = flags <= 5000L;
            // The stop text embeds whatever formatDuration returns for flags.
            recordStopText = recordStatusText.getResources().getString(com.jalvator.tool.R.string.record_stop, formatDurationFlagsToString);
        } else {
            recordStopText = null;
            flagsLt5000Int5000 = false;
        }

        // The tags are written only on a full invalidation: ok 1 and cancel 0, help 0 and retry 1,
        // container 0. The constructor cleared them to null, so they read null until this first
        // pass.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.container.setTag(Integer.valueOf(0));
            this.okButton.setTag(Integer.valueOf(1));
            this.cancelButton.setTag(Integer.valueOf(0));
            this.helpButton.setTag(Integer.valueOf(0));
            this.retryButton.setTag(Integer.valueOf(1));
        }
        if (presenterDirtyFlags != 0L) {
            // container goes to onLocalVideoClick, recordButton to onRecordClick, closeButton to
            // exit and menuButton to submit, while ok and cancel share the count listener and help
            // and retry the index listener.
            this.container.setOnClickListener(containerListener);
            this.recordButton.setOnClickListener(recordListener);
            this.okButton.setOnClickListener(countListener);
            this.cancelButton.setOnClickListener(countListener);
            this.helpButton.setOnClickListener(indexListener);
            this.retryButton.setOnClickListener(indexListener);
            this.closeButton.setOnClickListener(exitListener);
            this.menuButton.setOnClickListener(submitListener);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            this.leftPanel.setVisibility(leftPanelVisibility);
            this.rightPanel.setVisibility(rightPanelVisibility);
            // recordButton's enabled state follows the enabled variable, while the right panel's
            // comes from flags in a later block; on a full bind both run.
            ViewHelper.setViewEnabled(this.recordButton, recordButtonEnabled);
        }
        if (flagsDirtyFlags != 0L) {
            ViewHelper.setViewEnabled(this.rightPanel, flagsLt5000Int5000);
            TextViewBindingAdapter.setText(this.recordStatusText, recordStopText);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            ViewHelper.setViewSelected(this.okButton, countEq1Int1);
            ViewHelper.setViewSelected(this.cancelButton, countEq0Int0);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            ViewHelper.setViewSelected(this.helpButton, indexEq0Int0);
            ViewHelper.setViewSelected(this.retryButton, indexEq1Int1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; 0x20 alone is enough because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private RecordBinding(DataBindingComponent _bindingComponent, View root, Object[] _boundObjects) {
        // The 0 is the local field count, as nothing observable is registered; the superclass
        // receives the eleven views at indices 1, 5 to 8 and 10 to 15.
        super(_bindingComponent, root, 0, (FrameLayout) _boundObjects[1], (TextView) _boundObjects[14], (AppCompatButton) _boundObjects[6], (LinearLayout) _boundObjects[12], (AppCompatButton) _boundObjects[5], (LinearLayout) _boundObjects[13], (AppCompatButton) _boundObjects[7], (AppCompatButton) _boundObjects[8], (FrameLayout) _boundObjects[15], (AppCompatImageButton) _boundObjects[10], (AppCompatImageButton) _boundObjects[11]);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) _boundObjects[0];
        this.rootLayout.setTag(null);
        this.leftPanel = (FrameLayout) _boundObjects[2];
        this.leftPanel.setTag(null);
        this.rightPanel = (FrameLayout) _boundObjects[3];
        this.rightPanel.setTag(null);
        this.recordStatusText = (TextView) _boundObjects[4];
        this.recordStatusText.setTag(null);
        this.recordButton = (ContentFrameLayout) _boundObjects[9];
        this.recordButton.setTag(null);
        this.okButton.setTag(null);
        this.cancelButton.setTag(null);
        this.helpButton.setTag(null);
        this.retryButton.setTag(null);
        this.closeButton.setTag(null);
        this.menuButton.setTag(null);
        setRootTag(root);
        // Triggers the first full bind, which also writes the button tags.
        invalidateAll();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // setEnabled stores into enabled, which executeBindings reads to choose the panel layout.
        this.enabled = enabled;
        synchronized (this) {
            // Bit 0x4 feeds mask 0x24: panel visibility and recordButton's enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ScreenRecordFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x8 feeds mask 0x28, which rebuilds the targets of all six listeners and
            // reassigns them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setFlags(long flags) {
        this.flags = flags;
        synchronized (this) {
            // Bit 0x10 feeds mask 0x30: the stop text and the right panel's enabled state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable field is registered.
        return false;
    }

    /**
     * Routes ok/cancel clicks to onCountClick; the clicked view's tag tells them apart.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private ScreenRecordFragment value;

        /**
         * Returns null for a null fragment, which executeBindings hands straight to
         * setOnClickListener to clear the handler.
         */
        public OnClickListenerImpl5 setValue(ScreenRecordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onCountClick(arg0);
        }
    }

    /**
     * Routes closeButton clicks to the fragment's exit.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private ScreenRecordFragment value;

        public OnClickListenerImpl4 setValue(ScreenRecordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.exit(arg0);
        }
    }

    /**
     * Routes menuButton clicks to the fragment's submit.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private ScreenRecordFragment value;

        public OnClickListenerImpl3 setValue(ScreenRecordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.submit(arg0);
        }
    }

    /**
     * Routes recordButton clicks to onRecordClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ScreenRecordFragment value;

        public OnClickListenerImpl2 setValue(ScreenRecordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRecordClick(arg0);
        }
    }

    /**
     * Routes the container to onLocalVideoClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ScreenRecordFragment value;

        public OnClickListenerImpl1 setValue(ScreenRecordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onLocalVideoClick(arg0);
        }
    }

    /**
     * Routes help/retry clicks to onIndexClick; the tags 0 and 1 identify the button.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ScreenRecordFragment value;

        public OnClickListenerImpl setValue(ScreenRecordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onIndexClick(arg0);
        }
    }
}
