/*
 * Abstract data-binding holder exposing a RecyclerView, a ConstraintLayout, a RadioGroupLayout and
 * a HorizontalScrollView that a concrete subclass passes to the constructor. It declares no
 * variables and no bind helpers.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.jalvator.community.widget.RadioGroupLayout;

public abstract class RadioGroupLayoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final RadioGroupLayout radioGroup;
    public final HorizontalScrollView scrollView;

    protected RadioGroupLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , ConstraintLayout rootLayout
            , RadioGroupLayout radioGroup
            , HorizontalScrollView scrollView
    ) {
        // The local field count is passed through unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.radioGroup = radioGroup;
        this.scrollView = scrollView;
    }
}
