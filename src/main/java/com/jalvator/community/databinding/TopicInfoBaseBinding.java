/*
 * Abstract base for a topic info screen binding. It holds an icon, a title, a list and its
 * swipe-refresh container, and declares setters for the owning fragment, a TopicInfo and a
 * position. The click listener field has no abstract setter here, so a subclass that binds it must
 * add its own.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.TopicInfo;
import com.jalvator.community.ui.game.TopicInfoFragment;
import com.jalvator.library.widget.WrapRecyclerView;

public abstract class TopicInfoBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final WrapRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Each view is only stored here; all binding behaviour lives in the subclass.
     */
    protected TopicInfoBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView icon
            , TextView title
            , WrapRecyclerView recyclerView
            , SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setGame(TopicInfoFragment Game);

    public abstract void setTopicInfo(TopicInfo TopicInfo);

    public abstract void setPosition(int Position);

    protected TopicInfo mTopicInfo;
    protected int mPosition;
    protected TopicInfoFragment mGame;
    protected View.OnClickListener mClickListener;

}
