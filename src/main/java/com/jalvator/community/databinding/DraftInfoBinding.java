/*
 * Abstract binding base for the list_user_info_draft layout. It holds the title variable, leaves
 * setTitle for a subclass to implement, and its static bind methods attach to a view that has
 * already been inflated.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.tool.R;

public abstract class DraftInfoBinding extends ViewDataBinding {
    /**
     * Storage for the title variable, declared here so that every concrete binding of this layout
     * shares it.
     */
    protected String mTitle;

    protected DraftInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static DraftInfoBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DraftInfoBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when root was inflated from list_user_info_draft, because
        // ViewDataBinding.bind picks the binding class from that layout id.
        return (DraftInfoBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.list_user_info_draft);
    }
}
