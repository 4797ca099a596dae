/*
 * Abstract data binding base for the list_user_game layout, holding a game icon ImageView, a game
 * name TextView and a TopicGameConfig variable; static bind methods return the binding for an
 * inflated view.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.tool.R;

public abstract class ListUserGameBinding extends ViewDataBinding {
    protected TopicGameConfig gameConfig;
    public final ImageView gameIconView;
    public final TextView gameNameView;

    protected ListUserGameBinding(DataBindingComponent component, View view, int i, ImageView gameIconView, TextView gameNameView) {
        super(component, view, i);
        this.gameIconView = gameIconView;
        this.gameNameView = gameNameView;
    }

    /**
     * Looks up the binding for view through the data binding library, using the list_user_game
     * layout id and the given component.
     */
    public static ListUserGameBinding bind(View view, DataBindingComponent component) {
        return (ListUserGameBinding) ViewDataBinding.bind(component, view, R.layout.list_user_game);
    }

    public static ListUserGameBinding bind(View view) {
        // Uses the library's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setGameConfig(TopicGameConfig topicGameConfig);
}
