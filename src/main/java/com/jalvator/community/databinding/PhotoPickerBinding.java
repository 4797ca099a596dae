/*
 * Declares an abstract binding for the photo picker screen that exposes its RecyclerView and an
 * included title-bar binding. It holds the activity, title, subtitle, multi-select flag and max
 * count as fields, and leaves their setters to a subclass. The constructor registers the title bar
 * as a contained binding, so that it follows this binding's rebinds.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvator.photopicker.PhotoPickerActivity;

public abstract class PhotoPickerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TitleBarBinding toolbar;
    protected PhotoPickerActivity mActivity;
    protected String mTitle;
    protected boolean mMultiSelect;
    protected int mMaxCount;
    protected String mSubtitle;

    protected PhotoPickerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TitleBarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Links the included title bar to this binding, so that pending work in the parent also
        // covers the child.
        setContainedBinding(this.toolbar);
    }
    public abstract void setActivity(PhotoPickerActivity activity);

    public abstract void setTitle(String title);

    public abstract void setMultiSelect(boolean multiSelect);

    public abstract void setMaxCount(int maxCount);

    public abstract void setSubtitle(String subtitle);

}
