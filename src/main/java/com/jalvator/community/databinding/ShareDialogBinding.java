/*
 * Abstract binding base for the dialog_share layout. It holds the layout's RecyclerView and title
 * TextView plus one click-listener variable, whose setter a subclass such as ListPanelBinding
 * implements. The static bind methods attach an already inflated view to its binding.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvator.tool.R;

public abstract class ShareDialogBinding extends ViewDataBinding {

    public static ShareDialogBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ShareDialogBinding bind(View root, DataBindingComponent bindingComponent) {
        // The cast holds only if root was inflated from dialog_share.
        return (ShareDialogBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_share);
    }

    // variables
    protected android.view.View.OnClickListener listener;

    public abstract void setListener(android.view.View.OnClickListener Listener);

    protected ShareDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView, TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public final RecyclerView recyclerView;
    public final TextView titleView;

}
