/*
 * Abstract binding for a search screen with an input field, a button, a refreshable list and its
 * container. It holds the search text and the owning comment fragment. getContent returns the
 * content field as the concrete binding last stored it.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvator.community.ui.game.CommentFragment;
import com.jalvator.library.widget.WrapRecyclerView;

public abstract class SearchBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final WrapRecyclerView recyclerView;
    public final LinearLayout container;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatEditText searchInput;
    protected String content;
    protected CommentFragment game;

    protected SearchBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button
        , WrapRecyclerView recyclerView
        , LinearLayout container
        , SwipeRefreshLayout refreshLayout
        , AppCompatEditText searchInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
    }
    /**
     * setGame and setContent are left to the concrete binding, which decides how each value
     * reaches the views.
     */
    public abstract void setGame(CommentFragment game);

    public abstract void setContent(String content);

    public String getContent() {
        return content;
    }

}
