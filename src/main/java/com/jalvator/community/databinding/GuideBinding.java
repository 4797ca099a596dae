/*
 * Declares the binding for a guide screen that exposes a RadioGroup indicator and a ViewPager, and
 * holds an AppGuideActivity and a finished flag whose setters a concrete subclass implements.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.jalvator.community.ui.AppGuideActivity;

public abstract class GuideBinding extends ViewDataBinding {

    protected AppGuideActivity activity;
    protected boolean finished;

    @NonNull
    public final RadioGroup indicator;
    @NonNull
    public final ViewPager pager;

    /**
     * Only stores the two views, which the subclass takes from its mapped view array.
     */
    protected GuideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                           RadioGroup indicator, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
    }

    public abstract void setActivity(
            @Nullable AppGuideActivity activity);

    public abstract void setFinished(boolean finished);

}
