/*
 * Declares the typed handle for a recommended-topic card: TextViews named count, desc and topic,
 * an ImageView named more, and a RecyclerView named topicList. It has two bindable inputs, a
 * RecommendTopic and a View.OnClickListener. Both setters are abstract; the concrete binding fills
 * the texts from the RecommendTopic and attaches the one listener to four views, and topicList
 * gets neither. The static helpers inflate or bind R.layout.layout_game_topic and fall back to the
 * default DataBindingComponent.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.entity.RecommendTopic;

public abstract class LayoutGameTopicBinding extends ViewDataBinding {
    @NonNull
    public final TextView count;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView topic;
    @NonNull
    public final RecyclerView topicList;
    /**
     * Supplies attachTopic and count(); attachTopic is also formatted into the topic text and
     * stored as the root's tag.
     */
    @Bindable
    protected RecommendTopic mRecommend;
    /**
     * One listener is shared by count, desc, more and topic, so a handler that must react
     * differently has to check which view it received.
     */
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * The constructor only stores the five views, which the concrete binding has already taken
     * from the inflated hierarchy.
     */
    protected LayoutGameTopicBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView count, TextView desc, ImageView more, TextView topic,
            RecyclerView topicList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.desc = desc;
        this.more = more;
        this.topic = topic;
        this.topicList = topicList;
    }
    public abstract void setRecommend(@Nullable RecommendTopic Recommend);
    @Nullable
    public RecommendTopic getRecommend() {
        return mRecommend;
    }
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static LayoutGameTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGameTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every inflate variant ends in DataBindingUtil.inflate for layout_game_topic, either here
        // or in the detached form below.
        return (LayoutGameTopicBinding)DataBindingUtil.inflate(inflater, R.layout.layout_game_topic, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutGameTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGameTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns the root unattached.
        return (LayoutGameTopicBinding)DataBindingUtil.inflate(inflater, R.layout.layout_game_topic, null, false, component);
    }
    public static LayoutGameTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutGameTopicBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from layout_game_topic.
        return (LayoutGameTopicBinding)bind(component, view, R.layout.layout_game_topic);
    }
}
