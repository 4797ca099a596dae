/*
 * Declares the search text and icon views and the topic variable for the list_topic_search layout.
 * Static helpers attach a binding of this type to a view that is already inflated.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.TopicSearch;
import com.jalvator.tool.R;

public abstract class TopicSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView searchText;
    @NonNull
    public final ImageView searchIcon;
    protected TopicSearch topic;
    protected TopicSearchBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 TextView searchText,
                                 ImageView searchIcon) {
        super(bindingComponent, root, localFieldCount);
        this.searchText = searchText;
        this.searchIcon = searchIcon;
    }
    public abstract void setTopic(@Nullable TopicSearch topic);

    @NonNull
    public static TopicSearchBinding bind(@NonNull View view) {
        // Uses the app's default binding component, which is null if none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds the view as the list_topic_search layout and casts the result to this type.
        return (TopicSearchBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_topic_search);
    }
}
