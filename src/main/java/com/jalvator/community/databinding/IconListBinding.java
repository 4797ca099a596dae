/*
 * Holds the two views of an icon list layout, a RecyclerView and a plain View, as final public
 * fields set once at construction; no variables are declared.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class IconListBinding extends ViewDataBinding {

  /**
   * iconList is stored as recyclerView and view2 as contentView.
   */
  protected IconListBinding(DataBindingComponent component, View view, int index, RecyclerView iconList, View view2) {
        super(component, view, index);
        this.recyclerView = iconList;
        this.contentView = view2;
    }
  public final RecyclerView recyclerView;
  public final View contentView;
}
