/*
 * Abstract base for the community detail binding, holding final references to the layout's views
 * and the protected title and topic values that a concrete subclass sets and binds. The
 * constructor passes the component, root and observable-field count to ViewDataBinding and stores
 * each view as given. setTitle and setTopic are left to the subclass, which also decides when the
 * views are refreshed.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.ui.community.TopicFragment;
import com.jalvator.library.widget.WrapRecyclerView;

public abstract class CommunityFragmentBinding extends ViewDataBinding {

        public final AppBarLayout appBar;
    /**
     * Last title passed to setTitle; the subclass reads it during its binding pass.
     */
    protected String mTitle;

    /**
     * Last topic passed to setTopic; the subclass wraps it as the toolbar's navigation listener.
     */
    protected TopicFragment mTopic;
        public final ImageView icon;
        public final View line;
        public final TextView tvAttend;
        public final TextView tvContent;
        public final Toolbar toolbar;
        public final TextView tvSubtitle;
        public final TextView tvTitle;
        public final LinearLayout topicLayout;
        public final WrapRecyclerView topicList;
        public final SwipeRefreshLayout topicRefresh;

    protected CommunityFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvTitle
        , TextView tvSubtitle
        , AppBarLayout appBar
        , ImageView icon
        , View line
        , TextView tvAttend
        , TextView tvContent
        , Toolbar toolbar
        , LinearLayout topicLayout
        , WrapRecyclerView topicList
        , SwipeRefreshLayout topicRefresh
    ) {
        // localFieldCount is the number of observable fields the subclass tracks; the detail
        // binding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.appBar = appBar;
        this.icon = icon;
        this.line = line;
        this.tvAttend = tvAttend;
        this.tvContent = tvContent;
        this.toolbar = toolbar;
        this.topicLayout = topicLayout;
        this.topicList = topicList;
        this.topicRefresh = topicRefresh;
    }

    public abstract void setTitle(String title);
    public abstract void setTopic(TopicFragment topic);
}
