/*
 * Binds the web screen: a title bar from an included layout_title binding, a progress bar, and a
 * web view found by id. The setters for title name, handlers and progress mark their dirty bits
 * and request a rebind. executeBindings pushes the title and handlers into the included binding,
 * shows the progress bar until progress reaches 100, and then runs the included binding's own
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into the
 * included binding so the two stay in step.
 */
package com.jalvator.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.jalvator.community.R;
import com.jalvator.community.binding.ProgressBarAttrAdapter;
import com.jalvator.community.ui.base.WebActivity;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the include of layout_title sits inside the view at index 1 and takes slot
        // 3, and the web view is found by id in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"layout_title"}
            , new int[] {3}
            , new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_detail, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because layoutTitle is observed as local field 0, the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (LayoutTitleBinding) bindings[3]
            , (ProgressBar) bindings[2]
            , (WebView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full rebind here also rebinds the title
        // layout.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 85, 58 and 59 match the notifyPropertyChanged calls in the setters; any other id
        // returns false.
        if (85 == variableId) {
            setTitleName((String) variable);
        }
        else if (58 == variableId) {
            setHandlers((WebActivity) variable);
        }
        else if (59 == variableId) {
            setProgress((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable WebActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included binding observes with the same owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(LayoutTitleBinding LayoutTitle, int fieldId) {
        // Field id 0 is a change to the whole included binding and sets bit 0x1; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the same lock the setters use, so changes made during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleName = mTitleName;
        WebActivity handlers = mHandlers;
        boolean progressInt100 = false;
        int progress = mProgress;
        int progressInt100ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x18L) != 0) {

                // read progress == 100
                progressInt100 = (progress) == (100);
            if((dirtyFlags & 0x18L) != 0) {
                if(progressInt100) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read progress == 100 ? View.GONE : View.VISIBLE
                progressInt100ViewGONEViewVISIBLE = ((progressInt100) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // The handlers and title are not shown by this layout's own views; they are
                // forwarded into the included binding, which applies them when executeBindingsOn
                // runs below.
                this.layoutTitle.setHandlers(handlers);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                this.layoutTitle.setTitle(titleName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Example: progress 40 leaves the bar visible and sets it to 40, while progress
                // 100 hides it with GONE; any value other than exactly 100, including one above
                // 100, keeps the bar visible.
                this.progressBar.setVisibility(progressInt100ViewGONEViewVISIBLE);
                ProgressBarAttrAdapter.setProgress(this.progressBar, progress, true);
        }
        // Runs last so the included binding sees the handlers and title set above in the same
        // pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): titleName
        flag 2 (0x4L): handlers
        flag 3 (0x8L): progress
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): progress==100?View.GONE:View.VISIBLE
        flag 6 (0x40L): progress==100?View.GONE:View.VISIBLE
    flag mapping end*/
}
