/*
 * Binds the app guide layout: a finished flag sets the skip button's visibility, and an
 * AppGuideActivity supplies one click handler shared by the skip text and the skip button. Each
 * setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears all dirty bits at once and updates only the views whose
 * bits are set. The constructor maps five views from the root, clears their tags and calls
 * invalidateAll, so the first pass touches every bound view.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvator.community.ui.AppGuideActivity;
import com.jalvator.tool.R;

public class GuideBinding2 extends GuideBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps layout ids of views that carry no binding tag to their index in the array from
     * mapBindings: view_pager to 3 and image_tip to 4.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        includedLayouts = null;
        viewIdMap.put(R.id.view_pager, 3);
        viewIdMap.put(R.id.image_tip, 4);
    }
    private OnClickListenerImpl mClickListener;
    /**
     * Dirty bits are 0x1 for finished, 0x2 for activity and 0x4 for a full invalidation. The value
     * starts at -1, so it is nonzero until the constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout container;
    private final TextView skipText;
    private final AppCompatButton skipButton;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than 101 and 77, so the caller learns that the
        // variable is not part of this layout. The value for id 101 must be a non-null Boolean
        // because it is unboxed.
        boolean sVariableSet = true;
        if (101 == variableId) {
            setFinished((Boolean) variable);
        } else if (77 == variableId) {
            setActivity((AppGuideActivity) variable);
        } else
            sVariableSet = false;

        return sVariableSet;
    }

    public GuideBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap))
;    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks a bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean finished = this.finished;
        OnClickListenerImpl mClickListenerValue = null;
        int mClickListenerInt8Visible3Visible80 = 0;
        AppGuideActivity activity = this.activity;
        // Mask 0x5 means finished changed or a full invalidation happened. For example, finished
        // true gives VISIBLE for the skip button and false gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (finished) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            mClickListenerInt8Visible3Visible80 = finished ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no activity the listener value stays null, so both skip views get their click
            // listeners cleared. A single OnClickListenerImpl is created once and reused across
            // passes.
            if (activity != null) {
                if (mClickListener == null) {
                    mClickListener = new OnClickListenerImpl();
                }
                mClickListenerValue = mClickListener.setActivity(activity);            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.skipText.setOnClickListener(mClickListenerValue);
                this.skipButton.setOnClickListener(mClickListenerValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.skipButton.setVisibility(mClickListenerInt8Visible3Visible80);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    private GuideBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[4]
            , (ViewPager) bindings[3]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.skipText = (TextView) bindings[1];
        this.skipText.setTag(null);
        this.skipButton = (AppCompatButton) bindings[2];
        this.skipButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFinished(boolean Finished) {
        this.finished = Finished;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setActivity(AppGuideActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private AppGuideActivity value;
        public OnClickListenerImpl setActivity(AppGuideActivity value) {
            this.value = value;
            // Returns null for a null activity, so callers attach no listener. onClick relies on
            // value having been set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.skip(arg0);
        }
    }
}
