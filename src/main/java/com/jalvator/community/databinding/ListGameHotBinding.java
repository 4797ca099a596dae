/*
 * Abstract binding for the list_game_hot row. It holds final references to the title and name
 * texts, the cover and square images, a divider and a state view. A Topic and a click listener are
 * its variables, bound by the concrete subclass through setTopic and setClickListener. The static
 * bind methods attach a binding to a view already inflated from that layout.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.widget.StateView;
import com.jalvator.library.widget.SquaredImageView;
import com.jalvator.tool.R;

public abstract class ListGameHotBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView nameText;
    public final ImageView coverImage;
    public final SquaredImageView squareImage;
    public final View divider;
    public final StateView stateView;
    protected Topic mTopic;
    protected View.OnClickListener mClickListener;

    protected ListGameHotBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , TextView nameText
            , ImageView coverImage
            , SquaredImageView squareImage
            , View divider
            , StateView stateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.squareImage = squareImage;
        this.divider = divider;
        this.stateView = stateView;
    }

    public static ListGameHotBinding bind(View root) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ListGameHotBinding bind(View root, DataBindingComponent bindingComponent)  {
        // Looks up the generated binding for R.layout.list_game_hot on this root and returns it as
        // this type.
        return (ListGameHotBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.list_game_hot);
    }

    public abstract void setTopic(Topic topic);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
