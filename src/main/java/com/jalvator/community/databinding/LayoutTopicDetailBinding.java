/*
 * Declares the binding for the topic detail layout. It holds eight non-null view references taken
 * from the inflated tree and three bindable values: a Topic, the click listener mLoveListener and
 * the long-click listener mContentListener. The setters are abstract, so a subclass stores each
 * value and schedules a rebind, while the getters here return the stored fields. Every static
 * inflate and bind method resolves to R.layout.layout_topic_detail and uses the default
 * DataBindingComponent when none is passed.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.R;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.widget.StateView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public abstract class LayoutTopicDetailBinding extends ViewDataBinding {

    @Bindable
    protected Topic mTopic;
    @Bindable
    protected View.OnClickListener mLoveListener;
    @Bindable
    protected View.OnLongClickListener mContentListener;

    /**
     * A concrete subclass calls this with views it has already located. localFieldCount goes to
     * ViewDataBinding as the number of observed fields, and each view is kept in a final field.
     */
    protected LayoutTopicDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ,TextView commentCount
        ,EmojiconTextView content
        ,FrameLayout icon
        ,FlexboxLayout imageList
        ,View line2
        ,StateView loveCount
        ,TextView name
        ,TextView time
        ) {
        super(bindingComponent, root, localFieldCount);
        this.commentCount = commentCount;
        this.content = content;
        this.icon = icon;
        this.imageList = imageList;
        this.line2 = line2;
        this.loveCount = loveCount;
        this.name = name;
        this.time = time;
    }

    public abstract void setContentListener(@Nullable View.OnLongClickListener ContentListener);
    public abstract void setLoveListener(@Nullable View.OnClickListener loveListener);
    /**
     * Returns whatever the subclass setter last stored, or null before any call; the same holds
     * for getTopic and getContentListener.
     */
    @Nullable
    public View.OnClickListener getLoveListener() {
        return mLoveListener;
    }


    @NonNull
    public final TextView commentCount;
    @NonNull
    public final EmojiconTextView content;
    @NonNull
    public final FrameLayout icon;
    @NonNull
    public final FlexboxLayout imageList;
    @NonNull
    public final View line2;
    @NonNull
    public final StateView loveCount;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView time;

    public abstract void setTopic(@Nullable Topic Topic);
    @Nullable
    public Topic getTopic() {
        return mTopic;
    }

    @Nullable
    public View.OnLongClickListener getContentListener() {
        return mContentListener;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static LayoutTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutTopicDetailBinding)DataBindingUtil.inflate(inflater, R.layout.layout_topic_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view is not attached and takes no layout parameters
     * from a parent.
     */
    @NonNull
    public static LayoutTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutTopicDetailBinding)DataBindingUtil.inflate(inflater, R.layout.layout_topic_detail, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from layout_topic_detail instead of inflating a new one.
     */
    public static LayoutTopicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTopicDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the binding returned for this layout id being a
        // LayoutTopicDetailBinding.
        return (LayoutTopicDetailBinding)bind(bindingComponent, view, R.layout.layout_topic_detail);
    }

}
