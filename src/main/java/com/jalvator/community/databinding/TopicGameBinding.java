/*
 * An abstract binding for the list_user_info_game layout with no views of its own. bind attaches
 * it to an inflated view and uses the default component when none is given. Subclasses implement
 * setTopic to store a Topic in topic.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.entity.Topic;
import com.jalvator.tool.R;

public abstract class TopicGameBinding extends ViewDataBinding {
    public static TopicGameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TopicGameBinding bind(View view, DataBindingComponent bindingComponent) {
        return (TopicGameBinding)bind(bindingComponent, view, R.layout.list_user_info_game);
    }
    protected Topic topic;
    public abstract void setTopic(Topic topic);
    protected TopicGameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
