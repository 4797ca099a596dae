/*
 * Declares the binding base for the audio picker screen. It exposes a RecyclerView and an included
 * title bar binding as public views, with protected variables for the activity, title, subtitle,
 * maxCount and the multiple flag. Only activity, title and multiple have abstract setters here.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvator.photopicker.AudioPickerActivity;

public abstract class PickerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TitleBarBinding toolbar;
    protected AudioPickerActivity activity;
    protected String title;
    protected String subtitle;
    protected int maxCount;
    protected boolean multiple;
    protected PickerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                            RecyclerView recyclerView, TitleBarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Registers the included toolbar binding as contained, so it is rebound together with this
        // one.
        setContainedBinding(this.toolbar);
    }

    public abstract void setActivity(AudioPickerActivity activity);

    public abstract void setTitle(String title);

    public abstract void setMultiple(boolean multiple);
}
