/*
 * Abstract data binding base for a layout with a ViewPager and an included title bar binding; it
 * holds a title and a VideoActivity, which ImagePagerBindingImpl stores and pushes into the title
 * bar.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jalvator.photopicker.VideoActivity;

public abstract class ImagePagerBinding extends ViewDataBinding {

    public final ViewPager pager;
    protected VideoActivity activity;
    protected String title;
    public final TitleBarBinding titleLayout;

    protected ImagePagerBinding(DataBindingComponent component, View view, int localFieldCount, ViewPager pager, TitleBarBinding titleLayout) {
        super(component, view, localFieldCount);
        this.pager = pager;
        this.titleLayout = titleLayout;
        // Links the included title binding to this one as its container.
        setContainedBinding(this.titleLayout);
    }

    public abstract void setActivity(VideoActivity videoActivity);
}
