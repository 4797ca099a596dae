/*
 * Declares the frame and text views of the list_trans_from layout, plus a Topic input set through
 * an abstract setter. The static bind methods return the binding for a view already inflated from
 * that layout, using the default component when none is given.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvator.community.entity.Topic;
import com.jalvator.tool.R;

public abstract class TransFromBinding extends ViewDataBinding {

  protected Topic topic;

  protected TransFromBinding(DataBindingComponent component, View view, int index, FrameLayout transFrame, TextView transText) {
        super(component, view, index);
        this.transFrame = transFrame;
        this.transText = transText;
    }
  public final FrameLayout transFrame;
  public final TextView transText;

  public abstract void setTopic(Topic topic);

  public static TransFromBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from list_trans_from.
   */
  public static TransFromBinding bind(View view, DataBindingComponent component) {
    return (TransFromBinding) ViewDataBinding.bind(component, view, R.layout.list_trans_from);
  }
}
