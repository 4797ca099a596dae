/*
 * Binds a web page screen: the url becomes the title bar's subtitle, the activity becomes its
 * presenter, and the load progress drives a progress bar that is hidden at 100. The title bar is
 * an included layout with its own binding, so invalidateAll, hasPendingBindings and
 * executeBindings each also reach into it. Setters store a value, set a dirty bit and request a
 * rebind. executeBindings takes and clears the mask under the lock and applies the changed values
 * to the title binding. It then flushes that binding with executeBindingsOn.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.jalvator.community.image.ProgressBarHelper;
import com.jalvator.community.ui.base.WebActivity;
import com.jalvator.tool.R;

public class WebDetailBindingImpl2 extends WebDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares layout_title as included at slot 3 inside the view at slot 1. mapBindings
        // therefore places its binding in bindings[3], which the constructor casts to the title
        // bar binding.
        sIncludes.setIncludes(1, new String[]{"layout_title"}, new int[]{3}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // The web view with id web_detail goes to slot 4. Slots 0 to 2 are the root frame, the
        // content column and the progress bar.
        sViewsWithIds.put(R.id.web_detail, 4);
    }

    // views
    private final FrameLayout rootLayout;
    private final LinearLayout contentLayout;
    private long dirtyFlags;

    public WebDetailBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebDetailBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[3]
            , (ProgressBar) bindings[2]
            , (WebView) bindings[4]
        );
        this.dirtyFlags = 0xffffffffffffffffL;

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        this.progressBar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, because this binding flushes it at the end of
        // executeBindings.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // Invalidating the nested binding as well makes a full refresh redraw the title bar, not
        // just this layout's own views.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(TitleBarBinding TitleLayout, int fieldId) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 107, 77 and 78 route to url, activity and progress. The progress value is unboxed,
        // so a null Integer throws.
        if (107 == variableId) {
            setUrl((String) variable);
        }
        else if (77 == variableId) {
            setActivity((WebActivity) variable);
        }
        else if (78 == variableId) {
            setProgress((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUrl(String Url) {
        this.url = Url;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setActivity(WebActivity Activity) {
        this.webActivity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setProgress(int Progress) {
        this.progress = Progress;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String url = this.url;
        WebActivity activity = this.webActivity;
        int progress = this.progress;
        int progressBarVISIBLEProgressBar100 = 0;
        boolean progressBarVISIBLEProgressBar0 = false;

        if ((dirtyFlags & 0x18) != 0) {

            // For example, progress 100 gives visibility 8 (View.GONE) and hides the bar. 99 or
            // any other value gives 0 (View.VISIBLE).
            progressBarVISIBLEProgressBar0 = (progress)== (100);
            if((dirtyFlags & 0x18) != 0) {
                if(progressBarVISIBLEProgressBar0) {
                        dirtyFlags |= 0x40;
                }
                else {
                        dirtyFlags |= 0x20;
                }
            }
            if(progressBarVISIBLEProgressBar0) {
                    progressBarVISIBLEProgressBar100 = 8;
            }
            else {
                    progressBarVISIBLEProgressBar100 = 0;
            }
        }

        // 0x14 is activity bit 0x4 plus refresh bit 0x10, and 0x12 below is url plus refresh. Each
        // pushes its value into the title bar binding only when that value changed.
        if ((dirtyFlags & 0x14) != 0) {

            this.titleLayout.setPresenter(activity);
        }
        if ((dirtyFlags & 0x12) != 0) {

            this.titleLayout.setSubtitle(url);
        }
        if ((dirtyFlags & 0x18) != 0) {

            this.progressBar.setVisibility(progressBarVISIBLEProgressBar100);
            ProgressBarHelper.setProgress(this.progressBar, progress, true);
        }
        // Runs the title bar's own pending bindings after its presenter and subtitle were set
        // above, so the new values show in the same pass.
        executeBindingsOn(this.titleLayout);
    }

    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): url
        flag 2 (0x4L): activity
        flag 3 (0x8L): progress
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): progress == 100 is false
        flag 6 (0x40L): progress == 100 is true
    flag mapping end*/
}
