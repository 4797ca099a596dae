/*
 * Abstract binding base for the list_game_topic layout. It keeps the Topic variable in mTopic,
 * requires subclasses to implement setTopic, and offers bind methods that attach to an inflated
 * view using either the default component or a given one.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.entity.Topic;
import com.jalvator.tool.R;

public abstract class TopicItemBinding extends ViewDataBinding {
    protected Topic mTopic;

    protected TopicItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setTopic(@Nullable Topic item);

    @NonNull
    public static TopicItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicItemBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when root was inflated from list_game_topic, whose binding class
        // extends this one.
        return (TopicItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.list_game_topic);
    }
}
