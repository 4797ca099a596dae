/*
 * Abstract binding for the R.layout.list_account row that holds a LocalUser and a click listener;
 * subclasses supply both setters, and the static helpers attach an already inflated row view to
 * its binding instead of inflating a new one.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.entity.LocalUser;
import com.jalvator.tool.R;

public abstract class AccountItemBinding extends ViewDataBinding {
  protected LocalUser mLocalUser;

  protected View.OnClickListener mListener;

  protected AccountItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLocalUser(LocalUser localUser);

  public abstract void setListener(View.OnClickListener listener);

  public static AccountItemBinding inflate(View root,
      DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind picks the binding class from the list_account layout id, and the result
    // is cast to this type, so root must come from that layout.
    return (AccountItemBinding)bind(bindingComponent, root, R.layout.list_account);
  }

  public static AccountItemBinding bind(View root) {
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }
}
