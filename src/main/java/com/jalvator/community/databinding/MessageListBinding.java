/*
 * Abstract binding for a message list screen, exposing a WrapRecyclerView and the
 * SwipeRefreshLayout around it as final fields; it declares no variables, so callers drive both
 * views directly.
 */
package com.jalvator.community.databinding;

import android.view.View;

public abstract class MessageListBinding extends android.databinding.ViewDataBinding {
  public final com.jalvator.library.widget.WrapRecyclerView messageList;
  public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;

  protected MessageListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , com.jalvator.library.widget.WrapRecyclerView messageList
    , android.support.v4.widget.SwipeRefreshLayout refreshLayout
    ) {
    super(bindingComponent, root, localFieldCount);
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }
}
