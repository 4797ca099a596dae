/*
 * Exposes the two views of a pull-to-refresh list layout, a WrapRecyclerView and a
 * SwipeRefreshLayout, as final fields supplied once at construction; no variables are declared.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.jalvator.library.widget.WrapRecyclerView;

public abstract class RefreshListBinding extends ViewDataBinding {

  protected RefreshListBinding(DataBindingComponent component, View view, int index, WrapRecyclerView topicList, SwipeRefreshLayout topicRefresh) {
        super(component, view, index);
        this.topicList = topicList;
        this.topicRefresh = topicRefresh;
    }
  public final WrapRecyclerView topicList;
  public final SwipeRefreshLayout topicRefresh;
}
