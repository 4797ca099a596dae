/*
 * Abstract base for the full-size photo pager binding. It keeps the pager, the selection check box
 * and the included title bar binding. It also holds activity, position, title and content values,
 * which a subclass turns into title bar and check box state during rebinds.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import com.jalvator.photopicker.PhotoBigActivity;

public abstract class PhotoBigBaseBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final AppCompatCheckBox checkBox;
    public final TitleBarBinding titleLayout;
    protected PhotoBigActivity mActivity;
    protected int mPosition;
    protected String mTitle;

    protected PhotoBigBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ViewPager pager
            , AppCompatCheckBox checkBox
            , TitleBarBinding titleLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.checkBox = checkBox;
        this.titleLayout = titleLayout;
        // Links the included title bar binding to this one, so the library treats it as a child of
        // this binding rather than a standalone one.
        setContainedBinding(this.titleLayout);
    }

    public abstract void setActivity(PhotoBigActivity Activity);

    public abstract void setPosition(int Position);

    public abstract void setTitle(String Title);

    protected String mContent;

}
