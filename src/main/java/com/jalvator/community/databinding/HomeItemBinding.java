/*
 * Abstract data binding base that carries one variable, a HomeMenuFragment named item, whose
 * setter each concrete subclass supplies.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.ui.home.HomeMenuFragment;

public abstract class HomeItemBinding extends ViewDataBinding {

    protected HomeMenuFragment item;

    protected HomeItemBinding(DataBindingComponent component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setItem(HomeMenuFragment homeMenuFragment);
}
