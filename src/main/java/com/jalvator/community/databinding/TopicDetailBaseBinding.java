/*
 * Abstract base for a topic detail screen binding built around an app bar with tabs and a toolbar.
 * It captures the screen's views once in the constructor and declares setters for a click
 * listener, a topic, a game fragment, a selected flag and a position. Subclasses keep those values
 * in the protected fields; only the topic and the position have public getters.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.ui.game.GameInfoFragment;
import com.jalvator.community.widget.TabLayout;
import com.jalvator.community.widget.TabTextView;

public abstract class TopicDetailBaseBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final FrameLayout container;
    public final AppBarLayout appBar;
    public final ImageView coverView;
    public final TextView titleView;
    public final ImageView iconView;
    public final TabLayout tabLayout;
    public final TabTextView tabTextView;
    public final TextView subtitleView;
    public final AppCompatImageButton backButton;
    public final Toolbar toolbar;
    public final TextView countView;

    /**
     * The views arrive in the order the subclass reads them from its binding array; the
     * constructor only stores each one.
     */
    protected TopicDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView avatar
            , FrameLayout container
            , AppBarLayout appBar
            , ImageView coverView
            , TextView titleView
            , ImageView iconView
            , TabLayout tabLayout
            , TabTextView tabTextView
            , TextView subtitleView
            , AppCompatImageButton backButton
            , Toolbar toolbar
            , TextView countView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.appBar = appBar;
        this.coverView = coverView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.tabTextView = tabTextView;
        this.subtitleView = subtitleView;
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.countView = countView;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public abstract void setTopic(Topic Topic);

    public abstract void setGame(GameInfoFragment Game);

    public abstract void setSelected(boolean Selected);

    public abstract void setPosition(int Position);

    protected View.OnClickListener mClickListener;
    protected Topic mTopic;
    protected GameInfoFragment mGame;
    protected boolean mSelected;
    protected int mPosition;

    /**
     * Returns the topic a subclass's setTopic last stored, or null before any is stored.
     */
    public Topic getTopic() {
        return this.mTopic;
    }

    /**
     * Returns the stored position, which is 0 until a subclass sets one.
     */
    public int getPosition() {
        return this.mPosition;
    }

}
