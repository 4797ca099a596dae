/*
 * Holds the two views of a refreshable game list: a WrapRecyclerView under a SwipeRefreshLayout. A
 * subclass passes both to the constructor after it maps the layout.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.jalvator.library.widget.WrapRecyclerView;

public abstract class GameListBinding3 extends ViewDataBinding {
  public final WrapRecyclerView gameList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * The views must already be mapped; each is stored once and never replaced.
   */
  protected GameListBinding3(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      WrapRecyclerView gameList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameList = gameList;
    this.refreshLayout = refreshLayout;
  }
}
