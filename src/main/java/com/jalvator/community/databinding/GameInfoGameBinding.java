/*
 * Abstract binding for the game info list item layout: it holds a topic that subclasses bind, and
 * it offers static helpers that bind an already inflated view.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.entity.Topic;
import com.jalvator.tool.R;

public abstract class GameInfoGameBinding extends ViewDataBinding {

    protected Topic topic;

    protected GameInfoGameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Binds the view against list_game_info_game with the given component and casts the result to
     * this type.
     */
    public static GameInfoGameBinding bind(View view, DataBindingComponent bindingComponent) {
        return (GameInfoGameBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_game_info_game);
    }

    public static GameInfoGameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setTopic(Topic topic);
}
