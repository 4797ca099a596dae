/*
 * Abstract base for a binding whose one variable, a GameHistoryFragment held in viewModel, is set
 * through the abstract setViewModel. Subclasses pass their local-field count straight through to
 * ViewDataBinding.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.ui.game.GameHistoryFragment;

public abstract class CropViewModelBinding extends ViewDataBinding {

     protected GameHistoryFragment viewModel;

     public abstract void setViewModel(GameHistoryFragment viewModel);
     protected CropViewModelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
