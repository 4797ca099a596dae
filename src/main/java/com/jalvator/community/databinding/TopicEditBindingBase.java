/*
 * Abstract data-binding holder for a layout with a single TopicEditText. It keeps that view and
 * two variables, an int type and a click listener, for a concrete subclass to bind.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.widget.TopicEditText;

public abstract class TopicEditBindingBase extends ViewDataBinding {
    // view 视图绑定
    public final TopicEditText editText;
    // variable 变量
    protected int type; // type
    protected View.OnClickListener clickListener;

    protected TopicEditBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TopicEditText editText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
    }

}
