/*
 * Abstract binding that holds six tab-bar views (left, middle and right containers, two
 * TabTextViews and a divider) along with the game, selectedTab and selected variables. A subclass
 * must implement the three setters.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.ui.game.GameFragment;
import com.jalvator.community.widget.TabTextView;

public abstract class TabBarBinding extends ViewDataBinding {

    public final FrameLayout leftContainer;
    public final View divider;
    public final FrameLayout middleContainer;
    public final TabTextView leftTab;
    public final TabTextView rightTab;
    public final FrameLayout rightContainer;
    protected GameFragment game;
    protected int selectedTab;
    protected boolean selected;

    /**
     * Each view is stored exactly as passed, so a subclass must pass them in this parameter order.
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    protected TabBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout leftContainer, View divider, FrameLayout middleContainer,
            TabTextView leftTab, TabTextView rightTab, FrameLayout rightContainer) {
        super(bindingComponent, root, localFieldCount);
        this.leftContainer = leftContainer;
        this.divider = divider;
        this.middleContainer = middleContainer;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.rightContainer = rightContainer;
    }

    public abstract void setGame(GameFragment game);

    public abstract void setSelected(boolean selected);

    public abstract void setSelectedTab(int selectedTab);
}
