/*
 * Declares an abstract binding for the list_develop_game layout that holds a Game in mGame and
 * leaves setGame to a subclass. Both bind overloads go through ViewDataBinding.bind with that
 * layout id. The one-argument form uses the default binding component.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.entity.Game;
import com.jalvator.tool.R;

public abstract class ListDevelopGameBinding extends ViewDataBinding {
    protected Game mGame;

    public abstract void setGame(Game game);

    protected ListDevelopGameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ListDevelopGameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListDevelopGameBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from list_develop_game. A binding for any other
        // layout fails here with a ClassCastException.
        return (ListDevelopGameBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_develop_game);
    }

}
